/*
 * Binds service tags as a name, a content line and a dot icon tinted in the shared theme colour.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.TagEntity;
import com.lc.mengbinhealth.utils.ChangeUtils;

import java.util.List;

public class ServiceTagAdapter extends BaseQuickAdapter<TagEntity, BaseViewHolder> {
    /**
     * The caller supplies the row layout, which must contain tv_name, tv_content and iv_dot.
     */
    public ServiceTagAdapter(int layoutResId, @Nullable List<TagEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagEntity item) {
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_content, item.content);
        //换颜色
        ChangeUtils.setImageColor(((ImageView) helper.getView(R.id.iv_dot)));
    }
}
