/*
 * Renders one logistics summary card from the LogisticsDetailInfo given to the constructor: the
 * goods thumbnail, title and price, plus a translated delivery-state line. onCreateViewHolder
 * inflates item_loginstics_detail. onBindViewHolder reads the goods item and the status item from
 * that info, pushes them into the bound views, and uses the type string to decide whether the
 * price is shown. setState turns the numeric state code into its label. The adapter always reports
 * one item with view type 7.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.LogisticsDetailInfo;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

// 物流信息
public class LogisticsDetailsAdapter extends DelegateAdapter.Adapter<LogisticsDetailsAdapter.ViewHolder> {
    private LogisticsDetailInfo wntjItem;

    private RecyclerView.RecycledViewPool viewPool;
    private LinearLayoutHelper layoutHelper;
    private Activity activity;
    private DelegateAdapter adapter;
    private String type;

    /**
     * banners becomes the data behind the card, and type must not be null, because
     * onBindViewHolder calls equals on it.
     */
    public LogisticsDetailsAdapter(final Activity activity, final LogisticsDetailInfo banners, final RecyclerView.RecycledViewPool viewPool, final String type) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        wntjItem = banners;
        this.viewPool = viewPool;
        this.type = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_loginstics_detail, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        GlideLoader.getInstance().get(activity, wntjItem.logisticsGoodItem.thumb, holder.pic);
        holder.name.setText(wntjItem.logisticsGoodItem.title);
        holder.money.setText(wntjItem.logisticsGoodItem.price);
        ChangeUtils.setTextColor(holder.money);
        // Only a type of exactly "draw" hides the price, using GONE so it takes no space; any
        // other value, including a different letter case, shows it.
        holder.money.setVisibility(type.equals("draw") ? View.GONE : View.VISIBLE);
        // The state code goes through setState, so code "3" yields 物流状态:已签收, while an unknown code
        // leaves only the 物流状态: prefix.
        holder.status_1.setText("物流状态:" + setState(wntjItem.logisticsStatusItem.state));
        ChangeUtils.setImageColor(holder.iv_bg);
    }

    /**
     * Maps codes "0" through "7" to their Chinese labels and returns an empty string for any other
     * code; a null state throws, because a switch on a String calls hashCode on it.
     */
    private String setState(String state) {
        switch (state) {
            case "0":
                return "运输中";
            case "1":
                return "已揽收";
            case "2":
                return "疑难";
            case "3":
                return "已签收";
            case "4":
                return "退签";
            case "5":
                return "同城派送中";
            case "6":
                return "退回";
            case "7":
                return "转单";
        }
        return "";
    }

    @Override
    public int getItemViewType(final int position) {
        return 7;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_good_pic)
        ImageView pic;
        @BindView(R.id.logistics_good_name)
        TextView name;
        @BindView(R.id.logistics_good_money)
        TextView money;
        @BindView(R.id.logistics_status_1)
        TextView status_1;
        @BindView(R.id.logistics_status_2)
        TextView status_2;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;
        @BindView(R.id.iv_bg)
        ImageView iv_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
