package com.lc.mengbinhealth.deleadapter.home_single_common;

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
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;

/**
 * The title above the "you may like" goods of the home page.
 */
public class HomeSingleCommonGuessTitleAdapter extends DelegateAdapter.Adapter<HomeSingleCommonGuessTitleAdapter.ViewHolder> {
    private Activity activity;

    public HomeSingleCommonGuessTitleAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_section_title, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText("猜你喜欢");
        holder.describe.setText("为你推选好物");
        ChangeUtils.setTextColor(holder.title);
    }

    @Override
    public int getItemViewType(int position) {
        return 21;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_section_title)
        TextView title;
        @BindView(R.id.home_section_describe)
        TextView describe;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
