/*
 * Fills a two-column vlayout grid section with popular goods from a list of PopularityBean. Each
 * row shows image, name, a shop label, an offer label and prices, and tapping the row opens the
 * goods detail screen. The offer case is picked in a fixed order: limited time, then bargain, then
 * group, then plain price. addTag can fill a row's tag container with clickable tags that send a
 * request through the shared TagClickPost. addCarPost and addCarNoLoginPost react to a successful
 * cart add by posting refresh and animation events on the default EventBus.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_new;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.conn.AddCarNoLoginPost;
import com.lc.mengbinhealth.conn.AddCarPost;
import com.lc.mengbinhealth.conn.TagClickPost;
import com.lc.mengbinhealth.dialog.GoodAttributeDialog;
import com.lc.mengbinhealth.entity.HomeDataBean;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.AddCarAnim;
import com.lc.mengbinhealth.eventbus.CarRefresh;
import com.lc.mengbinhealth.eventbus.ShopCarGood;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 推荐
 */
public class HomeRecommendAdapter extends DelegateAdapter.Adapter<HomeRecommendAdapter.ViewHolder> {
    /**
     * Returned by onCreateLayoutHelper, so the same grid settings apply to every row of this
     * section.
     */
    private final GridLayoutHelper gridLayoutHelper;
    private Context mContext;
    private List<HomeDataBean.DataBean.PopularityBean> mList;
    public GoodAttributeDialog goodAttributeDialog;
    /**
     * One request object is shared by every tag click. Each click overwrites tag_bind_goods_id
     * before executing it, so the request carries the id of the last tag clicked.
     */
    public TagClickPost post = new TagClickPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);
        }
    });

    public HomeRecommendAdapter(Context context, List<HomeDataBean.DataBean.PopularityBean> popularityBeans) {
        mContext = context;
        // Two columns with a 10dp gap; the margins below add 12dp on the left and right and 10dp
        // at the bottom of the section.
        gridLayoutHelper = new GridLayoutHelper(2, mList != null ? mList.size() : 0, Utils.dp2px(mContext, 10.0f));
        //设置外边距
        gridLayoutHelper.setMargin(Utils.dp2px(mContext, 12.0f), 0, Utils.dp2px(mContext, 12.0f), Utils.dp2px(mContext, 10.0f));
        //设置是否自动填充
        gridLayoutHelper.setAutoExpand(false);
        mList = popularityBeans;
    }

    /**
     * Replaces the whole list and rebinds every row, which also refreshes the positions captured
     * by the row click listeners.
     */
    public void setData(List<HomeDataBean.DataBean.PopularityBean> popularityBeans) {
        mList = popularityBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type for every row; it differs from the 17 and 16 used by the title and two-image
        // adapters, so their holders are not mixed.
        return 14;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return gridLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_home_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every getter read below is compared with equals on its result, so getShop, getIs_limit,
        // getIs_bargain and getIs_group must not return null.
        GlideLoader.getInstance().get(mList.get(position).getFile(), holder.iv);
        holder.tvName.setText(mList.get(position).getGoods_name());
        // Shop "0" shows 自营 and "2" shows 企业; any other value hides the first label, and its text
        // is set to empty.
        holder.tvLabelOne.setVisibility(mList.get(position).getShop().equals("0") || mList.get(position).getShop().equals("2") ? View.VISIBLE : View.GONE);
        holder.tvLabelOne.setText(mList.get(position).getShop().equals("0") ? "自营" : mList.get(position).getShop().equals("2") ? "企业" : "");
        // The first matching flag wins, so an item with both is_limit and is_group equal to "1" is
        // shown as a limited-time offer with the limit price.
        if (mList.get(position).getIs_limit().equals("1")) {
            holder.tvLabelTwo.setVisibility(View.VISIBLE);
            holder.tvLabelTwo.setText("限时");
            // The offer price goes in tvPrice and the regular shop price is shown next to it in
            // tvPriceShop as a second price.
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).getTime_limit_price(), 0.8f));
            holder.tvPriceShop.setText("¥" + mList.get(position).getShop_price());
            holder.tvPriceShop.setVisibility(View.VISIBLE);
            holder.ivAction.setImageResource(R.drawable.limit_to_buy_icon);
            // Rows are recycled, so each offer branch clears the listener the plain branch may
            // have set on this holder earlier.
            holder.ivAction.setOnClickListener(null);
        } else if (mList.get(position).getIs_bargain().equals("1")) {
            holder.tvLabelTwo.setVisibility(View.VISIBLE);
            holder.tvLabelTwo.setText("砍价");
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).getCut_price(), 0.8f));
            holder.tvPriceShop.setText("¥" + mList.get(position).getShop_price());
            holder.tvPriceShop.setVisibility(View.VISIBLE);
            holder.ivAction.setImageResource(R.drawable.cut_price_icon);
            holder.ivAction.setOnClickListener(null);
        } else if (mList.get(position).getIs_group().equals("1")) {
            holder.tvLabelTwo.setVisibility(View.GONE);
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).getGroup_price(), 0.8f));
            holder.tvPriceShop.setText("¥" + mList.get(position).getShop_price());
            holder.tvPriceShop.setVisibility(View.VISIBLE);
            holder.ivAction.setImageResource(R.drawable.group_icon);
            holder.ivAction.setOnClickListener(null);
        } else {
            holder.tvLabelTwo.setVisibility(View.GONE);
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).getShop_price(), 0.8f));
            // A plain item has only the shop price, so the second price view is hidden.
            holder.tvPriceShop.setVisibility(View.GONE);
            holder.ivAction.setImageResource(R.drawable.add_car_icon);
            holder.ivAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        // Applied after the branches, so the styling is the same whatever offer case was chosen.
        ChangeUtils.setTextColor(holder.tvPrice);
        MoneyUtils.setLine(holder.tvPriceShop);
        ChangeUtils.setImageColor(holder.ivAction);
        ChangeUtils.setstroke(holder.tvLabelTwo, 1);
        ChangeUtils.setViewColor(holder.tvLabelOne);
        ChangeUtils.setTextColor(holder.tvLabelTwo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound; the goods id is appended to an empty
                // string to pass it as text.
                GoodDeatilsActivity.StartActivity(mContext, mList.get(position).getGoods_id() + "");
            }
        });
    }

    /**
     * 添加标签
     *
     * @param list              标签列表
     * @param container         父容器
     * @param holder
     * @param holder.tvLabelOne 标签一的textView用于计算宽度
     * @param holder.tvLabelTwo 标签二的textView用于计算宽度
     */
    public void addTag(List<HomeDataBean.DataBean.RecommendListBean.TagEntity> list, LinearLayout container, ViewHolder holder) {
        // Clearing first keeps a recycled container from keeping tags from an earlier item; an
        // empty list leaves it empty.
        container.removeAllViews();
        // UNSPECIFIED with size 0 lets each view measure to its natural width, with no parent
        // limit.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        holder.tvLabelOne.measure(w, h);
        holder.tvLabelTwo.measure(w, h);
        // The room already taken is both labels plus 25dp. For example, labels of 40px each and
        // 25dp at 50px start the total at 130px.
        int widthLabel = holder.tvLabelOne.getMeasuredWidth() + holder.tvLabelTwo.getMeasuredWidth() + ConvertUtils.dp2px(25);
        int width = widthLabel;
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(mContext);
            textView.setText(list.get(i).getName());
            textView.setTextSize(11);
            textView.setSingleLine(true);
            ChangeUtils.setTextColor(textView);
            textView.setBackgroundResource(R.drawable.shape_white_red_stroke_corners_7dp);
            ChangeUtils.setstroke(textView, 1);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, ConvertUtils.dp2px(5), 0);
            textView.setPadding(ConvertUtils.dp2px(5), 0, ConvertUtils.dp2px(5), 0);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(lp);
            // Measured before the width check so its natural width can be added to the running
            // total.
            textView.measure(w, h);
            // The lambda needs an effectively final copy of the loop index.
            int finalI = i;
            textView.setOnClickListener(v -> {
                post.tag_bind_goods_id = list.get(finalI).getTag_bind_goods_id();
                post.execute(false);
            });
            // Each tag costs its width plus its 5dp right margin. With a 140dp budget of 280px and
            // tags costing 70px, the total goes 200, then 270, and a third tag would reach 340, so
            // only two tags are added.
            width = width + textView.getMeasuredWidth() + ConvertUtils.dp2px(5);
            if ((width) > ConvertUtils.dp2px(140)) {
                // The tag that would pass the limit is not added, and no later tag is tried.
                break;
            }
            container.addView(textView);
            container.setGravity(Gravity.CENTER_VERTICAL);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList != null ? mList.size() : 0;
    }

    //AddCarPost 添加购物车成功回调
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            // The extra object handed to the callback is cast to ImageView, so this request must
            // be run with the clicked image as that object.
            if (info.code == 0) {
                ToastUtils.showShort(info.message);
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, null));
            }

        }
    });
    //AddCarPost 未登录时添加购物车成功回调
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            // Same handling as the logged-in case, with the animation event posted before the
            // refresh events.
            if (info.code == 0) {
                ToastUtils.showShort(info.message);
                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, null));
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
            }

        }

    });

    /**
     * The fields are package-private so the generated binding class can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        RoundedImageView iv;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_shop)
        TextView tvPriceShop;
        @BindView(R.id.tv_label_one)
        TextView tvLabelOne;
        @BindView(R.id.tv_label_two)
        TextView tvLabelTwo;
        @BindView(R.id.ll_tag_container)
        LinearLayout llTagContainer;
        @BindView(R.id.iv_action)
        ImageView ivAction;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
