/*
 * Binds a list of valid cards with image, type label, optional special label, price or usage
 * count, title and expiry date. The checkbox only mirrors item.isSelect, and its taps go out
 * through the adapter's child-click listener, so the caller changes the selection and refreshes.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.ValidCardListBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.CheckView;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class SelectCardAdapter extends BaseQuickAdapter<ValidCardListBean.Data, BaseViewHolder> {
    public SelectCardAdapter(@Nullable List<ValidCardListBean.Data> data) {
        super(R.layout.item_select_card_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ValidCardListBean.Data item) {
        GlideLoader.getInstance().get(item.img,((ImageView) helper.getView(R.id.iv)));
        helper.setText(R.id.tv_card_label,item.card_type_format);
        // Only an exactly empty card_special_sign hides the label; any other value shows it in the
        // themed colour.
        if(item.card_special_sign.equals("")){
            helper.setVisible(R.id.iv_label,false);
        }else{
            helper.setVisible(R.id.iv_label,true);
            //设置标签
            ChangeUtils.setImageColor(((ImageView) helper.getView(R.id.iv_label)));
        }
        // Type "2" shows a remaining-times count, for example project_times 5 gives "5次". Type "1"
        // and every other type show the price.
        if(item.card_type.equals("1")){
            helper.setText(R.id.tv_price,"¥"+ item.price_format);
        }else if(item.card_type.equals("2")){
            helper.setText(R.id.tv_price,item.project_times+"次");
        }else{
            helper.setText(R.id.tv_price,"¥"+ item.price_format);
        }
        helper.setText(R.id.tv_card_name,item.card_title)
                .setText(R.id.tv_date,"有效期至:"+item.invalid_time_format);
        //选择框
        CheckView cb = helper.getView(R.id.cb);
        // The check state comes from the data each bind, so recycled rows never keep a stale tick.
        cb.setCheck(item.isSelect);
        //选择框点击事件
        helper.addOnClickListener(R.id.cb);
        //设置标签
        ChangeUtils.setImageColor(((ImageView) helper.getView(R.id.iv_label)));
     }
}
