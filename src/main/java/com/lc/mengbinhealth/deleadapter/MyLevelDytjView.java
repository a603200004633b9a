/*
 * Shows one progress row per MyLevelDytjItem: a name, start and end labels, a horizontal bar
 * filled by how far current has reached toward endNumber, and a current-value label shifted
 * sideways to follow the bar's fill. The item list is held by reference, so after the adapter is
 * told to refresh, the count and the rows reflect later changes to that list.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.lc.mengbinhealth.recycler.item.MyLevelDytjItem;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * 自己进度体统
 */
public class MyLevelDytjView extends DelegateAdapter.Adapter<MyLevelDytjView.ViewHolder> {


    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Holds one element per row; getItemCount returns its size.
     */
    private List<MyLevelDytjItem> cashConItem;


    public MyLevelDytjView(Activity activity, List<MyLevelDytjItem> banners) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.cashConItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyLevelDytjView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.distribution_my_level_dytj, parent, false)));
    }

    @Override
    public void onBindViewHolder(MyLevelDytjView.ViewHolder holder, int position) {
        MyLevelDytjItem myLevelDytjItem = cashConItem.get(position);
        // Rows 0 and 2 show current as given and leave the name untouched. All other rows set the
        // name and pass current through MoneyUtils.clearD.
        if (position == 0 || position == 2) {
            holder.mMylevelDytjStart.setText("0.00");
            holder.jd.setText(myLevelDytjItem.current);
        } else {
            holder.mMylevelDytjName.setText(myLevelDytjItem.name);
            holder.jd.setText(MoneyUtils.clearD(myLevelDytjItem.current));
        }
        holder.mMylevelDytjStart.setText(myLevelDytjItem.startNumber);
        // An end of "∞" has no numeric bound, so the item's own pb value sets the bar. Otherwise
        // current and endNumber must parse as floats, or Float.valueOf throws
        // NumberFormatException.
        if ("∞".equals(myLevelDytjItem.endNumber)) {
            holder.mMylevelDytjProgressbar.setProgress(myLevelDytjItem.pb);
            holder.mMylevelDytjEnd.setText("∞");
        } else {
            holder.mMylevelDytjEnd.setText(myLevelDytjItem.endNumber);
            // Progress stops at 100. Below that it is current*100/end cut down to an int: for
            // example, current "30" and end "120" give 25.
            if (Float.valueOf(myLevelDytjItem.current) >= Float.valueOf(myLevelDytjItem.endNumber)) {
                holder.mMylevelDytjProgressbar.setProgress(100);
            } else {
                holder.mMylevelDytjProgressbar.setProgress((int) (Float.valueOf(myLevelDytjItem.current) * 100 / Float.valueOf(myLevelDytjItem.endNumber)));
            }

        }
        // Maps progress 0..100 onto 5..581 with integer math: progress 25 gives 25*576/100 = 144,
        // plus 5 = 149. That value is the first margin argument passed to loadViewMargin for the
        // jd label.
        int tj = (holder.mMylevelDytjProgressbar.getProgress() * 576 / 100) + 5;
        Log.e("load: ", "距离：" + tj);
        ScaleScreenHelperFactory.getInstance().loadViewMargin(holder.jd, tj, 57, 0, 0);
    }

    /**
     * Every row uses the single fixed view type 7.
     */
    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    @Override
    public int getItemCount() {
        return cashConItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mylevel_dytj_name)
        TextView mMylevelDytjName;
        @BindView(R.id.mylevel_dytj_progressbar)
        ZzHorizontalProgressBar mMylevelDytjProgressbar;
        @BindView(R.id.mylevel_dytj_start)
        TextView mMylevelDytjStart;
        @BindView(R.id.mylevel_dytj_end)
        TextView mMylevelDytjEnd;
        @BindView(R.id.mylevel_dytj_jd)
        TextView jd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
