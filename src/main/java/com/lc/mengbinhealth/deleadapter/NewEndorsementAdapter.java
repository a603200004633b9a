/*
 * Feeds one vlayout section with a row per entry of the list it is given, laid out top to bottom
 * by a LinearLayoutHelper. The adapter keeps the caller's list rather than a copy, so both addData
 * and outside changes to that list alter what is shown, but only addData also tells the view to
 * redraw. Each bind reads one entry by position, loads its picture through GlideLoader and
 * attaches a click that starts GoodDeatilsActivity with that entry's goods id.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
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
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.entity.NewEndorsementBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * The goods a member can endorse, one row each: picture, name and price; a tap opens the goods.
 */
public class NewEndorsementAdapter extends DelegateAdapter.Adapter<NewEndorsementAdapter.ViewHolder> {
    private Activity activity;
    private List<NewEndorsementBean.ResultBean.DataBean> list;

    public NewEndorsementAdapter(Activity activity, List<NewEndorsementBean.ResultBean.DataBean> list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * Appends another page to the same list object and redraws every row. The list passed to the
     * constructor must allow addAll. An empty page only triggers the redraw.
     */
    public void addData(List<NewEndorsementBean.ResultBean.DataBean> more) {
        list.addAll(more);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_new_endorsement, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The entry is final so the click listener below can capture it. Each rebind replaces the
        // listener, so a recycled row opens the goods it currently shows.
        final NewEndorsementBean.ResultBean.DataBean bean = list.get(position);
        GlideLoader.getInstance().get(activity, bean.getFile(), holder.pic);
        holder.name.setText(bean.getGoods_name());
        // The price is shown as received after a "¥" sign, e.g. shop_price 39.9 gives "¥39.9". The
        // TextView is then handed to ChangeUtils.setTextColor.
        holder.price.setText("¥" + bean.getShop_price());
        ChangeUtils.setTextColor(holder.price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(activity, bean.getGoods_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.endorsement_pic)
        RoundedImageView pic;
        @BindView(R.id.endorsement_name)
        TextView name;
        @BindView(R.id.endorsement_price)
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
