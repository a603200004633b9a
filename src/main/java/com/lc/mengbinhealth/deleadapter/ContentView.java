/*
 * Renders content rows (picture, title, date and collect count) from the item list inherited from
 * BaseCarAdapter, and greys out rows whose is_invalid flag is "1". In delete mode (the inherited
 * isDeleteType) a row tap flips the item's isDelete flag and calls the inherited accounting().
 * Otherwise a tap opens HotDetailsActivity for the item's article_id. Each row is inflated from
 * content_item and passed through ScaleScreenHelperFactory before the holder binds its views with
 * ButterKnife.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.HotDetailsActivity;
import com.lc.mengbinhealth.recycler.item.ContentItem;
import com.lc.mengbinhealth.view.CheckView;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

/**
 * Adapter for content rows that either open the article or, in delete mode, toggle a removal flag.
 * Rows come from the inherited field list and must be ContentItem, or the cast in onBindViewHolder
 * fails.
 */
public class ContentView extends BaseCarAdapter<ContentView.ViewHolder> {
    /**
     * Hands the list, context and layout manager straight to BaseCarAdapter; this class keeps no
     * state of its own.
     */
    public ContentView(ArrayList<Item> cartItems, Context context, VirtualLayoutManager layoutManager) {
        super(cartItems, context, layoutManager);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView can attach the row itself. The
        // layout root must be a ViewGroup for the cast and the scale helper.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)
                        LayoutInflater.from(context).inflate(R.layout.content_item, parent, false)));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 2, so all rows share one holder pool.
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {

        ViewHolder viewHolder = (ViewHolder) holder1;
        final ContentItem contentItem = (ContentItem) list.get(position);
        viewHolder.checkLayout.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
        viewHolder.title.setText(contentItem.title);
        GlideLoader.getInstance().get(context, contentItem.file, viewHolder.pic);
        // The count gets a fixed suffix, so a collect of 12 shows as "12人收藏".
        viewHolder.collect.setText(contentItem.collect + "人收藏");
        viewHolder.time.setText(contentItem.date_time);

        //是否被删除
        switch (contentItem.is_invalid) {
            case "0":
                //正常
                viewHolder.tv_deleted.setVisibility(View.GONE);
                // Values other than "0" and "1" match neither case. The recycled holder then keeps
                // the visibility and background from its previous binding, and a null is_invalid
                // makes the string switch throw NullPointerException.
                viewHolder.collect.setVisibility(View.VISIBLE);
                viewHolder.ll_bg.setBackgroundColor(context.getResources().getColor(R.color.white));
                break;
            case "1":
                //已删除
                viewHolder.tv_deleted.setVisibility(View.VISIBLE);
                viewHolder.collect.setVisibility(View.GONE);
                viewHolder.ll_bg.setBackgroundColor(context.getResources().getColor(R.color.f6));
                break;
        }


        if (isDeleteType) {
            viewHolder.checkLayout.setVisibility(View.VISIBLE);
            viewHolder.check.setCheck(contentItem.isDelete, false);
            // A new listener is set on every bind, so a recycled row never keeps a closure over
            // the item it showed before.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The final contentItem captured here is the item bound at this time, so the
                    // toggle follows the object rather than the adapter position.
                    contentItem.isDelete = !contentItem.isDelete;
                    accounting();
                }
            });
        } else {
            viewHolder.checkLayout.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The article id travels under the extra key "order_id", which is the key the
                    // detail screen receives.
                    context.startActivity(new Intent(context, HotDetailsActivity.class).putExtra("order_id",contentItem.article_id));
                }
            });
        }
    }


    /**
     * The holder is a non-static inner class, so each holder keeps a reference to this adapter.
     * Its fields are filled by ContentView$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.content_item_layout)
        View checkLayout;
        @BindView(R.id.content_item_check)
        CheckView check;
        @BindView(R.id.content_item_pic)
        ImageView pic;
        @BindView(R.id.content_item_title)
        TextView title;
        @BindView(R.id.content_item_time)
        TextView time;
        @BindView(R.id.content_item_collect)
        TextView collect;
        @BindView(R.id.tv_deleted)
        TextView tv_deleted;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs once per inflated row and throws if any annotated id is missing from
            // content_item.
            ButterKnife.bind(this, itemView);
        }
    }
}
