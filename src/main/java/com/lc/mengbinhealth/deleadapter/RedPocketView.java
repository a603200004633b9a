/*
 * Binds red-pocket rows whose look depends on the item's type string and whose click behaviour
 * depends on the adapter's delete mode. For each position, the bind casts the list entry to
 * RedPocketItem and fills the price, validity period and title. It then picks one of two colour
 * and image schemes, and either shows a check box that toggles the item's isDelete flag or hides
 * it. Every bind sets all colours, visibilities and the click listener, so a recycled holder never
 * keeps the previous row's state.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.RedPocketItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.CheckView;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

/**
 * Adapter for RedPocketItem rows with an optional delete-selection mode. list, context, isDeleteType
 * and accounting() are inherited from BaseCarAdapter.
 */
public class RedPocketView extends BaseCarAdapter<RedPocketView.ViewHolder> {

  /**
   * All three arguments go straight to the BaseCarAdapter constructor, which owns the item list.
   */
  public RedPocketView(ArrayList<Item> cartItems, Context context, VirtualLayoutManager layoutManager) {
    super(cartItems, context, layoutManager);
  }

  @Override
  public int getItemViewType(int position) {
    // Every row reports view type 1.
    return 1;
  }

  @Override
  public RedPocketView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The layout is inflated with attachToRoot false so the RecyclerView can attach it. The cast
    // assumes the layout root of redpocket_item is a ViewGroup.
    return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
            (ViewGroup) LayoutInflater.from(context).inflate(R.layout.redpocket_item, parent, false)));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // Both casts assume the holder came from onCreateViewHolder here and every entry in list is a
    // RedPocketItem; anything else throws ClassCastException.
    RedPocketView.ViewHolder holder = (RedPocketView.ViewHolder) viewHolder;
    final RedPocketItem redPocketItem = (RedPocketItem) list.get(position);
    holder.checkLayout.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
    // The price is shown with a "¥" prefix, e.g. actual_price 20 becomes "¥20".
    holder.money.setText("¥" + redPocketItem.actual_price);
    // Start and end times are joined with a bare "-", e.g. start_time "a" and end_time "b" give
    // "a-b".
    holder.time.setText(redPocketItem.start_time + "-" + redPocketItem.end_time);
    holder.title.setText(redPocketItem.title);

    // Type "0" hides the bg overlay and uses the first colour scheme. Every other value shows bg
    // and uses the second scheme. A null type throws NullPointerException here.
    if (redPocketItem.type.equals("0")){
      holder.bg.setVisibility(View.GONE);
      holder.pic.setImageResource(R.mipmap.hb_wsy);
      holder.money.setTextColor(context.getResources().getColor(R.color.e7));
      holder.title.setTextColor(context.getResources().getColor(R.color.s20));
      holder.time.setTextColor(context.getResources().getColor(R.color.blacke6));
      holder.type.setTextColor(context.getResources().getColor(R.color.blacke6));
      // This runs after the fixed e7 colour, so any colour ChangeUtils applies to money is the
      // last one set.
      ChangeUtils.setTextColor(holder.money);
    }else {
      holder.bg.setVisibility(View.VISIBLE);
      // Inside the non-"0" branch, type "1" gets the hb_ysy overlay and any other value gets
      // hb_ygq. For example, type "2" shows hb_ygq.
      if (redPocketItem.type.equals("1")){
        holder.bg.setImageResource(R.mipmap.hb_ysy);
      }else {
        holder.bg.setImageResource(R.mipmap.hb_ygq);
      }
      holder.pic.setImageResource(R.mipmap.hb_gq);
      holder.time.setTextColor(context.getResources().getColor(R.color.d9));
      holder.money.setTextColor(context.getResources().getColor(R.color.a96));
      holder.title.setTextColor(context.getResources().getColor(R.color.s67));
      holder.type.setTextColor(context.getResources().getColor(R.color.d9));
    }

    // In delete mode, a tap on the whole row toggles the selection.
    if (isDeleteType) {
      holder.checkLayout.setVisibility(View.VISIBLE);
      // The check view is set from the item's stored flag, so a recycled holder shows this item's
      // selection rather than the previous one's.
      holder.check.setCheck(redPocketItem.isDelete, false);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The flag lives on the item itself, so the selection survives the holder being recycled
          // and rebound.
          redPocketItem.isDelete = !redPocketItem.isDelete;
          // accounting() runs after every toggle so it sees the updated flag.
          accounting();
        }
      });
    } else {
      holder.checkLayout.setVisibility(View.GONE);
      // An empty listener replaces the toggling one. Without it, a holder recycled out of delete
      // mode would keep flipping isDelete on taps.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
      });
    }
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.redpocket_item_layout)
    View checkLayout;
    @BindView(R.id.redpocket_item_check)
    CheckView check;
    @BindView(R.id.redpocket_item_pic)
    ImageView pic;
    @BindView(R.id.redpocket_item_bg)
    ImageView bg;
    @BindView(R.id.redpocket_item_title)
    TextView title;
    @BindView(R.id.redpocket_item_type)
    TextView type;
    @BindView(R.id.redpocket_item_time)
    TextView time;
    @BindView(R.id.redpocket_item_money)
    TextView money;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
