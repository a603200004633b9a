/*
 * Supplies a single-row linear section whose only cell always shows the local drawable
 * R.mipmap.no_passage. It takes no data beyond a Context, which is used only to inflate the row.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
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
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;

/**
 * One picture cell of the shop dynamic strip.
 */
public class ShopDyGlideAdapter extends DelegateAdapter.Adapter<ShopDyGlideAdapter.ViewHolder> {
    private Context context;

    public ShopDyGlideAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.shop_dy_glide_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The same image is set on every bind, whatever the position.
        holder.iv.setImageResource(R.mipmap.no_passage);
    }

    @Override
    public int getItemCount() {
        // One cell, so this section takes exactly one row in the combined list.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_dy_glide_iv)
        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
