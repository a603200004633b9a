/*
 * Lists payment methods as a single-choice vlayout section. Each row shows an icon, a name and a
 * check mark whose image follows the item's isChoose flag. A tap moves the selection to that row,
 * redraws every row and passes the chosen item to the OnType callback given to the constructor.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.graphics.Color;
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
import com.bumptech.glide.Glide;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.RechargeTypeItem;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

//充值页面---支付方式
public class RechargetypeAdapter  extends DelegateAdapter.Adapter<RechargetypeAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * The caller's list, kept by reference. The isChoose flags on its items hold the selection
     * state, and row clicks change them in place.
     */
    private List<RechargeTypeItem> wntjItem;
    public OnType onType;
    public RechargetypeAdapter(Activity activity, List<RechargeTypeItem> data,OnType onType){
        this.activity=activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem=data;
        this.onType=onType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).
                inflate(R.layout.recharge_type, parent, false)));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RechargeTypeItem rechargeItem=wntjItem.get(position);
        // Type "-1" gets a fixed local icon and shows the colomn1 text in tv_yue. Any other type
        // loads its file and hides tv_yue. The constant is the receiver of equals, so a null type
        // takes the else branch.
        if("-1".equals(rechargeItem.type)){
            Glide.with(activity).load(R.drawable.syt_qb).into(holder.pic);
            holder.tv_yue.setVisibility(View.VISIBLE);
            holder.tv_yue.setText(rechargeItem.colomn1);
        }else {
            GlideLoader.getInstance().get(activity, rechargeItem.file, holder.pic);
            holder.tv_yue.setVisibility(View.GONE);
        }
        holder.name.setText(rechargeItem.name);
        if(rechargeItem.isChoose){
            // When the preference colour is set, the chosen mark is public_check_on tinted with a
            // fixed colour. Otherwise syt_choose is used.
            if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())){
                holder.choose.setImageResource(R.mipmap.public_check_on);
                holder.choose.setColorFilter(Color.parseColor("#279536"));
            }else{
                holder.choose.setImageResource(R.mipmap.syt_choose);
            }
        }else{
            holder.choose.setImageResource(R.mipmap.syt_nochoose);
            // Rows are recycled, so without this a row that was tinted while chosen would keep its
            // tint when shown unchosen.
            holder.choose.setColorFilter(null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting this one keeps at most one item chosen.
                // notifyDataSetChanged then rebinds all rows so the marks match the flags, and the
                // callback runs last, with the item already marked.
                for (int i=0;i<wntjItem.size();i++){
                    wntjItem.get(i).isChoose=false;
                }
                rechargeItem.isChoose=true;
                notifyDataSetChanged();
                if(onType!=null){
                    onType.type(rechargeItem);
                }
            }
        });
    }

    /**
     * A fixed view type shared by every row.
     */
    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }


   public class ViewHolder extends RecyclerView.ViewHolder{
       @BindView(R.id.pay_type_pic)
       ImageView pic;
       @BindView(R.id.pay_type_name)
       TextView name;
       @BindView(R.id.pay_type_choose)
       ImageView choose;
       @BindView(R.id.tv_yue)
       TextView tv_yue;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Receives the item a tap has chosen. When it is null, taps only change the selection.
     */
    public interface OnType{
        void type(RechargeTypeItem rechargeTypeItem);
    }
}
