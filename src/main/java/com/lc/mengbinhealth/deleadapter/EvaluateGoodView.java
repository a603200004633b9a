/*
 * Shows one editable evaluation card for a single ordered good and keeps its widgets in step with
 * one MyOrderGoodItem. onBindViewHolder loads the good's image and star rating. It builds a
 * three-column grid backed by EvaluatePictureAdapter for the photos and video, and installs
 * listeners that write the star, the anonymity flag and the trimmed text straight back into
 * orderGoodItem. The picture adapter receives that same item object, so its edits and the ones
 * made here land in one shared model.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.EvaluateActivity;
import com.lc.mengbinhealth.recycler.item.MyOrderGoodItem;
import com.lc.mengbinhealth.utils.StateUtils;
import com.lc.mengbinhealth.view.CheckView;
import com.lc.mengbinhealth.view.EvaluateStartSetView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.AppAdaptRecycler;
import com.fenrilio.helper.view.AppStart;

public class EvaluateGoodView extends DelegateAdapter.Adapter<EvaluateGoodView.ViewHolder> {
    private EvaluateActivity activity;
    private LayoutHelper layoutHelper;
    public MyOrderGoodItem orderGoodItem;

    public EvaluateGoodView(EvaluateActivity activity, MyOrderGoodItem banners) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.orderGoodItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.evaluate_good, parent, false)));
    }

    /**
     * Reassigned on every bind, so it only ever refers to the grid adapter created by the most
     * recent bind.
     */
    public EvaluatePictureAdapter pictureAdapter;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The selector and label are first set from the stored star so a rebind shows the saved
        // rating before the listener is attached.
        holder.evaluateStartSetView.setSelect(orderGoodItem.star);
        holder.star.setText(StateUtils.getStar(orderGoodItem.star));
        holder.evaluateStartSetView.setOnItemSelectListener(new AppStart.OnItemSelectListener() {
            @Override
            public void onItemSelect(int index) {
                // The selected index is stored as the star value unchanged, and the label is
                // refreshed from it through StateUtils.getStar.
                orderGoodItem.star = index;
                holder.star.setText(StateUtils.getStar(orderGoodItem.star));
            }
        });
        GlideLoader.getInstance().get(activity, orderGoodItem.file, holder.image);
        // Every bind creates a fresh three-column layout manager and picture adapter over the same
        // orderGoodItem, so the grid always reflects the current evaluatePhone list.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        holder.recyclerView.setAdapter(pictureAdapter = new EvaluatePictureAdapter(activity, orderGoodItem));
        Log.e("onItemList: 3", pictureAdapter.toString());
        holder.anonymity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between "1" and "0"; any value other than "1" becomes "1".
                if (orderGoodItem.isNoName.equals("1")) {
                    orderGoodItem.isNoName = "0";
                } else {
                    orderGoodItem.isNoName = "1";
                }
                // The rebind this triggers is what updates the CheckView at the end of
                // onBindViewHolder to the new flag.
                notifyDataSetChanged();
            }
        });
        // Removing the previous watcher keeps exactly one watcher on the EditText. Without this,
        // each rebind, such as the one after an anonymity toggle, would stack another listener.
        if (holder.contentWatcher != null) {
            holder.content.removeTextChangedListener(holder.contentWatcher);
        }
        holder.content.addTextChangedListener(holder.contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed before storing, so leading and trailing spaces never reach
                // orderGoodItem.content. Bind does not write content back into the EditText.
                orderGoodItem.content = holder.content.getText().toString().trim();
            }
        });
        ((CheckView) holder.anonymity.getChildAt(0)).setCheck(orderGoodItem.isNoName.equals("1"));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the constant type 7, the same value EvaluatePictureAdapter
        // returns.
        return 7;
    }

    @Override
    public int getItemCount() {
        // The adapter always holds exactly one card, the one for orderGoodItem.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.evaluate_good_image)
        ImageView image;
        @BindView(R.id.evaluate_good_picarr)
        AppAdaptRecycler recyclerView;
        @BindView(R.id.evaluate_good_state)
        TextView star;
        @BindView(R.id.evaluate_good_anonymity)
        LinearLayout anonymity;
        @BindView(R.id.evaluate_good_content)
        EditText content;
        @BindView(R.id.evaluate_good_star)
        EvaluateStartSetView evaluateStartSetView;
        /**
         * Kept on the holder so the next bind of this holder can find and remove the watcher it
         * added.
         */
        TextWatcher contentWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
