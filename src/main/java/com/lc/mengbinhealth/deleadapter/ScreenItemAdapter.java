/*
 * Shows a grid of selectable filter options, one cell per MultipleView, as a section of a vlayout
 * DelegateAdapter, using a GridLayoutHelper the caller supplies. Each bind draws the cell as
 * selected or unselected from its isSelect flag. A tap flips that flag and passes the whole list
 * to the OnScreenClick callback. The adapter does not redraw a cell after a tap; the new look
 * appears only when the cell is bound again.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.MultipleView;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class ScreenItemAdapter extends DelegateAdapter.Adapter<ScreenItemAdapter.ViewHolder> {
    /**
     * The empty list is replaced by the constructor argument, which is the caller's own list; taps
     * change its elements in place.
     */
    public List<MultipleView> list = new ArrayList<>();
    private GridLayoutHelper layoutHelper;
    private OnScreenClick onScreenClick;
    public Context context;

    public ScreenItemAdapter(Context context, List<MultipleView> list, GridLayoutHelper layoutHelper, OnScreenClick onScreenClick) {
        this.context = context;
        this.list = list;
        this.layoutHelper = layoutHelper;
        this.onScreenClick = onScreenClick;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given by the caller, so column count and spacing are set outside this
        // class.
        return layoutHelper;
    }

    @Override
    public ScreenItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScreenItemAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)
                LayoutInflater.from(context).inflate(R.layout.screen_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ScreenItemAdapter.ViewHolder holder, int position) {
        final MultipleView mu = list.get(position);
        holder.name.setText(mu.name);
        // A selected cell gets its text color from ChangeUtils and the rounded e7 shape as its
        // background; if a main text color string is stored in preferences, that shape is then
        // tinted.
        if (mu.isSelect) {
            ChangeUtils.setTextColor(holder.name);
            holder.name.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                // mutate() gives this view its own drawable state, so changing the fill and stroke
                // does not alter other views that use the same drawable resource. The cast needs
                // shape_e7_solid_corners3 to inflate as a GradientDrawable.
                GradientDrawable background = (GradientDrawable) holder.name.getBackground().mutate();  //获取drawable
                // The fill uses the stored RGB at alpha 40 out of 255, about 16% opacity, and the
                // stroke is 1 pixel in the parsed main color; Color.parseColor throws if the
                // stored string is not a valid color.
                background.setColor(Color.argb(40, BaseApplication.BasePreferences.getRed(),
                        BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
                background.setStroke(1, Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            } else {
                holder.name.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            }

        } else {
            // Both the background and the text color are set on every bind, because a recycled
            // holder may have been drawn as selected before.
            holder.name.setBackgroundResource(R.drawable.shape_f7_solid_corners5);
            holder.name.setTextColor(context.getResources().getColor(R.color.s20));
        }
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the model flag changes. For example, a selected cell becomes isSelect false
                // but still looks selected until the caller rebinds it, for instance by notifying
                // the adapter from OnItemCLick.
                mu.isSelect = !mu.isSelect;
                if (onScreenClick != null) {
                    onScreenClick.OnItemCLick(list);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.screen_item_tv)
        protected TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the same list the adapter holds, with the tapped item already toggled, so the
     * caller can read every current selection.
     */
    public interface OnScreenClick {
        void OnItemCLick(List<MultipleView> list);
    }
}
