/*
 * Posts an evaluation to evaluate_manage/evaluateCommit and maps the reply into BaseModle with
 * Gson after the base parser has seen it.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("evaluate_manage/evaluateCommit")
public class EvaluatePost extends BaseAsyPostMB<BaseModle> {
    public String course_order_id;
    public String commit_type;
    public String store_engineer_order_id;

    /**
     * All of these, multiple_file included, are plain strings that stay null until set.
     */
    public String content,course_score,engineer_score,is_anonymous,multiple_file,video,store_score;


    @Override
    protected BaseModle parser(JSONObject object) throws Exception {
        super.parser(object);
        // Gson failures are not caught, so they leave parser() as exceptions.
        return new Gson().fromJson(object.toString(), BaseModle.class);
    }

    public EvaluatePost(AsyCallBack<BaseModle> callBack) {
        super(callBack);
    }

}
