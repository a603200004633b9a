/*
 * Shows one refund-detail block as a single-row vlayout DelegateAdapter section with a
 * LinearLayoutHelper. The row is inflated from refund_details_details through the scale-screen
 * helper. Each bind loads the item's thumbnail through GlideLoader and fills title, attribute and
 * five labelled lines from the RefundDetailBottomItem passed at construction.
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
import com.lc.mengbinhealth.recycler.item.RefundDetailBottomItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class RefundDetailBottomView extends DelegateAdapter.Adapter<RefundDetailBottomView.ViewHolder> {

  private Activity activity;
  private LayoutHelper layoutHelper;
  /**
   * The item is kept by reference and read on every bind, so edits to its fields show after a
   * rebind.
   */
  private RefundDetailBottomItem titleItem;

  public RefundDetailBottomView(Activity activity, RefundDetailBottomItem banners) {
    this.activity = activity;
    layoutHelper = new LinearLayoutHelper();
    titleItem = banners;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return layoutHelper;
  }

  @Override
  public int getItemViewType(int position) {
    // The single row reports view type 7.
    return 7;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflating with attachToRoot false lets the RecyclerView attach the row. The cast assumes the
    // layout root is a ViewGroup.
    return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.refund_details_details, parent, false)));
  }

  @Override
  public void onBindViewHolder(final ViewHolder viewHolder, int position) {
    // The thumbnail is loaded through the shared GlideLoader instance, with the activity passed as
    // context.
    GlideLoader.getInstance().get(activity, titleItem.thumb, viewHolder.thumb);
    // Title and attr are shown without a label.
    viewHolder.title.setText(titleItem.title);
    viewHolder.attr.setText(titleItem.attr);
    // Each labelled line is plain string concatenation, e.g. money "30" becomes "退款金额: ¥30". A
    // null field prints as "null".
    viewHolder.reason.setText("退款原因: "+titleItem.reason);
    viewHolder.money.setText("退款金额: ¥"+titleItem.money);
    viewHolder.number.setText("申请件数: "+titleItem.number);
    viewHolder.time.setText("退款时间: "+titleItem.time);
    viewHolder.no.setText("退款编号: "+titleItem.no);
  }

  @Override
  public int getItemCount() {
    // Always exactly one row.
    return 1;
  }

  /**
   * The fields are package-private so the generated ViewBinding class can assign them.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.refund_detail_bottom_thumb)
    ImageView thumb;
    @BindView(R.id.refund_detail_bottom_attr)
    TextView attr;
    @BindView(R.id.refund_detail_bottom_title)
    TextView title;
    @BindView(R.id.refund_detail_bottom_reason)
    TextView reason;
    @BindView(R.id.refund_detail_bottom_money)
    TextView money;
    @BindView(R.id.refund_detail_bottom_number)
    TextView number;
    @BindView(R.id.refund_detail_bottom_time)
    TextView time;
    @BindView(R.id.refund_detail_bottom_no)
    TextView no;


    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
