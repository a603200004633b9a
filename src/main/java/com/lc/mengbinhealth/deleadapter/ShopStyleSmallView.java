/*
 * Renders a list of ShopStyleSmallItem titles as a single-choice list within one linear vlayout
 * section. onBindViewHolder colours each title by its isChoose flag. A tap marks that item as the
 * only chosen one, posts a NewShopStyle event carrying the item on the default EventBus, and
 * refreshes every row. The isChoose flags stored in the shared list are the only selection state;
 * the adapter keeps no index of its own.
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
import com.lc.mengbinhealth.eventbus.NewShopStyle;
import com.lc.mengbinhealth.recycler.item.ShopStyleSmallItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopStyleSmallView extends DelegateAdapter.Adapter<ShopStyleSmallView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private List<ShopStyleSmallItem> wntjItem;

    public ShopStyleSmallView(Activity activity, List<ShopStyleSmallItem> banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_add_contacts_2, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final  ShopStyleSmallItem smallItem = wntjItem.get(position);
        holder.name.setText(smallItem.title);
        // Both branches set a colour because holders are recycled; the chosen branch also applies
        // ChangeUtils styling after the e7 colour.
        if(smallItem.isChoose) {
            holder.name.setTextColor(activity.getResources().getColor(R.color.e7));
            ChangeUtils.setTextColor(holder.name);
        }else {
            holder.name.setTextColor(activity.getResources().getColor(R.color.s66));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The flag changes are made in doHandler, and the event and redraw are made in
                    // doComplete.
                    new UtilAsyHandler<Integer>(){
                        @Override
                        protected Integer doHandler() {
                            // Tapping an item that is already chosen changes no flags, but
                            // doComplete still posts the event and refreshes. Example: with A
                            // chosen and B not, tapping B sets A to false and B to true.
                            if(!smallItem.isChoose) {
                                for (int i = 0; i < wntjItem.size(); i++) {
                                    wntjItem.get(i).isChoose = false;
                                }
                                smallItem.isChoose = true;
                            }
                            // The returned -1 is never read by doComplete.
                            return -1;
                        }
                        @Override
                        protected void doComplete(Integer integer) {
                            EventBus.getDefault().post(new NewShopStyle(2,smallItem));
                            // Redraws all rows, since the previously chosen row elsewhere in the
                            // list also needs its colour reset.
                            notifyDataSetChanged();
                        }
                    };


            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Constant type 7 for every row in this section.
        return 7;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_add_contact2_title)
        TextView name;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
