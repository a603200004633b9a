/*
 * Draws a single header row above the evaluate-success cards. Each bind tints the background with
 * the stored main color if one is set, and otherwise with a color resource. It also makes the link
 * open MyEvaluateActivity and picks the message from whether the order list in the given
 * EvaluateSuccessList is empty. The info object is read at bind time and not copied.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.MyEvaluateActivity;
import com.lc.mengbinhealth.entity.EvaluateSuccessList;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class EvalauateSuccessTitleAdapter extends DelegateAdapter.Adapter<EvalauateSuccessTitleAdapter.ViewHolder> {


    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Source of the message choice. Only result.data's size is read, so result and data must be
     * non-null when the header binds.
     */
    private EvaluateSuccessList mInfo;

    public EvalauateSuccessTitleAdapter(Activity activity,  EvaluateSuccessList info) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        mInfo = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.home_evluate_success, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) itemView));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A non-empty stored color string tints the background. Color.parseColor throws
        // IllegalArgumentException if the string is not a color it can parse.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())){
            holder.bg.setBackgroundColor(Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        }else {
            holder.bg.setBackgroundColor(activity.getResources().getColor(R.color.e7));
        }
        holder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity,MyEvaluateActivity.class));
            }
        });
        // An empty data list shows the first message, any other size the second. For example, a
        // size of 3 shows the second.
        holder.tv_msg.setText(mInfo.result.data.size()==0 ? "暂无可评价订单":"接着评下去吧");

    }

    @Override
    public int getItemViewType(int position) {
        // The header uses type 0, distinct from the cards' 1.
        return 0;
    }

    @Override
    public int getItemCount() {
        // The header is always exactly one row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.evaluate_success_title_look)
        TextView look;
        @BindView(R.id.evaluate_success_title_bg)
        RelativeLayout bg;
        @BindView(R.id.tv_msg)
        TextView tv_msg;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
