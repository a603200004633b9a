/*
 * Shows one result row in a vlayout DelegateAdapter from a LiftingConItem. The row shows the
 * item's record_content as text, plus a status message and image chosen by the item's type. The
 * constructor stores the activity, a LinearLayoutHelper and the item. onCreateViewHolder inflates
 * con_lifting_recoverd, and onBindViewHolder fills the three bound views.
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
import com.lc.mengbinhealth.recycler.item.LiftingConItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class LiftingConView extends DelegateAdapter.Adapter<LiftingConView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private LiftingConItem liftingConItem;

    public LiftingConView(Activity context, LiftingConItem banners) {
        this.activity = context;
        layoutHelper = new LinearLayoutHelper();
        this.liftingConItem=banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent. The layout's root must be a ViewGroup for the
        // cast.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.con_lifting_recoverd, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tipe.setText(liftingConItem.record_content);
        // Only the exact string "0" selects the success text and the sjjl_success image; any other
        // type value takes the else branch with sjjl_fail. equals is called on type, so type must
        // not be null.
        if (liftingConItem.type.equals("0")){
            holder.state.setText("您升级成功");
            holder.imageView.setImageResource(R.mipmap.sjjl_success);
        }else {
            holder.state.setText("可惜哦");
            holder.imageView.setImageResource(R.mipmap.sjjl_fail);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type for every position; onCreateViewHolder does not read it.
        return 7;
    }

    @Override
    public int getItemCount() {
        // A single row, so position is only ever 0 and is unused when binding.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lifting_item_state)
        TextView state;
        @BindView(R.id.lifting_item_tipe)
        TextView tipe;
        @BindView(R.id.lifting_item_iv)
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
