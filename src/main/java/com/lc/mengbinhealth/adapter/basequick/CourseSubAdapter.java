/*
 * Lists the courses a user has subscribed to, with a check view for selecting several at once that
 * appears only in edit mode. A click toggles that item's isSelect flag, redraws the list and then
 * notifies the optional OnSelectListener so the owner can react to the new selection.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CourseSubListGet;
import com.lc.mengbinhealth.view.CheckView;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class CourseSubAdapter extends BaseQuickAdapter<CourseSubListGet.CourseSubListBean.DataBean.Data, BaseViewHolder> {
    /**
     * Optional; while it is null, clicks only toggle the selection.
     */
    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public CourseSubAdapter(@Nullable List<CourseSubListGet.CourseSubListBean.DataBean.Data> data) {
        super(R.layout.item_course_sub, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseSubListGet.CourseSubListBean.DataBean.Data item) {
        CheckView checkview= helper.getView(R.id.checkview);
        checkview.setCheck(item.isSelect);
        // isEdit sets the visibility with GONE, so the check view takes no space outside edit
        // mode, while isSelect still sets its check state.
        checkview.setVisibility(item.isEdit? View.VISIBLE:View.GONE);
        checkview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips only this item, so several items can be selected and a second
                // click clears the selection.
                item.isSelect=!item.isSelect;
                notifyDataSetChanged();
                // The listener runs after the flag is flipped, so reading getData() inside
                // onSelect sees the updated selection.
                if(onSelectListener!=null){
                    onSelectListener.onSelect();
                }

            }
        });
        // Example: a sign_cum of 12 gives "12人已报名" (12 people enrolled).
        helper.setText(R.id.tv_course_title, item.course_title)
                .setText(R.id.tv_num, item.sign_cum + "人已报名")
                .setText(R.id.tv_price, "¥" + item.price_format)
                .setText(R.id.tv_rule, item.begin_num_desc);
        GlideLoader.getInstance().get(item.img, (ImageView) helper.getView(R.id.riv));
    }

    public interface OnSelectListener {
        void onSelect();
    }
}
