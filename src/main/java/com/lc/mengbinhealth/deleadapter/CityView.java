/*
 * Shows ExpressAddressItem names as one vertical vlayout section and highlights the entry whose
 * isChoose flag is set. Tapping a row moves isChoose to that entry inside a UtilAsyHandler, then
 * rebinds every row and posts the chosen item on the default EventBus. The list is held by
 * reference in a public field, so the flag changes are visible to whoever supplied it.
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

public class CityView extends DelegateAdapter.Adapter<CityView.ViewHolder> {


    private Activity context;
    private LayoutHelper layoutHelper;
    public List<ExpressAddressItem> list;

    public CityView(Activity context, List<ExpressAddressItem> list) {
        this.context = context;
        // One LinearLayoutHelper is created per adapter and handed back by onCreateLayoutHelper,
        // so this section lays out as a plain vertical list.
        layoutHelper = new LinearLayoutHelper();
        this.list = list;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CityView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup, so address_chose_city must have a ViewGroup root
        // or this throws ClassCastException.
        return new CityView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.address_chose_city, parent, false)));
    }

    @Override
    public void onBindViewHolder(CityView.ViewHolder holder, int position) {

        ExpressAddressItem item = list.get(position);

        holder.text.setText(item.name);

        // Both branches set the colour because holders are recycled; without the else, a row
        // reused from a chosen entry would keep its highlight.
        if (item.isChoose) {
            ChangeUtils.setTextColor(holder.text);
        } else
            holder.text.setTextColor(context.getResources().getColor(R.color.s20));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new UtilAsyHandler() {

                    @Override
                    protected Object doHandler() {
                        // Clearing every entry before setting the tapped one leaves exactly one
                        // chosen; e.g. with A chosen and B tapped, A ends false and B true.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).isChoose = false;
                        }
                        item.isChoose = true;
                        return null;
                    }

                    @Override
                    protected void doComplete(Object o) {
                        // A full refresh is used because two rows change colour, the previous
                        // choice and the new one.
                        notifyDataSetChanged();
                        EventBus.getDefault().post(item);
                    }
                };
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.city_name)
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
