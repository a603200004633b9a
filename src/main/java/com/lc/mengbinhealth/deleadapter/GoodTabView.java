/*
 * Supplies one vlayout section: a card with two tabs, recommended items and a ranking, over a
 * three-column grid of goods, plus a "look more" link and an empty-list image. onBindViewHolder
 * wires the tab listeners, builds a fresh GoodTabAdapter from the GoodTabItem list of the selected
 * tab, and sets the link's click handler. The field type is the state shared by every listener and
 * each bind. A tab click switches it and swaps the grid's list in place, and the link reads it at
 * click time to choose which screen to open.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.activity.RandkingListActivity;
import com.lc.mengbinhealth.recycler.item.GoodTabItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class GoodTabView extends DelegateAdapter.Adapter<GoodTabView.ViewHolder> {
	/**
	 * Holds -1 until a tab is picked, 0 for recommended and 1 for ranking. It lives on the
	 * adapter, not the holder, so a rebind keeps the tab last chosen.
	 */
	public int type = -1;
	private Activity act;
	private LayoutHelper linearLayoutHelper;
	private GoodTabItem tabItem;
	private GoodTabAdapter goodTabAdapter;

	public GoodTabView(Activity act, GoodTabItem tabItem) {
		this.act = act;
		linearLayoutHelper = new LinearLayoutHelper();
		this.tabItem = tabItem;
	}

	@Override
	public LayoutHelper onCreateLayoutHelper() {
		return linearLayoutHelper;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated without attaching to parent, because the RecyclerView attaches the row itself.
		return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(act).inflate(R.layout.good_detail_tab, parent, false)));
	}

	@Override
	public void onBindViewHolder(final GoodTabView.ViewHolder holder, int position) {
		// Shows three goods per grid row, and a new layout manager is set on every bind.
		holder.recyclerView.setLayoutManager(new GridLayoutManager(act, 3));

		holder.tabPhb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the tab already shown does nothing, so its list is not reloaded.
				if (type != 1) {
					((TextView) holder.lookmore.getChildAt(0)).setText("查看完整优品推荐榜单");
					type = 1;
					setTab(holder.tabPhb, true);
					setTab(holder.tabShop, false);
					goodTabAdapter.list = tabItem.ranking;
					goodTabAdapter.notifyDataSetChanged();
					holder.ivNoGood.setVisibility(goodTabAdapter.list.size() == 0 ? View.VISIBLE : View.GONE);
					// Only a tap on the recommended tab shows the link again after it is hidden
					// here.
					if (BaseApplication.swichInfo.is_ranking.equals("0")) {
						holder.lookmore.setVisibility(View.GONE);
					}
				}
			}
		});

		// Always true: the two-tab layout is shown
		if ("2".equals("2")) {
			holder.tabShop.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (type != 0) {
						((TextView) holder.lookmore.getChildAt(0)).setText("查看更多推荐");
						type = 0;
						setTab(holder.tabPhb, false);
						setTab(holder.tabShop, true);
						goodTabAdapter.list = tabItem.recommend;
						goodTabAdapter.notifyDataSetChanged();
						holder.ivNoGood.setVisibility(goodTabAdapter.list.size() == 0 ? View.VISIBLE : View.GONE);
						holder.lookmore.setVisibility(View.VISIBLE);

					}
				}
			});
			// The recommend tab is highlighted unless the ranking tab is selected. type stays -1
			// until a tab is tapped, so "look more" opens the shop page meanwhile.
			setTab(holder.tabShop, type != 1);
			setTab(holder.tabPhb, type == 1);
			holder.rl_multiple_tab.setVisibility(View.VISIBLE);
			holder.rl_single_tab.setVisibility(View.GONE);
		} else {
			holder.rl_multiple_tab.setVisibility(View.GONE);
			holder.rl_single_tab.setVisibility(View.VISIBLE);
			((TextView) holder.lookmore.getChildAt(0)).setText("查看完整优品推荐榜单");
			type = 1;
		}

		// Created after the listeners are set. They read goodTabAdapter at click time, so they use
		// this instance. Each bind replaces it and shows the list of the selected tab.
		goodTabAdapter = new GoodTabAdapter(act, type == 1 ? tabItem.ranking : tabItem.recommend);
		holder.recyclerView.setAdapter(goodTabAdapter);

		holder.lookmore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (type == 1) {
					// Both screens get their id under the extra key integral_order_id: the class
					// id for the ranking, and otherwise the shop id plus status 1.
					act.startActivity(new Intent(act, RandkingListActivity.class).putExtra("integral_order_id", tabItem.goods_classfy_id));
				} else {
					act.startActivity(new Intent(act, NewShopActivity.class).putExtra("integral_order_id", tabItem.shop_id).putExtra("status", 1));
				}
			}
		});

		// Shows the empty image when the list picked for this bind has no items.
		holder.ivNoGood.setVisibility(goodTabAdapter.list.size() == 0 ? View.VISIBLE : View.GONE);

	}

	@Override
	public int getItemViewType(int position) {
		// The section has a single row with a fixed view type of 1.
		return 1;
	}

	@Override
	public int getItemCount() {
		return 1;
	}

	/**
	 * Styles a tab through its children: child 0 must be a TextView holding the label, and child
	 * 1's background marks the choice. A selected tab is styled by ChangeUtils, and an unselected
	 * one gets s20 text on a white child 1.
	 */
	private void setTab(RelativeLayout layout, boolean select) {
		if (select) {
			ChangeUtils.setTextColor(((TextView) layout.getChildAt(0)));
			ChangeUtils.setViewBackground(layout.getChildAt(1));
		} else {
			((TextView) layout.getChildAt(0)).setTextColor(act.getResources().getColor(R.color.s20));
			layout.getChildAt(1).setBackgroundColor(act.getResources().getColor(R.color.white));
		}
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.good_detail_tab_rec)   RecyclerView       recyclerView;
		@BindView(R.id.good_tab_dis_dp)       RelativeLayout     tabShop;
		@BindView(R.id.good_tab_dis_phb)      RelativeLayout     tabPhb;
		@BindView(R.id.good_detail_tab_lookmore)      RelativeLayout     lookmore;
		@BindView(R.id.iv_no_good)      ImageView     ivNoGood;
		@BindView(R.id.rl_multiple_tab)      RelativeLayout     rl_multiple_tab;
		@BindView(R.id.rl_single_tab)      RelativeLayout     rl_single_tab;

		public ViewHolder(View itemView) {
			super(itemView);
			// Fills the @BindView fields through the GoodTabView$ViewHolder_ViewBinding class.
			ButterKnife.bind(this, itemView);
		}
	}
}
