/*
 * Binds rows of a BaseCarAdapter, whose list, context, isDeleteType flag and accounting method
 * come from that base class. Every position is read as a CollectGoodItem, so the list handed in
 * must hold only that type. Whether a row is in delete mode is decided at bind time from
 * isDeleteType. A tap then either flips the item's own isDelete flag and calls accounting, or
 * starts GoodDeatilsActivity for the item's goods id.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.recycler.item.CollectGoodItem;
import com.lc.mengbinhealth.view.CheckView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

/**
 * Adapter for the followed projects. Each row shows the picture, name and price, with a check box that is visible only in delete mode; a tap toggles the delete mark or opens the detail page.
 */
public class ProjectFollowAdapter extends BaseCarAdapter<ProjectFollowAdapter.ViewHolder> {

  public ProjectFollowAdapter(ArrayList<Item> cartItems, Context context, VirtualLayoutManager virtualLayoutManager) {
    super(cartItems, context, virtualLayoutManager);
  }

  @Override public ProjectFollowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ProjectFollowAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
        (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_technology_follow, parent, false)));
  }

  @Override
  public int getItemViewType(int position) {
    // All rows report the same type 2, so any holder this adapter made can be rebound at any
    // position.
    return 2;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
    // The base signature hands over a plain RecyclerView.ViewHolder. The cast holds because
    // onCreateViewHolder creates only this ViewHolder.
    ProjectFollowAdapter.ViewHolder holder = (ProjectFollowAdapter.ViewHolder) baseHolder;
    final CollectGoodItem collectGoodItem = (CollectGoodItem) list.get(position);
    GlideLoader.getInstance().get(context, collectGoodItem.file, holder.image);
    holder.title.setText(collectGoodItem.goods_name);
    holder.price.setText("¥" + collectGoodItem.shop_price);
    holder.checkLayout.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
    // Both branches set a listener, so a recycled row never keeps the click of the other mode.
    if (isDeleteType) {
      // The check reflects the flag stored on the item, not on the holder, so the mark follows the
      // item when rows are recycled.
      holder.check.setCheck(collectGoodItem.isDelete, false);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // The flag lives on the item, so the next bind shows it. accounting is called after the
          // flip so it sees the new value.
          collectGoodItem.isDelete = !collectGoodItem.isDelete;
          accounting();
        }
      });
    } else {
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          GoodDeatilsActivity.StartActivity(context, collectGoodItem.goods_id);
        }
      });
    }
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.collect_item_layout)  View checkLayout;
    @BindView(R.id.collect_item_check)   CheckView check;
    @BindView(R.id.collect_item_title)   TextView title;
    @BindView(R.id.collect_item_price)   TextView price;
    @BindView(R.id.collect_item_pic)     RoundedImageView image;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
