/*
 * Shows a product-parameter list in a bottom dialog and calls onComplete when the complete button
 * is tapped. The constructor sets the layout, binds views through ButterKnife, and wires a vlayout
 * VirtualLayoutManager to a DelegateAdapter holding a single ParaneterAdapter over the given
 * parameter list.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.deleadapter.ParaneterAdapter;
import com.lc.mengbinhealth.recycler.item.GoodParameterItem;
import com.lc.mengbinhealth.utils.ChangeUtils;

import java.util.List;

public abstract class ParameterDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.good_parameter_rec)
    RecyclerView mRec;
    @BindView(R.id.good_parameter_complete)
    TextView mComplete;

    public ParameterDialog(Context context, List<GoodParameterItem.Parameter> parameters) {
        super(context);
        setContentView(R.layout.dialog_parameter);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // Binding must follow setContentView, since ButterKnife looks up the views in the dialog
        // window's content.
        ButterKnife.bind(this);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        mRec.setLayoutManager(layoutManager);
        mRec.setAdapter(adapter);
        adapter.addAdapter(new ParaneterAdapter(context, parameters));
        ChangeUtils.setViewBackground(mComplete);
    }


    /**
     * The listener installed by the binding class calls this method; a tap on the complete button
     * runs onComplete and then dismisses the dialog.
     */
    @OnClick(R.id.good_parameter_complete)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.good_parameter_complete:
                onComplete();
                break;
            default:
                break;
        }
        dismiss();
    }

    public abstract void onComplete();
}
