/*
 * Shows collected goods as RecyclerView rows, using the item list and delete-mode flag held by
 * BaseCarAdapter. onCreateViewHolder inflates item_technology_follow and passes it through the
 * screen-scaling helper. onBindViewHolder loads each item's image and then picks one of two row
 * behaviours. In delete mode the row shows a checkbox, and a tap toggles the item's isDelete flag
 * and calls the inherited accounting(). Otherwise a tap opens the goods detail screen for the
 * item's goods_id.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.dialog.GoodAttributeDialog;
import com.lc.mengbinhealth.recycler.item.CollectGoodItem;
import com.lc.mengbinhealth.view.CheckView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class TechnologyFollowAdapter extends BaseCarAdapter<TechnologyFollowAdapter.ViewHolder> {
  public GoodAttributeDialog goodAttributeDialog;
  public Context mContext;

  public TechnologyFollowAdapter(ArrayList<Item> cartItems, Context context,
      VirtualLayoutManager virtualLayoutManager) {
    super(cartItems, context, virtualLayoutManager);
    mContext = context;
  }


  @Override public TechnologyFollowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The inflated root must be a ViewGroup, both for this cast and for loadViewGroup.
    return new TechnologyFollowAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
        (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_technology_follow, parent, false)));
  }

  @Override
  public int getItemViewType(int position) {
    // Every position reports the same view type 2, so all rows share one holder kind.
    return 2;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
    TechnologyFollowAdapter.ViewHolder holder = (TechnologyFollowAdapter.ViewHolder) baseHolder;
    // Every entry of the inherited list must be a CollectGoodItem; any other Item type makes this
    // cast throw ClassCastException.
    final CollectGoodItem collectGoodItem = (CollectGoodItem) list.get(position);
    GlideLoader.getInstance().get(context, collectGoodItem.file, holder.image);
    holder.checkLayout.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);

    holder.title.setText("安南");
    holder.price.setText("100");

    if (isDeleteType) {

      holder.checkLayout.setVisibility(View.VISIBLE);
      // Restores this item's stored isDelete state on the checkbox, because a recycled holder may
      // still show the previous row's state.
      holder.check.setCheck(collectGoodItem.isDelete, false);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // The flag is kept on the item itself rather than on the holder, so the choice survives
          // view recycling.
          collectGoodItem.isDelete = !collectGoodItem.isDelete;
          accounting();
        }
      });

    } else {

      holder.checkLayout.setVisibility(View.GONE);
      // Replaces any delete-mode listener left on this holder when it is rebound after the mode
      // changes.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          GoodDeatilsActivity.StartActivity(context, collectGoodItem.goods_id);
        }
      });
    }
  }


  /**
   * Inner class, so each holder keeps a reference to its adapter. ButterKnife.bind fills the
   * annotated fields below through the matching ViewBinding class.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @BindView(R.id.collect_item_layout)  View checkLayout;
    @BindView(R.id.collect_item_check)   CheckView check;
    @BindView(R.id.collect_item_title)   TextView title;
    @BindView(R.id.collect_item_price)   TextView price;
    @BindView(R.id.collect_item_pic)     RoundedImageView image;
    @BindView(R.id.ll_bg)                LinearLayout ll_bg;
    @BindView(R.id.rl_bg)                RelativeLayout rl_bg;
  }


}
