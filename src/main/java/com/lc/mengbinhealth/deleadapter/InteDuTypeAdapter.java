/*
 * Renders a one-row vlayout section holding a two-button switch, and keeps the selection in the
 * public type field. Binding styles the buttons from type. A tap on the unselected button sets
 * type, restyles both buttons and posts an IntegralBean carrying 0 or 1 on the default EventBus,
 * so listeners elsewhere learn of the choice. Tapping the button that is already selected does
 * nothing.
 */
package com.lc.mengbinhealth.deleadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.eventbus.IntegralBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class InteDuTypeAdapter extends DelegateAdapter.Adapter<InteDuTypeAdapter.ViewHolder> {
    private Context context;
    /**
     * The constructor overwrites this default. A value of 0 selects jfdh, and any other value is
     * styled as jfhg selected.
     */
    public int type =1;
    private LayoutHelper layoutHelper;

    public InteDuTypeAdapter(Context activity, int type) {
        this.context = activity;
        this.type = type;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.integral_type_choose, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Restyling from the field on each bind keeps a recreated row in step with the last choice
        // made.
        setType(type, holder);
        holder.jfdh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard skips redundant restyles and events. For example, when built with type
                // 2, jfhg already looks selected, yet a tap on it still sets 1 and posts, because
                // 2 != 1.
                if (type!=0) {
                    type = 0;
                    setType(type, holder);
                    EventBus.getDefault().post(new IntegralBean(0));
                }
            }
        });
        holder.jfhg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type != 1) {
                    type = 1;
                    setType(type, holder);
                    EventBus.getDefault().post(new IntegralBean(1));
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position){return 3;}

    @SuppressLint("NewApi")
    private void setType(int i,ViewHolder holder){
        // Each branch fills one button with the solid shape and white text, then gives the other
        // button the white shape, text recolored by ChangeUtils and a stroke of width 1 set
        // through ChangeUtils.setstroke.
        if (i==0){
            holder.jfdh.setBackgroundResource(R.drawable.shape_e7_solid_corners_left);
            holder.jfdh.setTextColor(context.getResources().getColor(R.color.white));
            ChangeUtils.setViewColor(holder.jfdh);
            holder.jfhg.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_right);
            ChangeUtils.setTextColor(holder.jfhg);
            ChangeUtils.setstroke(holder.jfhg,1);
        }else {
            holder.jfhg.setBackgroundResource(R.drawable.shape_e7_solid_corners_right);
            holder.jfhg.setTextColor(context.getResources().getColor(R.color.white));
            ChangeUtils.setViewColor(holder.jfhg);
            holder.jfdh.setBackgroundResource(R.drawable.shape_white_stroke_e7_corners_left);
            ChangeUtils.setTextColor(holder.jfdh);
            ChangeUtils.setstroke(holder.jfdh,1);
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.type_choose_jfdh)
        TextView jfdh;
        @BindView(R.id.type_choose_jfhg)
        TextView jfhg;

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
