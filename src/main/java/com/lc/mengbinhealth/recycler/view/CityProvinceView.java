/*
 * Shows a vertical list of provinces for address picking in a vlayout block. Each row's look
 * follows the item's isChoose flag. A tap clears the flag on every item and sets it on the tapped
 * one. It then redraws all rows and posts the tapped item on the default EventBus. The list passed
 * to the constructor is kept by reference, so changes the caller makes to it show up on the next
 * bind.
 */
package com.lc.mengbinhealth.recycler.view;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.ExpressAddressItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityProvinceView extends DelegateAdapter.Adapter<CityProvinceView.ViewHolder> {
    private LayoutHelper layoutHelper;
    /**
     * Shared with the caller, not copied; a tap rewrites isChoose on every item in it.
     */
    private List<ExpressAddressItem> list;
    private Activity context;

    public CityProvinceView(Activity context, List<ExpressAddressItem> banners) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.list = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CityProvinceView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent and passed through the screen scaling helper before the holder
        // binds its views.
        return new CityProvinceView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) View.inflate(context, R.layout.address_chose_province, null)));
    }

    @Override
    public void onBindViewHolder(CityProvinceView.ViewHolder holder, int position) {
        final ExpressAddressItem addressItem = list.get(position);
        holder.text.setText(addressItem.name);
        // Chosen rows take their divider and text colour from ChangeUtils, while unchosen rows
        // reset all three views to fixed colours; both branches are needed because a recycled
        // holder keeps the previous row's colours.
        if (addressItem.isChoose) {
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.sf4));
            ChangeUtils.setViewBackground(holder.view);
            ChangeUtils.setTextColor(holder.text);
        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.s20));
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.ef));
            holder.view.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UtilAsyHandler() {
                    @Override
                    protected Object doHandler() {
                        // Clearing every flag before setting the tapped one leaves exactly one
                        // chosen item, even if the list started with several.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).isChoose = false;
                        }
                        addressItem.isChoose = true;
                        return null;
                    }

                    @Override
                    protected void doComplete(Object o) {
                        // A full refresh is needed because the previously chosen row, wherever it
                        // sits, must be redrawn as unchosen.
                        notifyDataSetChanged();
                        EventBus.getDefault().post(addressItem);
                    }
                };
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 3, so all holders of this adapter are interchangeable when
        // recycled.
        return 3;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.province_bg)
        LinearLayout bg;
        @BindView(R.id.province_view)
        View view;
        @BindView(R.id.province_text)
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
