/*
 * Supplies rows for a vlayout DelegateAdapter as one vertical list of shop categories. Each row
 * shows a title, a selection marker and an optional nested list of sub-items driven by a
 * ShopStyleSmallView. Rows read and mutate the ShopStyleItem list passed in by the caller:
 * isChoose controls the highlighted look, and isSpread controls whether the nested list is shown.
 * A tap rewrites these flags across the whole list, then refreshes this adapter and the nested one
 * and posts a NewShopStyle event on the default EventBus so other code can react to the new
 * selection.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.eventbus.NewShopStyle;
import com.lc.mengbinhealth.recycler.item.ShopStyleItem;
import com.lc.mengbinhealth.recycler.item.ShopStyleSmallItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopStyleView extends DelegateAdapter.Adapter<ShopStyleView.ViewHolder> {

    private Activity activity;

    /**
     * Held by reference, not copied, so the click handlers change the caller's items in place.
     */
    private List<ShopStyleItem> wntjItem;
    private LayoutHelper layoutHelper;
    /**
     * Reassigned on every bind, so it refers to the nested adapter created for the most recently
     * bound row, and the click handlers refresh that one.
     */
    private ShopStyleSmallView rushAdapter;

    public ShopStyleView(Activity activity, List<ShopStyleItem> wntjItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ShopStyleView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from item_add_contacts_1 without attaching to parent. The group is
        // then passed through ScaleScreenHelperFactory's loadViewGroup, and its result becomes the
        // holder's item view.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_add_contacts_1, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ShopStyleItem shopStyleItem = wntjItem.get(position);

        holder.title.setText(shopStyleItem.title);
        // A chosen row gets a white background, the accent title colour and the red marker in
        // place of the bottom view, and an unchosen row reverses that. Both branches set every
        // affected view because holders are recycled between rows.
        if (shopStyleItem.isChoose) {
            holder.title.setTextColor(activity.getResources().getColor(R.color.e7));
            ChangeUtils.setTextColor(holder.title);

            holder.bg.setBackgroundColor(activity.getResources().getColor(R.color.white));
            if ("全部商品".equals(shopStyleItem.title)) {
                ChangeUtils.setViewBackground(holder.red);
            }
            holder.bottom.setVisibility(View.GONE);
            holder.red.setVisibility(View.VISIBLE);

            ChangeUtils.setViewBackground(holder.red);
        } else {
            holder.bg.setBackgroundColor(activity.getResources().getColor(R.color.fa));
            holder.title.setTextColor(activity.getResources().getColor(R.color.s20));
            holder.red.setVisibility(View.GONE);
            holder.bottom.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row whose title equals this literal acts as the all-items entry. Tapping it
                // clears isChoose and isSpread on every category and every sub-item, marks only
                // itself chosen and not spread, and posts NewShopStyle(0).
                if ("全部商品".equals(shopStyleItem.title)) {
                    new UtilAsyHandler<Integer>() {
                        @Override
                        protected Integer doHandler() {
                            try {
                                for (int i = 0; i < wntjItem.size(); i++) {
                                    wntjItem.get(i).isChoose = false;
                                    wntjItem.get(i).isSpread = false;
                                    for (ShopStyleSmallItem smallItem : wntjItem.get(i).list) {
                                        smallItem.isChoose = false;
                                    }
                                }

                                shopStyleItem.isChoose = true;
                                shopStyleItem.isSpread = false;

                            } catch (Exception e) {
                            }
                            // doComplete ignores the returned -1, so the value only satisfies the
                            // Integer type.
                            return -1;
                        }

                        @Override
                        protected void doComplete(Integer integer) {
                            notifyDataSetChanged();
                            rushAdapter.notifyDataSetChanged();

                            EventBus.getDefault().post(new NewShopStyle(0));
                        }
                    };
                } else {
                    new UtilAsyHandler<Integer>() {
                        @Override
                        protected Integer doHandler() {
                            try {
                                for (int i = 0; i < wntjItem.size(); i++) {
                                    // Other categories are deselected and collapsed, but rows with
                                    // the tapped title keep their isSpread so the toggle below can
                                    // flip it. For example, a collapsed category goes from false
                                    // to true on the first tap and back to false on the second.
                                    if (!shopStyleItem.title.equals(wntjItem.get(i).title)) {
                                        wntjItem.get(i).isChoose = false;
                                        wntjItem.get(i).isSpread = false;
                                    }
                                    // Sub-item selection is cleared in every category, including
                                    // the tapped one.
                                    for (ShopStyleSmallItem smallItem : wntjItem.get(i).list) {
                                        smallItem.isChoose = false;
                                    }
                                }

                                shopStyleItem.isChoose = true;
                                shopStyleItem.isSpread = !shopStyleItem.isSpread;
                            } catch (Exception e) {
                            }
                            return -1;
                        }

                        @Override
                        protected void doComplete(Integer integer) {
                            notifyDataSetChanged();
                            rushAdapter.notifyDataSetChanged();

                            // A category without sub-items is reported as a whole with
                            // NewShopStyle(1, item). Otherwise one NewShopStyle(2, sub-item) is
                            // posted for each sub-item whose isChoose is set at this point.
                            if (shopStyleItem.list.size() == 0) {
                                EventBus.getDefault().post(new NewShopStyle(1, shopStyleItem));
                            } else {
                                for (int i = 0; i < shopStyleItem.list.size(); i++) {
                                    if (shopStyleItem.list.get(i).isChoose) {
                                        EventBus.getDefault().post(new NewShopStyle(2, shopStyleItem.list.get(i)));
                                    }
                                }
                            }
                        }
                    };
                }
            }
        });

        // The arrow shows only when there are sub-items. The nested list is visible only when the
        // row is both spread and non-empty, so an empty category never expands even if isSpread is
        // true.
        holder.arrow.setVisibility(shopStyleItem.list.size() > 0 ? View.VISIBLE : View.GONE);
        if (shopStyleItem.isSpread && shopStyleItem.list.size() > 0) {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.arrow.setImageResource(R.mipmap.red_arrow);

            ChangeUtils.setImageColor(holder.arrow);
        } else {
            holder.recyclerView.setVisibility(View.GONE);
            holder.arrow.setImageResource(R.mipmap.gray_arrow);
            ChangeUtils.setImageColorNull(holder.arrow);
        }

        // A fresh nested adapter and layout manager are created on each bind, so a recycled
        // RecyclerView always shows this row's own sub-item list.
        rushAdapter = new ShopStyleSmallView(activity, shopStyleItem.list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        holder.recyclerView.setAdapter(rushAdapter);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all rows share one kind of holder.
        return 7;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_contacts_view_bottom)
        View bottom;
        @BindView(R.id.add_contacts_view_red)
        View red;
        @BindView(R.id.add_contacts_view_title)
        TextView title;
        @BindView(R.id.add_contacts_view_arrow)
        ImageView arrow;
        @BindView(R.id.add_contacts_view_bg)
        LinearLayout bg;
        @BindView(R.id.add_contacts_view_rec)
        RecyclerView recyclerView;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
