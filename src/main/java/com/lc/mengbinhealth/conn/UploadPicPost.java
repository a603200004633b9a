/*
 * Uploads pictures as a form, with type defaulting to "goods". It reads back code, message and the
 * file url.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 后台上传图片
 */
@HttpInlet("image/app_upload")
public class UploadPicPost extends BaseAsyPostForm<UploadPicPost.Info> {

    public List<File> picArr = new ArrayList<>();
    public String type = "goods";//默认

    public UploadPicPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.message = o.optString("message");
        info.code = o.optInt("code");
        // The "url" key is stored in fileurl, and a missing url gives "".
        info.fileurl = o.optString("url");
        return info;
    }

    @Override
    protected String fieldKey(String name, int index) {
        return "" + index;
    }

    public class Info {
        public int code;
        public String message;
        public String fileurl;
    }
}
