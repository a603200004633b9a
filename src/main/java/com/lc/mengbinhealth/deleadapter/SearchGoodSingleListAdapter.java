/*
 * Shows a vertical list of searched goods inside a vlayout DelegateAdapter, with a picture, price,
 * shop name and a row of tag labels in each row. onCreateViewHolder inflates the good_list1 layout
 * and passes it through the screen-scaling helper, and ViewHolder binds its views by id.
 * onBindViewHolder then fills those views from the GoodItem at that position, and setDate builds
 * the tag labels at bind time.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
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
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodSingleListAdapter extends DelegateAdapter.Adapter<SearchGoodSingleListAdapter.ViewHolder> {

    public Context context;
    public List<GoodItem> list = new ArrayList<>();
    /**
     * The adapter has one LinearLayoutHelper, returned by onCreateLayoutHelper, which stacks the
     * rows one under another.
     */
    private LinearLayoutHelper layoutHelper;

    public SearchGoodSingleListAdapter(Context context, List<GoodItem> date) {
        this.context = context;
        // The caller's list is used directly, not copied, and it replaces the initial empty list;
        // getItemCount and onBindViewHolder both read this same list.
        list = date;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_list1, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodItem item = list.get(position);
        GlideLoader.getInstance().get(context, item.thumb_img, holder.pic);
        // The yuan sign is added before MoneyUtils gets the text, e.g. price "12.5" gives the
        // input "¥12.5".
        holder.price.setText(MoneyUtils.setMoneyAndSymbol("¥" + item.price));
        ChangeUtils.setTextColor(holder.price);
        holder.shopName.setText(item.shopName + "  进店>");
        setDate(item.impletionList, holder.tabs);
    }

    /**
     * Rebuilds the tag row with one new TextView per string, each with scaled text size 17, a
     * background shape, a stroke of width 1, and scaled margins and padding. Three tags therefore
     * give three labels, each followed by a right margin of 9.
     */
    public void setDate(List<String> date, LinearLayout tab1) {
        // Rows are recycled, so labels left from the previously bound item must be removed first,
        // or they would pile up.
        tab1.removeAllViews();
        for (int i = 0; i < date.size(); i++) {
            TextView text = new TextView(context);
            text.setText(date.get(i));
            ChangeUtils.setTextColor(text);
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
            text.setBackgroundResource(R.drawable.shape_fec2);
            ChangeUtils.setstroke(text, 1);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            text.setLayoutParams(params);
            ScaleScreenHelperFactory.getInstance().loadViewMargin(text, 0, 0, 9, 0);
            ScaleScreenHelperFactory.getInstance().loadViewPadding(text, 7, 1, 7, 1);
            tab1.addView(text);
        }
        tab1.setGravity(Gravity.CENTER_VERTICAL);
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodlist1_item_pic)
        ImageView pic;
        @BindView(R.id.goodlist1_item_tab)
        LinearLayout tabs;
        @BindView(R.id.goodlist1_item_shopname)
        TextView shopName;
        @BindView(R.id.goodlist1_item_price)
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
