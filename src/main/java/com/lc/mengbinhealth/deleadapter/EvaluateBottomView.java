/*
 * Shows the bottom section of an evaluation form: star ratings for the shop and for freight, each
 * with a state label, and a text box for a freight comment. Every change is written straight back
 * into the shared EvaluateBottomItem, and the screen that owns it can later read storeStar,
 * frightStar and express_content from it. Each bind first shows the values already stored, then
 * attaches listeners, so a rebound row starts from the last values the user chose.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.EvaluateBottomItem;
import com.lc.mengbinhealth.utils.StateUtils;
import com.lc.mengbinhealth.view.EvaluateStartSetView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.AppStart;

public class EvaluateBottomView extends DelegateAdapter.Adapter<EvaluateBottomView.ViewHolder> {


    private Activity activity;
    /**
     * A single mutable item shared with the caller, and not a copy. Every listener below writes
     * into it.
     */
    private EvaluateBottomItem item;
    private LayoutHelper layoutHelper;

    public EvaluateBottomView(Activity activity, EvaluateBottomItem banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        item = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_evaluate_shop_freight, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) itemView));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Restores the stored shop rating before the listener is attached, so this setSelect
        // cannot feed back into the item through the new listener.
        holder.shopStar.setSelect(item.storeStar);
        holder.shopState.setText(StateUtils.getStar(item.storeStar));
        // Tapping a star stores the index and refreshes the label. For example, choosing 4 sets
        // storeStar to 4 and shows StateUtils.getStar(4).
        holder.shopStar.setOnItemSelectListener(new AppStart.OnItemSelectListener() {
            @Override
            public void onItemSelect(int i) {
                item.storeStar = i;
                holder.shopState.setText(StateUtils.getStar(item.storeStar));
            }
        });

        // The freight rating repeats the shop pattern, using frightStar.
        holder.freightStar.setSelect(item.frightStar);
        holder.freightState.setText(StateUtils.getStar(item.frightStar));
        holder.freightStar.setOnItemSelectListener(new AppStart.OnItemSelectListener() {
            @Override
            public void onItemSelect(int i) {
                item.frightStar = i;
                holder.freightState.setText(StateUtils.getStar(item.frightStar));
            }
        });

        // Removes the watcher from the previous bind first. An EditText keeps every added watcher,
        // so without this a rebound row would stack watchers.
        if (holder.freightWatcher != null) {
            holder.freight_evaluate.removeTextChangedListener(holder.freightWatcher);
        }
        // The new watcher is stored on the holder so the next bind can find and remove it.
        holder.freight_evaluate.addTextChangedListener(holder.freightWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the comment trimmed of surrounding whitespace. A box with only spaces
                // stores an empty string.
                item.express_content =holder.freight_evaluate.getText().toString().trim();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // This row uses type 2.
        return 2;
    }

    @Override
    public int getItemCount() {
        // Always exactly one bottom row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.evaluate_shop_star)
        EvaluateStartSetView shopStar;
        @BindView(R.id.evaluate_shop_state)
        TextView shopState;
        @BindView(R.id.evaluate_freight_star)
        EvaluateStartSetView freightStar;
        @BindView(R.id.evaluate_freight_state)
        TextView freightState;
        @BindView(R.id.evaluate_freight_evaluate)
        EditText freight_evaluate;
        /**
         * Not bound to a view. It remembers the watcher attached to freight_evaluate so that
         * onBindViewHolder can detach it.
         */
        TextWatcher freightWatcher;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
