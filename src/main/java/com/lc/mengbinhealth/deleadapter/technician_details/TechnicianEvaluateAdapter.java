package com.lc.mengbinhealth.deleadapter.technician_details;

import android.content.Context;

import com.lc.mengbinhealth.conn.EngineerEvallistGet;

import java.util.List;

/**
 * The reviews of a technician, one row each, as EvaluateListAdapter shows them. Later pages are appended with setData.
 */
public class TechnicianEvaluateAdapter extends EvaluateListAdapter<EngineerEvallistGet.EngineerEvalistBean.DataBean.Data> {

    public TechnicianEvaluateAdapter(Context context, List<EngineerEvallistGet.EngineerEvalistBean.DataBean.Data> list) {
        super(context, list);
    }

    @Override
    protected void bind(ViewHolder holder, EngineerEvallistGet.EngineerEvalistBean.DataBean.Data bean) {
        show(holder, bean.is_anonymous, bean.avatar, bean.nickname, bean.create_time, bean.store_score,
                bean.content, bean.store_reply, bean.video, bean.video_snapshot, bean.multiple_file);
    }
}
