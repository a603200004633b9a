/*
 * Shows a bottom dialog that lists the given TagEntity items in a vertical RecyclerView, one row
 * per item through ServiceTagAdapter, with a text view that closes it.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.basequick.ServiceTagAdapter;
import com.lc.mengbinhealth.entity.TagEntity;
import com.lc.mengbinhealth.utils.ChangeUtils;

import java.util.List;

public class ServiceTagDialog extends BaseDialog {

    private List<TagEntity> mList;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv)
    TextView tv;

    public ServiceTagDialog(Context context, List<TagEntity> list) {
        super(context);
        setContentView(R.layout.dialog_service_tag);
        // Binding right after setContentView makes rv and tv non-null for the setup below.
        ButterKnife.bind(this);
        mList = list;
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // Each row is inflated from item_service_tag_dialog_rv_layout.
        ServiceTagAdapter serviceTagAdapter = new ServiceTagAdapter(R.layout.item_service_tag_dialog_rv_layout, mList);
        rv.setAdapter(serviceTagAdapter);
        // A tap on tv only dismisses the dialog. ChangeUtils then sets that view's background.
        tv.setOnClickListener(v -> {
            dismiss();
        });
        ChangeUtils.setViewBackground(tv);
    }
}
