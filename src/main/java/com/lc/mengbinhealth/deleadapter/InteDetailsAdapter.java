/*
 * Lists points records in a vlayout linear section, one row per entry of the info list, showing
 * the description, creation time and a signed amount. Entries whose type is "0" get a plus sign,
 * the red icon and a recolored amount. All other entries get a minus sign, the black icon and the
 * s20 color. The list is kept by reference, so the count and each bind read its current contents.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.IntegralDetailBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class InteDetailsAdapter extends DelegateAdapter.Adapter<InteDetailsAdapter.ViewHolder> {
    private Context context;
    public List<IntegralDetailBean.IntegralDetailModle> info ;
    private LayoutHelper layoutHelper;

    public InteDetailsAdapter(Context activity, List<IntegralDetailBean.IntegralDetailModle> info) {
        this.context = activity;
        this.info= info;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.integral_integral_details, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With a null list, binding leaves the row as it is.
        if (info != null){
            IntegralDetailBean.IntegralDetailModle integralDetailBean = info.get(position);

            holder.mInteDetaliTitle.setText(integralDetailBean.describe);
            holder.mInteDetaliTime.setText(integralDetailBean.create_time);
            // The string "0" is on the left of equals, so a null type falls to the else branch.
            // For example, type "0" with integral "20" shows "+20", while type "1" shows "-20".
            if ("0".equals(integralDetailBean.type)){
                holder.mInteDetaliMoney.setText("+"+integralDetailBean.integral);
                holder.imageview.setImageResource(R.mipmap.jf_red);
                ChangeUtils.setImageColor(holder.imageview);
                // The e7 color is applied first and ChangeUtils.setTextColor runs after it, so
                // whatever that call sets is what remains.
                holder.mInteDetaliMoney.setTextColor(context.getResources().getColor(R.color.e7));
                ChangeUtils.setTextColor(holder.mInteDetaliMoney);
            }else {
                // Holders are reused across rows, so any color filter left by an earlier "0" row
                // is removed before the black icon is shown.
                holder.imageview.setColorFilter(null);
                holder.mInteDetaliMoney.setText("-"+integralDetailBean.integral);
                holder.imageview.setImageResource(R.mipmap.jf_black);
                holder.mInteDetaliMoney.setTextColor(context.getResources().getColor(R.color.s20));
            }
        }
    }
    @Override
    public int getItemCount() {
        return info.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.inte_detali_title)
        TextView mInteDetaliTitle;
        @BindView(R.id.inte_detali_time)
        TextView mInteDetaliTime;
        @BindView(R.id.inte_detali_money)
        TextView mInteDetaliMoney;
        @BindView(R.id.inte_detali_imageview)
        ImageView imageview;

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
