/*
 * Binds points-mall goods to item_point_good_list_layout. Each row shows only the item's image,
 * which Glide loads from its file field into iv.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.PointGoodListModel;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class GoodPointAdapter extends BaseQuickAdapter<PointGoodListModel.ResultBean.DataBean, BaseViewHolder> {
    public GoodPointAdapter(@Nullable List<PointGoodListModel.ResultBean.DataBean> data) {
        super(R.layout.item_point_good_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointGoodListModel.ResultBean.DataBean item) {

        // No text or click handler is bound here, so other views in the layout keep their layout
        // defaults.
        GlideLoader.getInstance().get(item.getFile(),(ImageView)helper.getView(R.id.iv));

    }
}
