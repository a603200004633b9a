/*
 * Binds stores for selection with logo, name, address, distance and a checkbox. The checkbox
 * mirrors isSelect(), and taps go to the adapter's child-click listener, so the caller changes the
 * selection and refreshes.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.StoreCommonBean;
import com.lc.mengbinhealth.view.CheckView;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class ShopSelectAdapter extends BaseQuickAdapter<StoreCommonBean.DataBeanX.DataBean, BaseViewHolder> {
    public ShopSelectAdapter(@Nullable List<StoreCommonBean.DataBeanX.DataBean> data) {
        super(R.layout.item_shop_select_layout, data);
    }

    /**
     * The distance gets a metre suffix, so 350 shows as "350m".
     */
    @Override
    protected void convert(BaseViewHolder helper, StoreCommonBean.DataBeanX.DataBean item) {
        //logo
        GlideLoader.getInstance().get(item.getLogo(), ((ImageView) helper.getView(R.id.riv)));
        //标题
        helper.setText(R.id.tv_title, item.getStore_name())
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_distance, item.getDistance() + "m");
        // The check state is reapplied on every bind so recycled rows match their item.
        CheckView checkView = helper.getView(R.id.checkbox);
        checkView.setCheck(item.isSelect());
        helper.addOnClickListener(R.id.checkbox);
    }
}
