/*
 * Lists the goods of one order as rows of image and name; it serves as the nested list inside a
 * type-3 card of EvalauateSuccessAdapter. Each bind loads the item's file into the image, sets
 * goods_name and makes the row open the goods details screen for that item's order_goods_id. The
 * list is held by reference and must be non-null, since getItemCount reads its size.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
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
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.recycler.item.MyOrderGoodItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class EvalauateSuccessGoodView extends DelegateAdapter.Adapter<EvalauateSuccessGoodView.ViewHolder> {


    private Activity activity;
    public List<MyOrderGoodItem> wntjItem;
    private LayoutHelper layoutHelper;

    public EvalauateSuccessGoodView(Activity activity, List<MyOrderGoodItem> banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        wntjItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.coupon_evaluate_success_good, parent, false);
        // The root is cast to ViewGroup for the scale helper, so this layout's root must be a
        // ViewGroup.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) itemView));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyOrderGoodItem orderGoodItem = wntjItem.get(position);
        // Loads the image found at the item's file field into the thumb view, passing the activity
        // to the loader.
        GlideLoader.getInstance().get(activity,orderGoodItem.file,holder.thumb);
        holder.name.setText(orderGoodItem.goods_name);
        // The listener is replaced on every bind, so a recycled row always opens the item it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(activity,orderGoodItem.order_goods_id);
            }
        });
    }



    @Override
    public int getItemViewType(int position) {
        // Every goods row reports type 7. A RecycledViewPool keeps holders per view type, so
        // holders stored under 7 are reused only for this type.
        return 7;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.evaluate_success_good_thumb)
        ImageView thumb;
        @BindView(R.id.evaluate_success_good_name)
        TextView name;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
