/*
 * Supplies a vlayout section with exactly one row: an inflated order-details header whose
 * background strip is tinted when it is bound. The activity passed in is used both to inflate the
 * layout and to read resources. The inflated layout passes through the scale-screen helper before
 * it becomes a holder, and the holder binds its bg view through ButterKnife. The tint comes from
 * the app's stored main text color when one is set, and otherwise from the e7 color resource.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class InstructionsOrderTitleView extends DelegateAdapter.Adapter<InstructionsOrderTitleView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;

    public InstructionsOrderTitleView(Activity activity) {
        this.activity = activity;
        // Kept in a field so that onCreateLayoutHelper hands back the same instance every time.
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.instruction_order_details, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read as a color,
        // so a non-empty preference must hold a parseable color value.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())){
            holder.bg.setBackgroundColor(Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        }else {
            holder.bg.setBackgroundColor(activity.getResources().getColor(R.color.e7));
        }
    }

    @Override
    public int getItemViewType(int position){return 0;}
    @Override
    public int getItemCount() {
        // Always one row, whatever data the screen holds.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.order_title_bgb)
        RelativeLayout bg;
        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
