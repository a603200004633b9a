/*
 * Shows a selectable list of ExpressAddressItem names, one row each, and highlights the item whose
 * isChoose flag is set. A tap clears the flag on every item, sets it on the tapped one, refreshes
 * all rows and posts the tapped item on the default EventBus. The list therefore holds the
 * selection state that the rows and the subscribers share. list is public and is read live for
 * both the count and the binding.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class ProvinceView extends DelegateAdapter.Adapter<ProvinceView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity context;
    /**
     * Held by reference, so outside changes to it need a notify call before the next layout pass.
     */
    public List<ExpressAddressItem> list;

    public ProvinceView(Activity context, List<ExpressAddressItem> banners) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.list = banners;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.address_chose_area, parent, false)));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ExpressAddressItem item = list.get(position);
        holder.text.setText(item.name);
        // Chosen rows get the color from ChangeUtils and all others are reset to s20. The reset
        // matters because a recycled holder keeps the color of its previous row.
        if(item.isChoose==true){
            ChangeUtils.setTextColor(holder.text);
        }else holder.text.setTextColor(context.getResources().getColor(R.color.s20));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UtilAsyHandler() {
                    @Override
                    protected Object doHandler() {
                        // Clearing every flag before setting one leaves one item chosen: after a
                        // tap on row 2 in a list where row 0 was chosen, only row 2 stays true.
                        for(int i=0;i<list.size();i++){
                            list.get(i).isChoose=false;
                        }
                        item.isChoose=true;
                        return null;
                    }

                    @Override
                    protected void doComplete(Object o) {
                        // notifyDataSetChanged rebinds every row, which drops the old highlight
                        // and draws the new one. The refresh and the post both sit in doComplete,
                        // apart from the flag changes made in doHandler.
                        notifyDataSetChanged();
                        EventBus.getDefault().post(item);
                    }
                };

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share the fixed type 3.
        return 3;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.area_name)
        TextView text;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
