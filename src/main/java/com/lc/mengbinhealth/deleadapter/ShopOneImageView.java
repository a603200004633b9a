/*
 * Adds a single fixed banner row to a vlayout DelegateAdapter. The count is always one and nothing
 * is bound, so the row shows only what its inflated layout defines. The holder still binds its
 * ImageView through ButterKnife, which fails at creation if the layout lacks that view.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class ShopOneImageView  extends DelegateAdapter.Adapter<ShopOneImageView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;


    public ShopOneImageView(Activity activity) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_hot_top_good, parent, false)));
    }

    /**
     * Left empty: no code in this adapter changes the banner view after it is inflated.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    @Override
    public int getItemCount() {
        // Exactly one row whatever the data; there is no list behind this section.
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_item_oneimage)
        public ImageView bannner;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
