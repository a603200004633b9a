/*
 * Provides a one-row price range section, with min and max input fields, as part of a vlayout
 * DelegateAdapter. The first time a holder is bound, a text watcher is attached to each field.
 * Every edit reports both current trimmed values through OnPrice, min first, so the callback
 * always receives the full pair. The most recently created holder is kept so that resetPrice can
 * clear both fields; this requires onCreateViewHolder to have run first.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class ScreenPriceAdapter extends DelegateAdapter.Adapter<ScreenPriceAdapter.ViewHolder> {
    public Context context;
    private LinearLayoutHelper layoutHelper;
    private OnPrice onPrice;
    /**
     * Set in onCreateViewHolder and read by resetPrice; it is null until the row has been created.
     */
    private ViewHolder viewHolder;

    public ScreenPriceAdapter(Context context, OnPrice onPrice) {
        this.context = context;
        this.onPrice =onPrice;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ScreenPriceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewHolder = new ScreenPriceAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)
                LayoutInflater.from(context).inflate(R.layout.good_screen_price, parent, false)));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ScreenPriceAdapter.ViewHolder holder, int position) {
        // mWatched stops watchers from being added again when the same holder is rebound; without
        // it, each rebind would add another pair and every keystroke would fire the callbacks
        // several times.
        if (holder.mWatched) {
            return;
        }
        holder.mWatched = true;
        // The watcher captures holder, which Java allows because the parameter is never
        // reassigned.
        holder.mGoodPriceMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both values are reported, min then max, whichever field changed. For example,
                // typing "5" into min while max holds " 20 " calls minPrice("5") and then
                // maxPrice("20").
                if (onPrice != null) {
                    onPrice.minPrice(holder.mGoodPriceMin.getText().toString().trim() );
                    onPrice.maxPrice(holder.mGoodPriceMax.getText().toString().trim() );
                }

            }
        });
        holder.mGoodPriceMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The max field's watcher reports in the same order as the min watcher, so callers
                // cannot tell which field was edited.
                if (onPrice != null) {
                    onPrice.minPrice(holder.mGoodPriceMin.getText().toString().trim() );
                    onPrice.maxPrice(holder.mGoodPriceMax.getText().toString().trim() );
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Always one row, since the section holds no list data.
        return 1;
    }

    /**
     * Clearing each field fires its watcher. Max is cleared first, giving minPrice(old min) and
     * maxPrice(""); then min is cleared, giving minPrice("") and maxPrice("").
     */
    public void resetPrice(){
        viewHolder.mGoodPriceMax.setText("");
        viewHolder.mGoodPriceMin.setText("");
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_price_min)
        EditText mGoodPriceMin;
        @BindView(R.id.good_price_max)
        EditText mGoodPriceMax;
        /**
         * False for a new holder; set to true once both watchers are attached.
         */
        boolean mWatched;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPrice{
        void minPrice(String price);
        void maxPrice(String price);
    }
}
