/*
 * Renders a technician's specialties as one row holding a flow of tag labels in a vlayout list.
 * The constructor splits the comma-separated specialty text once. Each bind then hands the
 * resulting array to a new tag adapter, which builds one styled TextView per entry.
 */
package com.lc.mengbinhealth.deleadapter.technician_details;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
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
import com.lc.mengbinhealth.conn.EngineerDetailGet;
import com.lc.mengbinhealth.view.flowlayout.MyFlowLayout;
import com.lc.mengbinhealth.view.flowlayout.MyTagAdapter;
import com.lc.mengbinhealth.view.flowlayout.MyTagFlowLayout;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class TechnicianGoodAtAdapter extends DelegateAdapter.Adapter<TechnicianGoodAtAdapter.ViewHolder> {

    private Context mContext;
    private final LinearLayoutHelper helper;
    private String[] arr;

    public TechnicianGoodAtAdapter(Context context, EngineerDetailGet.EngineerDetailBean.DataBean data) {
        mContext = context;
        helper = new LinearLayoutHelper();
        // Splitting follows String.split: "a,b" gives two tags, trailing empty pieces are dropped
        // so "a,b," also gives two, and an empty string gives one empty tag. A null specialty
        // throws here.
        arr = data.specialty.split(",");
    }


    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.technician_good_at_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A fresh tag adapter is set on every bind, so rebinding rebuilds all labels from the same
        // array.
        holder.fl.setAdapter(new MyTagAdapter<String>(arr) {
            @Override
            public View getView(MyFlowLayout parent, int position, String s, int i) {
                TextView tv = new TextView(mContext);
                // Padding of 18 and 9 design units, alternating, is converted by the screen helper
                // before it is applied to the label.
                ScaleScreenHelperFactory.getInstance().loadViewPadding(tv,ScaleScreenHelperFactory.getInstance().getWidthHeight(18),ScaleScreenHelperFactory.getInstance().getWidthHeight(9),ScaleScreenHelperFactory.getInstance().getWidthHeight(18),ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                tv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                tv.setTextColor(mContext.getResources().getColor(R.color.s20));
                // The size is given in raw pixels because the helper returns a converted value for
                // 24 units, not a scaled-pixel size.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScaleScreenHelperFactory.getInstance().getSize(24));
                tv.setText(s);
                return tv;
            }
        });
    }


    @Override
    public int getItemCount() {
        // The whole tag flow sits in a single row.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fl)
        MyTagFlowLayout fl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
