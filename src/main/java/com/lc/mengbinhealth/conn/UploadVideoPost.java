/*
 * Uploads one video file as a form. It reads back code and message and, on success, the url and
 * view_url.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

/**
 * 后台上传视频
 */
@HttpInlet("image/upload_video")
public class UploadVideoPost extends BaseAsyPostForm<UploadVideoPost.Info> {

    public File video;

    public UploadVideoPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.message = o.optString("message");
        info.code = o.optInt("code");
        // Only a code of 0 fills url and view_url; otherwise both stay null. A missing code also
        // reads as 0.
        if (info.code == 0) {
            info.url = o.optString("url");
            info.view_url = o.optString("view_url");
        }

        return info;
    }


    public class Info {
        public int code;
        public String message;
        public String url;
        public String view_url;
    }
}
