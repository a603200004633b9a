/*
 * Lists PoiItem search results as a vlayout linear section for the address search screen. The
 * first row gets the red marker and e7 colors, also passed through ChangeUtils, and the rest get
 * the black marker and s20 colors. Tapping a row copies its title and coordinates into one shared
 * Address, posts it on EventBus and finishes the hosting activity, which must be a
 * SearchAddressActivity.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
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
import com.amap.api.services.core.PoiItem;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.SearchAddressActivity;
import com.lc.mengbinhealth.conn.GetAddressPost;
import com.lc.mengbinhealth.entity.Address;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AddressPOAAdapter extends DelegateAdapter.Adapter<AddressPOAAdapter.ViewHolder> {
    public Context context;
    public ArrayList<PoiItem> items;
    private LinearLayoutHelper layoutHelper;
    public POAItemClick feedbackListItemClick;
    /**
     * One Address is reused for every tap, so each post sends the same object with its fields
     * overwritten; a subscriber that keeps it will see later taps' values.
     */
    public Address info;

    public AddressPOAAdapter(Context context, ArrayList<PoiItem> items, POAItemClick feedbackListItemClick) {
        this.context = context;
        this.items = items;
        layoutHelper = new LinearLayoutHelper();
        this.feedbackListItemClick = feedbackListItemClick;
        info = new Address();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_poa_address_list, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PoiItem item = items.get(position);

        holder.mPoaTitle.setText(item.getTitle());
        // Province, city, ad name and snippet are concatenated with no separators.
        holder.mPoaAddress.setText((item.getProvinceName() + item.getCityName()) + (item.getAdName() + item.getSnippet()));
        // Both branches set the icon and both text colors, so a recycled holder does not keep the
        // first row's styling.
        if (position == 0) {
            holder.mPoaIv.setImageResource(R.mipmap.red_dw);
            holder.mPoaTitle.setTextColor(context.getResources().getColor(R.color.e7));
            holder.mPoaAddress.setTextColor(context.getResources().getColor(R.color.e7));
            ChangeUtils.setTextColor(holder.mPoaTitle);
            ChangeUtils.setTextColor(holder.mPoaAddress);
            ChangeUtils.setImageColor(holder.mPoaIv);
        } else {
            holder.mPoaIv.setImageResource(R.mipmap.black_dw);
            holder.mPoaTitle.setTextColor(context.getResources().getColor(R.color.s20));
            holder.mPoaAddress.setTextColor(context.getResources().getColor(R.color.s20));
        }
        holder.mLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                info.location_address = item.getTitle();
                // getLatLonPoint must be non-null or the tap throws before anything is posted.
                info.lng = item.getLatLonPoint().getLongitude();
                info.lat = item.getLatLonPoint().getLatitude();
                // The Address is posted before the activity finishes; the cast throws if the
                // context is not a SearchAddressActivity.
                EventBus.getDefault().post(info);
                ((SearchAddressActivity) context).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.poa_title)
        TextView mPoaTitle;
        @BindView(R.id.poa_address)
        TextView mPoaAddress;
        @BindView(R.id.poa_iv)
        ImageView mPoaIv;
        @BindView(R.id.poa_ll)
        LinearLayout mLl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Takes a GetAddressPost.Info; the constructor stores an instance in feedbackListItemClick.
     */
    public interface POAItemClick {
        void onItemClick(GetAddressPost.Info info);
    }
}
