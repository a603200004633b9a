/*
 * Shows a single delivery row on the product page. The rows tcps, mdzt and qgyj are shown from
 * is_city, is_shop and is_express and their icons tinted, and a service tag grid appears only when
 * GoodDetailInfo has tags. Taps do not change this row. They leave through EventBus
 * (ScrollProgress type 2 or TagClickEvent), and the service tap also fires the TagClickPost
 * request held in the post field.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.TagClickPost;
import com.lc.mengbinhealth.eventbus.ScrollProgress;
import com.lc.mengbinhealth.eventbus.TagClickEvent;
import com.lc.mengbinhealth.recycler.item.GoodDetailInfo;
import com.lc.mengbinhealth.recycler.item.GoodDistributionItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 说明：商品详情 配送
 */
public class GoodDistributionView extends DelegateAdapter.Adapter<GoodDistributionView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Supplies the three visibility flags and the title item sent with the bg tap.
     */
    private GoodDistributionItem distributionItem;
    /**
     * Supplies tagEntityList. It is read on each bind, so a changed list takes effect only after a
     * rebind.
     */
    private GoodDetailInfo mInfo;

    public GoodDistributionView(Activity activity, GoodDistributionItem bahnners, GoodDetailInfo info) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.distributionItem = bahnners;
        mInfo = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public GoodDistributionView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_distribution_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(final GoodDistributionView.ViewHolder holder, int position) {
        holder.tcps.setVisibility(distributionItem.is_city ? View.VISIBLE : View.GONE);
        holder.mdzt.setVisibility(distributionItem.is_shop ? View.VISIBLE : View.GONE);
        holder.qgyj.setVisibility(distributionItem.is_express ? View.VISIBLE : View.GONE);
        // Each row's icon is its first child, which must be an ImageView. Icons are tinted even
        // for hidden rows.
        ChangeUtils.setImageColor(((ImageView) holder.tcps.getChildAt(0)));
        ChangeUtils.setImageColor(((ImageView) holder.mdzt.getChildAt(0)));
        ChangeUtils.setImageColor(((ImageView) holder.qgyj.getChildAt(0)));
        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that Utils.notFastClick rejects return without posting anything.
                if (!com.lc.mengbinhealth.utils.Utils.notFastClick())
                    return;
                // Posts ScrollProgress of type 2 carrying the product's title item. The row itself
                // does not react to it.
                ScrollProgress notityItemChanged = new ScrollProgress(2);
                notityItemChanged.titleItem = distributionItem.goodTitleItem;
                EventBus.getDefault().post(notityItemChanged);
            }
        });

        // A null or empty tag list hides the whole service block.
        if (mInfo.tagEntityList != null && mInfo.tagEntityList.size() > 0) {
            holder.ll_service.setVisibility(View.VISIBLE);
            // A fresh three-column grid and adapter are built on every bind from the current tag
            // list.
            holder.rv_tag.setLayoutManager(new GridLayoutManager(activity, 3));
            GoodDetailServiceView adapter = new GoodDetailServiceView(mInfo.tagEntityList, activity);
            holder.rv_tag.setAdapter(adapter);
            // Each tap calls execute(false) on the one shared post object and then posts a
            // TagClickEvent.
            holder.ll_service.setOnClickListener(view -> {
                //请求接口
                post.execute(false);
                EventBus.getDefault().post(new TagClickEvent());
            });
        } else {
            holder.ll_service.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemViewType(int position) {
        // A fixed type 4 and a count of 1 mean this adapter always contributes exactly one row,
        // whatever the position.
        return 4;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_detail_tcps)
        LinearLayout tcps;//配送
        @BindView(R.id.good_detail_mdzt)
        LinearLayout mdzt;//自提
        @BindView(R.id.good_detail_qgyj)
        LinearLayout qgyj;//快递
        @BindView(R.id.good_distribution_bg)
        LinearLayout bg;//配送

        @BindView(R.id.ll_service)
        LinearLayout ll_service;//服务

        @BindView(R.id.rv_tag)
        RecyclerView rv_tag;//服务标签

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Initialized with the instance, before any bind, so the service click can always reach it.
     * onSuccess adds nothing beyond calling super.
     */
    public TagClickPost post = new TagClickPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);

        }
    });


}
