/*
 * Renders a list of delivery status entries as a vertical timeline in a vlayout DelegateAdapter.
 * Each row shows the entry's time and state text. The row's position decides which connector
 * pieces (nofirst, nolast, last) are visible, so the first row, the last row and the middle rows
 * draw different ends of the line. The last row also switches the state text to a second color.
 * The constructor's list is kept and read on every bind and count.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.DaDaExpressPost;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class DadaProvinceView extends DelegateAdapter.Adapter<DadaProvinceView.ViewHolder> {

        private Activity activity;
        private LayoutHelper layoutHelper;
        private List<DaDaExpressPost.CityExpressItem>  wntjItem ;
        public DadaProvinceView(Activity activity, List<DaDaExpressPost.CityExpressItem>  banners) {
            this.activity = activity;
            layoutHelper = new LinearLayoutHelper();
            wntjItem = banners;
    }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return layoutHelper;
        }

        @Override
        public DadaProvinceView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DadaProvinceView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.city_order_item, parent, false)));
        }

        @Override
        public void onBindViewHolder(DadaProvinceView.ViewHolder holder, int position) {
            DaDaExpressPost.CityExpressItem item =wntjItem.get(position);
            holder.time.setText(item.time);
            holder.state.setText(item.state);
            // Reset to s20 on every bind because holders are recycled; without it, a holder that
            // once showed the last row would keep the e7 color.
            holder.state.setTextColor(activity.getResources().getColor(R.color.s20));
            // With 3 items, position 0 hides nofirst and last. Position 2 shows last and nofirst
            // and hides nolast, and position 1 shows nofirst and nolast. Each branch sets all
            // three visibilities, so recycled holders keep no old state.
            if(position==0){

                holder.nofirst.setVisibility(View.GONE);
                holder.last.setVisibility(View.GONE);
                holder.nolast.setVisibility(View.VISIBLE);

            }else if(position==wntjItem.size()-1) {
                holder.last.setVisibility(View.VISIBLE);
                holder.nofirst.setVisibility(View.VISIBLE);
                holder.nolast.setVisibility(View.GONE);
                holder.state.setTextColor(activity.getResources().getColor(R.color.e7));

            }else {
                holder.last.setVisibility(View.GONE);
                holder.nofirst.setVisibility(View.VISIBLE);
                holder.nolast.setVisibility(View.VISIBLE);

            }

        }


        @Override
        public int getItemViewType(int position) {
            return 7;
        }

        @Override
        public int getItemCount() {
            return wntjItem.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.cityitem_order_nofirst)
            View nofirst;
            @BindView(R.id.cityitem_order_nolast)
            ImageView nolast;
            @BindView(R.id.cityitem_order_last)
            ImageView last;
            @BindView(R.id.cityitem_order_state)
            TextView state;
            @BindView(R.id.cityitem_order_time)
            TextView time;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }


        }
    }
