/*
 * Renders the single shop card of a course order detail page inside a vlayout DelegateAdapter,
 * laid out by one LinearLayoutHelper. The card is built from the CourseOrderDetailBean given at
 * construction: store name, image, title, price and rule text, plus a status label chosen from
 * bean.data.status. Only status "0" shows the bottom bar. Its pay button opens ShouYinMBActivity,
 * and its cancel button sends CourseOrderCancelPost. A successful cancel is posted as a
 * CourseOrderEvent on the default EventBus for its subscribers.
 */
package com.lc.mengbinhealth.deleadapter.course_order_detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.ShouYinMBActivity;
import com.lc.mengbinhealth.conn.CourseOrderCancelPost;
import com.lc.mengbinhealth.entity.CourseOrderDetailBean;
import com.lc.mengbinhealth.entity.CourseOrderEvent;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class CourseShopAdapter extends DelegateAdapter.Adapter<CourseShopAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Created once in the constructor and returned from every onCreateLayoutHelper call, so the
     * layout manager always sees the same helper.
     */
    private final LinearLayoutHelper helper;
    private CourseOrderDetailBean bean;
    /**
     * One request object is shared by all cancel taps. The callback shows the server message as a
     * toast whatever the code is, and it posts CourseOrderEvent only when the code equals "0".
     */
    private CourseOrderCancelPost cancelPost=new CourseOrderCancelPost(new AsyCallBack<BaseModle>(){
        @Override
        public void onSuccess(String toast, int type, Object o, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, o, baseModle);
            ToastUtils.showShort(baseModle.message);
            if (baseModle.code.equals("0")){
                EventBus.getDefault().post(new CourseOrderEvent());
            }
        }
    });

    public CourseShopAdapter(Context context, CourseOrderDetailBean bean) {
        mContext = context;
        helper = new LinearLayoutHelper();
        this.bean = bean;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_course_order_detail_shop, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // bean and bean.data must be non-null by bind time, because the whole card is read from
        // them and not from position.
        holder.tvShop.setText(bean.data.store_name);
        GlideLoader.getInstance().get(bean.data.img,holder.riv);

        holder.tvTitle.setText(bean.data.course_title);
        // Shows origin_total_price_format after the yuan sign, while the pay button below passes
        // total_price_format instead.
        holder.tvPrice.setText("¥" + bean.data.origin_total_price_format);
        holder.tv_rule.setText(bean.data.begin_num_desc);
        // Status is matched as a string. A value outside "0" to "8" hits no case and leaves the
        // label and bottom bar as the layout or a previous bind left them.
        switch (bean.data.status) {
            case "0":
                holder.tvCourseStatus.setText("待付款");
                holder.ll_bottom.setVisibility(View.VISIBLE);
                holder.tv_order_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the payable total, order number and last_time from bean when
                        // tapped, along with the constant 0 as the second argument.
                        ShouYinMBActivity.goShouYin(mContext,0,bean.data.total_price_format,bean.data.course_order_number,bean.data.last_time);
                    }
                });
                holder.tv_order_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The id is copied onto the shared request just before execute, so each
                        // post carries the current bean's order id.
                        cancelPost.course_order_id = bean.data.course_order_id;
                        cancelPost.execute();
                    }
                });
                break;
            case "1":
                holder.tvCourseStatus.setText("进行中");
                // Every status except "0" hides the bottom bar, so pay and cancel are reachable
                // only while the order is in the first state.
                holder.ll_bottom.setVisibility(View.GONE);
                break;
            case "2":
                holder.tvCourseStatus.setText("开课成功");
                holder.ll_bottom.setVisibility(View.GONE);
                break;
            case "3":
                holder.tvCourseStatus.setText("退款中");
                holder.ll_bottom.setVisibility(View.GONE);
                break;
            case "4":
                holder.tvCourseStatus.setText("退款成功");
                holder.ll_bottom.setVisibility(View.GONE);
                break;
            case "5":
                holder.tvCourseStatus.setText("退款失败");
                holder.ll_bottom.setVisibility(View.GONE);
                break;
            case "6":
                holder.tvCourseStatus.setText("已评价");
                holder.ll_bottom.setVisibility(View.GONE);
                break;
            case "7":
                holder.tvCourseStatus.setText("已关闭");
                holder.ll_bottom.setVisibility(View.GONE);
                break;
            case "8":
                holder.tvCourseStatus.setText("已取消");
                holder.ll_bottom.setVisibility(View.GONE);
                break;
        }
        // Runs after the switch, so both the status label and the pay button get this colour
        // whichever branch ran.
        ChangeUtils.setTextColor(holder.tvCourseStatus);
        ChangeUtils.setTextColor(holder.tv_order_pay);
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 2 for the one item.
        return 2;
    }

    @Override
    public int getItemCount() {
        // Always exactly one card, whatever the bean contains.
        return 1;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }


    /**
     * ButterKnife.bind in the constructor fills these fields through
     * CourseShopAdapter$ViewHolder_ViewBinding, which throws if any id is missing from the item
     * layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shop)
        TextView tvShop;
        @BindView(R.id.tv_course_status)
        TextView tvCourseStatus;
        @BindView(R.id.riv)
        RoundedImageView riv;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_rule)
        TextView tv_rule;
        @BindView(R.id.ll_bottom)
        LinearLayout ll_bottom;
        @BindView(R.id.tv_order_cancel)
        TextView tv_order_cancel;
        @BindView(R.id.tv_order_pay)
        TextView tv_order_pay;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
