/*
 * Draws classification tabs in item_classify_tab_layout. Each item's isSelect decides the title
 * colour, e7 when selected and s20 otherwise, and whether the underline view shows. Selection
 * lives in the items, so the owner moves the highlight by changing isSelect and refreshing the
 * adapter.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.PointClassfyModel;

import java.util.List;

public class PointClassifyAdapter extends BaseQuickAdapter<PointClassfyModel.ResultBean, BaseViewHolder> {
    public PointClassifyAdapter(int layoutResId, @Nullable List<PointClassfyModel.ResultBean> data) {
        super(R.layout.item_classify_tab_layout, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, PointClassfyModel.ResultBean item) {
        TextView tv = helper.getView(R.id.tv);
        if (item.isSelect()){
            tv.setTextColor(mContext.getResources().getColor(R.color.e7));
        }else {
            tv.setTextColor(mContext.getResources().getColor(R.color.s20));
        }
        helper.setVisible(R.id.view,item.isSelect());
        helper.setText(R.id.tv, item.getTitle());


    }
}
