/*
 * Binds technicians with avatar, name, star rating, score text and store, each row with a
 * checkbox. The checkbox enforces single selection. A tap clears isSelect on every item in
 * getData(), marks the tapped one, redraws the list and notifies the listener. The status icon is
 * tinted and shown on every row.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.EngineerListGet;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.CheckView;
import com.lc.mengbinhealth.view.EvaluateStartView;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class SelectTechnicianAdapter extends BaseQuickAdapter<EngineerListGet.EngineerListBean.DataBean.Engineer, BaseViewHolder> {
    public SelectTechnicianAdapter(@Nullable List<EngineerListGet.EngineerListBean.DataBean.Engineer> data) {
        super(R.layout.item_select_technician_recycler, data);
    }

    public OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, EngineerListGet.EngineerListBean.DataBean.Engineer item) {

        ChangeUtils.setImageColor((ImageView) helper.getView(R.id.iv_status));

        //头像
        GlideLoader.getInstance().get(item.logo,(ImageView) helper.getView(R.id.riv));
        //姓名
        helper.setText(R.id.tv_name,item.engineer_name);
        //评星
        EvaluateStartView starView = helper.getView(R.id.star);
        // Stars are indexed from zero, so a score_format of 4 selects index 3. A score of 0 passes
        // 0, but those stars are hidden below.
        starView.setSelect(item.score_format != 0 ? item.score_format - 1 : 0);
        // With no score, the stars become INVISIBLE, keeping their space, and the no-rating text
        // is shown instead. Both branches set both views because rows are recycled.
        if (item.score_format == 0) {
            helper.getView(R.id.tv_no_star).setVisibility(View.VISIBLE);
            starView.setVisibility(View.INVISIBLE);
        }else{
            starView.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_no_star).setVisibility(View.GONE);
        }
        //评分
        helper.setText(R.id.tv_mark,item.score_sum);
        helper.setText(R.id.tv_shop,item.store_name);

        // The status icon is shown on every row, with no condition.
        helper.setVisible(R.id.iv_status,true);
        //选择框
        CheckView checkView = helper.getView(R.id.cb);
        checkView .setCheck(item.isSelect);
        // Clearing all items before setting this one keeps at most one technician selected;
        // tapping the already selected one leaves it selected.
        checkView .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (EngineerListGet.EngineerListBean.DataBean.Engineer engineer : getData()) {
                    engineer.isSelect = false;
                }
                item.isSelect = true;
                notifyDataSetChanged();
                // setOnSelectListener must be called before the first tap, since onSelect() is
                // invoked without a null check.
                onSelectListener.onSelect();
            }
        });
    }
    /**
     * Fired after the selection changes; the selected technician is the item in getData() whose
     * isSelect is true.
     */
    public interface OnSelectListener {
        void onSelect();
    }
}
