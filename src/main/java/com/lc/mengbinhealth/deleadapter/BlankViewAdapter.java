/*
 * Adds a single-row vlayout section that shows one of two things, chosen by the public type field
 * when the row is bound. With type 0 it shows an empty-shop hint, with the no_search image and the
 * no_shop text in a block of scaled height 903. Any other type shows a plain background block
 * whose height is the public height field passed through the scale helper.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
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
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class BlankViewAdapter extends DelegateAdapter.Adapter<BlankViewAdapter.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;

    /**
     * Used only when type is not 0, and passed through getWidthHeight. type and height are read at
     * bind time, so changing them shows only after the row is bound again.
     */
    public int height = 0;
    public int type = 0; //0 empty-shop hint, otherwise a blank of the given height


    /**
     * The context is used to inflate the row and to read the no_shop string.
     */
    public BlankViewAdapter(Context activity) {
        this.context = activity;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public BlankViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BlankViewAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.fjmd_blank, parent, false)));
    }

    @Override
    public void onBindViewHolder(BlankViewAdapter.ViewHolder holder, int position) {

        // With type 0 the background is hidden and also set to height 0, so it takes no space; the
        // hint block gets the scaled height of 903.
        if (type == 0) {
            holder.mFjmdBlankBg.setVisibility(View.GONE);

            holder.mNearEmpty.setVisibility(View.VISIBLE);
            holder.mNearEmpty.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(903)));
            holder.mFjmdBlankBg.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(0)));
            holder.mNearEmptyIv.setImageResource(R.mipmap.no_search);
            // Only the first hint text is set; mNearEmptyTv2 keeps whatever the layout gives it.
            holder.mNearEmptyTv1.setText(context.getResources().getString(R.string.no_shop));
        } else {
            // Any non-zero type shows only the background block; for example, height 40 gives
            // getWidthHeight(40) pixels of height.
            holder.mFjmdBlankBg.setVisibility(View.VISIBLE);
            holder.mNearEmpty.setVisibility(View.GONE);

            holder.mFjmdBlankBg.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(height)));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type for this section's one row, different from the 7 used by BaskView.
        return 8;
    }

    @Override
    public int getItemCount() {
        // The section always has exactly one row, whatever type and height are.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fjmd_blank_bg)
        RelativeLayout mFjmdBlankBg;
        @BindView(R.id.near_empty_iv)
        ImageView mNearEmptyIv;
        @BindView(R.id.near_empty_tv_1)
        TextView mNearEmptyTv1;
        @BindView(R.id.near_empty_tv_2)
        TextView mNearEmptyTv2;
        @BindView(R.id.near_empty)
        LinearLayout mNearEmpty;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
