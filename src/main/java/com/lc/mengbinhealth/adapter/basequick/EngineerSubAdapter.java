/*
 * Lists the engineers a user has subscribed to, with the same edit-mode selection as the course
 * list. The check view shows when isEdit is set, and a click toggles isSelect, redraws the list
 * and notifies an optional OnSelectListener. Each row also shows the logo, name, sales volume and
 * store, plus either a star rating or a no-rating view.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.EngineerSubListGet;
import com.lc.mengbinhealth.view.CheckView;
import com.lc.mengbinhealth.view.EvaluateStartView;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class EngineerSubAdapter extends BaseQuickAdapter<EngineerSubListGet.EngineerSubListBean.DataBean.Data, BaseViewHolder> {
    public EngineerSubAdapter(@Nullable List<EngineerSubListGet.EngineerSubListBean.DataBean.Data> data) {
        super(R.layout.item_engineer_sub, data);
    }

    /**
     * May stay null, because the click handler checks for null before calling it.
     */
    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, EngineerSubListGet.EngineerSubListBean.DataBean.Data item) {
        CheckView checkview = helper.getView(R.id.checkview);
        checkview.setCheck(item.isSelect);
        checkview.setVisibility(item.isEdit? View.VISIBLE:View.GONE);
        checkview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this item is flipped, so any number of items can be selected and a second
                // click clears the selection.
                item.isSelect=!item.isSelect;
                notifyDataSetChanged();
                if(onSelectListener!=null){
                    onSelectListener.onSelect();
                }

            }
        });
        // The status icon is hidden on every row, whatever the data.
        helper.getView(R.id.iv_status).setVisibility(View.GONE);
        GlideLoader.getInstance().get(item.logo, (ImageView) helper.getView(R.id.riv));
        helper.setText(R.id.tv_name, item.engineer_name)
                .setText(R.id.tv_mark, item.total_sales_volume)
                .setText(R.id.tv_shop, item.store_name);
        // A score of 0 shows the no-rating view and hides the stars with INVISIBLE, which keeps
        // their space in the layout. A non-zero score shows the stars and removes the no-rating
        // view with GONE.
        if (item.score_format == 0) {
            helper.getView(R.id.no_star).setVisibility(View.VISIBLE);
            helper.getView(R.id.star).setVisibility(View.INVISIBLE);
        } else {
            EvaluateStartView star = (EvaluateStartView) helper.getView(R.id.star);
            star.setVisibility(View.VISIBLE);
            // One is subtracted: a score of 5 gives 4 and 1 gives 0.
            star.setSelect(item.score_format == 0 ? 0 : item.score_format - 1);
            helper.getView(R.id.no_star).setVisibility(View.GONE);
        }

    }

    /**
     * Fired after every selection toggle. It carries no arguments, so the receiver reads the
     * selection from the items' flags.
     */
    public interface OnSelectListener {
        void onSelect();
    }
}
