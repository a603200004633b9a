/*
 * Supplies one fixed block of a vlayout page, built from the my_endorsement layout in a linear
 * section. getItemCount is always 1, so exactly one holder is created and bound for this section
 * whatever the constructor received. onBindViewHolder sets nothing, so the block shows the layout
 * as inflated. The constructor keeps a state value and a MineModle in public fields.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.MineModle;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

//我的--我的代言
public class MyEndorsementAdapter extends DelegateAdapter.Adapter<MyEndorsementAdapter.ViewHolder> {
    private Context activity;
    private LayoutHelper layoutHelper;
    public MineModle info;
    public int state;

    /**
     * Creates its own LinearLayoutHelper, so each adapter instance gets a separate layout section.
     */
    public MyEndorsementAdapter(Context mActivity, int state, MineModle minemodle) {
        this.activity = mActivity;
        this.state = state;
        this.info = minemodle;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Inflates without attaching to parent, leaving the RecyclerView to add the view, and passes
     * the result through ScaleScreenHelperFactory's loadViewGroup before the holder binds its
     * views.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) LayoutInflater.from(
                        activity).inflate(R.layout.my_endorsement, parent,
                false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant type, since the section has only one kind of row.
        return 2;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever state or info hold.
        return 1;
    }


    /**
     * Holds the four LinearLayout entries, the title text and the RelativeLayout container of the
     * block; ButterKnife fills them in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //动源中心
        @BindView(R.id.myendorsement_ll_dyzx)
        LinearLayout mMyendorsementLlDyzx;
        @BindView(R.id.myendorsement_ll_sy)
        LinearLayout mMyendorsementLlSy;
        @BindView(R.id.myendorsement_ll_fs)
        LinearLayout mMyendorsementLlFs;
        //邀请
        @BindView(R.id.myendorsement_ll_yq)
        LinearLayout mMyendorsementLlYq;
        @BindView(R.id.myendorsement_dis_title)
        TextView disTitle;
        @BindView(R.id.myendorsement_rl)
        RelativeLayout rl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
