/*
 * Renders one article as a single vlayout row: the title text, a cover image loaded through Glide
 * and the HTML body in a WebView. All three come from info.result, which must be present when the
 * row binds. The info field is public, so another class can replace it, but nothing here calls
 * notifyDataSetChanged to show such a change.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.HotDetailsBean;

/**
 * The body of an article: its title, cover picture and the HTML content.
 */
public class DynamicDeatilsAdapter extends DelegateAdapter.Adapter<DynamicDeatilsAdapter.ViewHolder> {
    private Activity activity;
    public HotDetailsBean info;

    public DynamicDeatilsAdapter(Activity activity, HotDetailsBean info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.dynamic_details_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(info.result.title);
        GlideLoader.getInstance().get(activity, info.result.file, holder.pic);
        // A null base URL gives relative links and images in web_content no page to resolve
        // against; the body is read as UTF-8 HTML and no history URL is given.
        holder.web.loadDataWithBaseURL(null, info.result.web_content, "text/html", "utf-8", null);
    }

    @Override
    public int getItemCount() {
        // One row only; getItemViewType is not overridden, so the row uses RecyclerView's default
        // view type.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dynamic_details_title)
        TextView title;
        @BindView(R.id.dynamic_details_pic)
        ImageView pic;
        @BindView(R.id.dynamic_details_web)
        WebView web;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
