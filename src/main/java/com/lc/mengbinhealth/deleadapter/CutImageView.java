/*
 * A vlayout delegate adapter that shows one clickable image for a single ClssfyImageItem in its
 * own linear section. onCreateViewHolder inflates cut_good_imageview and passes it through the
 * screen-scaling helper. onBindViewHolder loads the item's file into the image with Glide and sets
 * a click listener. The listener reads the item's type and content only at tap time, so changes to
 * those fields after binding still affect where a tap goes.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.recycler.item.ClssfyImageItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

//砍价图片
public class CutImageView extends DelegateAdapter.Adapter<CutImageView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private ClssfyImageItem classifyItem;

    public CutImageView(Activity activity, ClssfyImageItem classifyItem) {
        this.activity = activity;
        // Each instance makes its own LinearLayoutHelper, and onCreateLayoutHelper hands back that
        // same object on every call.
        this.layoutHelper = new LinearLayoutHelper();
        this.classifyItem = classifyItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cut_goodlist_image)
        ImageView pic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup(
                        (ViewGroup) LayoutInflater.from(activity).inflate(
                                R.layout.cut_good_imageview,
                                parent,
                                false)
                )
        );
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The item's file is the image source, and the glide684_304 mipmap is passed to the loader
        // as its last argument.
        GlideLoader.getInstance().get(activity, classifyItem.file, holder.pic, R.mipmap.glide684_304);
        holder.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "0" opens WebActivity with content passed as both arguments, "1" uses content as
                // a goods id, and "2" sends it to NewShopActivity as integral_order_id. Any other
                // type makes the tap do nothing, and a null type throws NullPointerException at
                // the string switch.
                switch (classifyItem.type) {
                    case "0": {
                        WebActivity.startActivitys(activity, classifyItem.content, classifyItem.content);
                        break;
                    }
                    case "1": {
                        GoodDeatilsActivity.StartActivity(activity, classifyItem.content);
                        break;
                    }
                    case "2": {
                        activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", classifyItem.content));
                        break;
                    }
                }
            }
        });
    }

    /**
     * Every position reports view type 0, while CutLineView and CutMyOrderAdapter report 2.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * There is always exactly one row, because the adapter wraps a single item rather than a list.
     */
    @Override
    public int getItemCount() {
        return 1;
    }
}
