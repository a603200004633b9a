/*
 * Draws one entry of a logistics timeline from a LogisticsMiddleItem: its day and time, up to two
 * status lines, and a marker whose style depends on the item's stats flag. onBindViewHolder fills
 * in the texts and then chooses between two looks. For stats "1" it shows a dashed line coloured
 * from the app's main text colour preference, a short connector and the e7_oval marker; otherwise
 * it shows the plain line and the cd_oval marker. The adapter reports a single item with view type
 * 2, so each timeline entry is a separate adapter instance.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.graphics.Color;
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.LogisticsMiddleItem;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.view.DashView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

// 物流数据
public class LogisticsMiddleView extends DelegateAdapter.Adapter<LogisticsMiddleView.ViewHolder> {
    private LogisticsMiddleItem middleItem;

    private LinearLayoutHelper layoutHelper;
    private Activity activity;

    public LogisticsMiddleView(final Activity activity, final LogisticsMiddleItem banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        middleItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.logistics_middle, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // day and time are copied as given, and a null value shows as empty text in a TextView.
        holder.day.setText(middleItem.day);
        holder.time.setText(middleItem.time);
        // When TextUtil.isNull reports status1 as empty, status2's text moves to the first line
        // and the status2 view is cleared.
        if (TextUtil.isNull(middleItem.status1)) {
            holder.status1.setText(middleItem.status2);
            holder.status2.setText("");
        } else {
            holder.status1.setText(middleItem.status1);
            holder.status2.setText(middleItem.status2);
        }
        // stats must be non-null, since equals is called on it, and any value other than exactly
        // "1" takes the plain branch. Both branches set all four toggled views, so a reused holder
        // never keeps the visibility or marker left by an earlier bind.
        if (middleItem.stats.equals("1")) {
            holder.redline.setVisibility(View.VISIBLE);
            holder.redline.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // An empty or missing main text colour preference falls back to #f23030; a non-empty
            // value must be a string Color.parseColor accepts, such as "#1a73e8", or it throws
            // IllegalArgumentException.
            holder.redline.setLineColor(Color.parseColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? "#f23030" : BaseApplication.BasePreferences.getMainTextColorString()));
            holder.shortview.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.GONE);
            holder.oval.setBackgroundResource(R.drawable.e7_oval);
        } else {
            holder.redline.setVisibility(View.GONE);
            holder.shortview.setVisibility(View.GONE);
            holder.line.setVisibility(View.VISIBLE);
            holder.oval.setBackgroundResource(R.drawable.cd_oval);
        }

    }

    @Override
    public int getItemViewType(final int position) {
        return 2;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_middle_day)
        TextView day;
        @BindView(R.id.logistics_middle_time)
        TextView time;
        @BindView(R.id.logistics_middle_view)
        View line;
        @BindView(R.id.logistics_middle_shortview)
        View shortview;
        @BindView(R.id.logistics_middle_redline)
        DashView redline;
        @BindView(R.id.logistics_middle_oval)
        View oval;
        @BindView(R.id.logistics_middle_status1)
        TextView status1;
        @BindView(R.id.logistics_middle_status2)
        TextView status2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
