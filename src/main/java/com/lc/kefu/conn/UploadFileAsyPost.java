/*
 * Uploads a chat file and maps a successful reply to UploadFileModle.
 */
package com.lc.kefu.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.UploadFileModle;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

@HttpInlet(Conn.CUSTOMER_UPLOADFILE)
public class UploadFileAsyPost extends BaseAsyPost<UploadFileModle> {

    /**
     * Null until the caller assigns the file to upload.
     */
    public File file;

    public UploadFileAsyPost(AsyCallBack<UploadFileModle> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected UploadFileModle parserData(JSONObject object) {
        // Reached only when the base parser sees a success code.
        return new Gson().fromJson(object.toString(),UploadFileModle.class);
    }
}
