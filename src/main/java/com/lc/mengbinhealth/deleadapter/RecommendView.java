/*
 * Supplies a vlayout DelegateAdapter section that stacks one row per RecommendItem in a
 * LinearLayoutHelper. Each row has a title, content text, two divider views and a nested
 * horizontal list of goods. Rows are inflated from recommend_item and passed through the
 * scale-screen helper before ButterKnife binds the holder. Each bind gives the nested list a new
 * horizontal layout manager and a new RecommendHorGoodView over that item's list. All nested lists
 * share the caller's RecycledViewPool.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.RecommendItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class RecommendView extends DelegateAdapter.Adapter<RecommendView.ViewHolder> {

  /**
   * The caller's list is stored by reference. Items the caller adds or removes change getItemCount
   * and the rows that onBindViewHolder reads.
   */
  public List<RecommendItem> wntjItem;
  private Activity activity;
  private LayoutHelper layoutHelper;
  /**
   * This pool is handed to every nested horizontal RecyclerView, so item views scrolled out of one
   * row can be reused by another row.
   */
  private RecyclerView.RecycledViewPool viewPool;

  public RecommendView(Activity activity, List<RecommendItem> banners, RecyclerView.RecycledViewPool viewPool) {
    this.activity = activity;
    this.viewPool = viewPool;
    // The helper is created once and returned on every onCreateLayoutHelper call, so the section
    // keeps one layout helper for its lifetime.
    layoutHelper = new LinearLayoutHelper();
    wntjItem = banners;
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return layoutHelper;
  }

  @Override
  public int getItemViewType(int position) {
    // Every row uses view type 0, so any holder of this adapter can be rebound to any position.
    return 0;
  }

  @Override
  public RecommendView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflating with attachToRoot false lets the RecyclerView attach the row itself. The cast
    // assumes the root of recommend_item is a ViewGroup.
    return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.recommend_item, parent, false)));
  }

  @Override
  public void onBindViewHolder(final RecommendView.ViewHolder viewHolder, int position) {
    RecommendItem recommendItem = wntjItem.get(position);
    viewHolder.title.setText(recommendItem.title);
    viewHolder.content.setText(recommendItem.content);
    // The divider and title styling runs on every bind, so a recycled holder gets it again.
    ChangeUtils.setViewBackground(viewHolder.line1);
    ChangeUtils.setViewBackground(viewHolder.line2);
    ChangeUtils.setTextColor(viewHolder.title);
    // A fresh horizontal LinearLayoutManager is built per bind, because the nested RecyclerView
    // may be a recycled one that last showed another item.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    viewHolder.recyclerView.setLayoutManager(linearLayoutManager);
    viewHolder.recyclerView.setRecycledViewPool(viewPool);
    // A new adapter is created each bind from recommendItem.list, so the nested list always shows
    // the goods of the item at this position.
    viewHolder.recyclerView.setAdapter(new RecommendHorGoodView(activity, recommendItem.list));

  }

  @Override
  public int getItemCount() {
    // Reads the shared list's size on each call; a null list throws NullPointerException here.
    return wntjItem.size();
  }

  /**
   * The fields are package-private so the generated ViewBinding class in this package can assign
   * and clear them.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.recommend_title)
    TextView title;
    @BindView(R.id.recommend_content)
    TextView content;
    @BindView(R.id.recommend_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.recommend_line1)
    View line1;
    @BindView(R.id.recommend_line2)
    View line2;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
