/*
 * Lists projects in item_project_sub rows with image, title, ¥ price, store name, service minutes
 * and sales count. Each row has a check view that is visible only while the item's isEdit is true.
 * Tapping it flips that item's isSelect, rebinds the whole list and, if a listener is registered,
 * calls OnSelectListener so the owner can recount selections. For example, service_time 60 shows
 * as 60分钟.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ProjectSubListGet;
import com.lc.mengbinhealth.view.CheckView;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class ProjectSubAdapter extends BaseQuickAdapter<ProjectSubListGet.ProjectSubListBean.DataBean.Data, BaseViewHolder> {
    public ProjectSubAdapter(@Nullable List<ProjectSubListGet.ProjectSubListBean.DataBean.Data> data) {
        super(R.layout.item_project_sub, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProjectSubListGet.ProjectSubListBean.DataBean.Data item) {
        // Check state and edit visibility are read from the item on each bind, so a recycled row
        // never keeps another item's tick or edit mode.
        final CheckView checkview =  helper.getView(R.id.checkview);
        checkview.setCheck(item.isSelect);
        checkview.setVisibility(item.isEdit?View.VISIBLE:View.GONE);
        checkview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.isSelect = !item.isSelect;
                notifyDataSetChanged(); // 刷新一下列表
                // Because of this null check, toggling and refreshing still work when no listener
                // was ever set.
                if (onSelectListener != null) {
                    onSelectListener.onSelect();
                }
            }
        });
        //商品图片
        GlideLoader.getInstance().get(item.img, (ImageView) helper.getView(R.id.collect_item_pic));
        //商品标题
        helper.setText(R.id.title_name, item.object_title)
                .setText(R.id.project_price, "¥"+item.price_format)
                //店铺名
                .setText(R.id.address, item.store_name)
                //时间 ,销量
                .setText(R.id.time, item.service_time+"分钟")
                .setText(R.id.number, item.sales_volume);


    }

    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect();
    }
}
