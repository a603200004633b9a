/*
 * Renders one card per evaluable order in a vlayout delegate list and picks each card's contents
 * from the order's type field. Types 1 and 2 show a single image and name, and the store header
 * opens store details. Type 3 hides that block and fills a nested list from order_goods_evaluate
 * through EvalauateSuccessGoodView, using the pool passed in. On every card, the bottom button
 * opens an evaluation screen chosen by the same type. The list is held by reference and not
 * copied, so changes to it appear after the owner notifies the adapter.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.EvaluateActivity;
import com.lc.mengbinhealth.activity.EvaluateMBActivity;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.activity.StoreDetailsActivity;
import com.lc.mengbinhealth.entity.EvaluateSuccessList;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class EvalauateSuccessAdapter extends DelegateAdapter.Adapter<EvalauateSuccessAdapter.ViewHolder> {

    private Activity activity;
    public List<EvaluateSuccessList.ResultBean.DataBean> wntjItem;
    private LayoutHelper layoutHelper;
    private RecyclerView.RecycledViewPool viewPool;

    /**
     * The pool is handed to each type-3 nested list so their rows can reuse views across cards.
     * The list must be non-null, since getItemCount reads its size.
     */
    public EvalauateSuccessAdapter(Activity activity, List<EvaluateSuccessList.ResultBean.DataBean> banners, RecyclerView.RecycledViewPool viewPool) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        wntjItem = banners;
        this.viewPool = viewPool;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.home_evluate_success_list, parent, false);
        // The inflated root is cast to ViewGroup for the screen-scale helper, so the layout's root
        // must be a ViewGroup.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) itemView));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EvaluateSuccessList.ResultBean.DataBean dataBean = wntjItem.get(position);
        // Any type other than 1, 2 or 3 skips both branches. The title, visibility and listeners
        // are then left as the recycled holder last had them, and only the bottom button below is
        // set up again.
        switch (dataBean.type){
            case 1:
            case 2:
                holder.title.setText(dataBean.store_name);
                holder.shop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, StoreDetailsActivity.class).putExtra("store_id",dataBean.store_id));
                    }
                });
                holder.rl_mb.setVisibility(View.VISIBLE);
                holder.recyclerview.setVisibility(View.GONE);
                // Type 1 shows img and course_title, type 2 shows logo and engineer_name. For
                // example, a type 2 order loads its logo and shows the engineer's name.
                GlideLoader.getInstance().get(dataBean.type == 1 ?dataBean.img:dataBean.logo,holder.iv);
                holder.tv.setText(dataBean.type == 1 ?dataBean.course_title:dataBean.engineer_name);
                // Replaces any earlier card listener with one that does nothing, so a tap on the
                // card body starts no screen.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Item clicks are consumed without further action.
                    }
                });
                break;
            case 3:
                // Type 3 reads its header from store_list, so store_list must be non-null for
                // these orders.
                holder.title.setText(dataBean.store_list.store_name);
                holder.shop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Here the store id goes to NewShopActivity under the key
                        // integral_order_id, not to StoreDetailsActivity under store_id as in
                        // types 1 and 2.
                        activity.startActivity(new Intent(activity,NewShopActivity.class)
                                .putExtra("integral_order_id",dataBean.store_list.store_id));
                    }
                });
                holder.rl_mb.setVisibility(View.GONE);
                holder.recyclerview.setVisibility(View.VISIBLE);
                // A new layout manager and adapter are created on every bind, so the nested list
                // is rebuilt from order_goods_evaluate each time the card is shown.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                holder.recyclerview.setLayoutManager(linearLayoutManager);
                holder.recyclerview.setRecycledViewPool(viewPool);
                EvalauateSuccessGoodView    wntjAdapter = new EvalauateSuccessGoodView(activity,dataBean.order_goods_evaluate);
                holder.recyclerview.setAdapter(wntjAdapter);
                break;
        }
        // The styling assumes the bottom button's first child is an ImageView and its second a
        // TextView. Any other child order makes these casts throw.
        ChangeUtils.setTextColor((TextView) holder.qpj.getChildAt(1));
        ChangeUtils.setImageColor((ImageView) holder.qpj.getChildAt(0));
        ChangeUtils.setstroke(holder.qpj,1);
        holder.qpj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 passes "1", the image and the course order id with an empty last
                // argument. Type 2 passes "0", the logo, an empty course id and the engineer order
                // id.
                if (dataBean.type == 1) {
                    EvaluateMBActivity.goEvaluate(activity,"1",dataBean.img,dataBean.course_order_id,"");

                }else if (dataBean.type == 2){
                    EvaluateMBActivity.goEvaluate(activity,"0",dataBean.logo,"",dataBean.store_engineer_order_id);

                }else {
                    // Every type other than 1 or 2 ends up here and sends the store and goods list
                    // as extras to the general evaluation screen.
                    activity.startActivity(new Intent(activity, EvaluateActivity.class).
                            putExtra("shop",dataBean.store_list).putExtra("good",dataBean.order_goods_evaluate));
                }
            }
        });
    }


    @Override
    public int getItemViewType(int position) {
        // Every card reports view type 1. The title adapter uses 0 and the nested goods rows use
        // 7.
        return 1;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    /**
     * Holds the card's views. The fields are filled by ButterKnife.bind in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.order_shop_title_name)
        TextView title;
        @BindView(R.id.order_shop_title_state)
        TextView state;
        @BindView(R.id.evaluate_success_shop)
        LinearLayout shop;
        @BindView(R.id.evaluate_bottom_qpj)
        LinearLayout qpj;
        @BindView(R.id.evaluate_success_item_rec)
        MyRecyclerview recyclerview;
        @BindView(R.id.rl_mb)
        RelativeLayout rl_mb;

        @BindView(R.id.evaluate_success_good_thumb)
        ImageView iv;
        @BindView(R.id.evaluate_success_good_name)
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
