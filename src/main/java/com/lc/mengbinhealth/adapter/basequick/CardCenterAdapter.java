/*
 * Binds each card on sale in a card-center list to item_buy_card_center_layout, one row per item
 * in the adapter's list. For each row, convert shows or hides the special-label icon and fills in
 * the type label, the title and the yuan price. It then builds a description whose second part
 * depends on the card type, loads the cover image with Glide, and passes the label icon to
 * ChangeUtils.setImageColor.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.BuyCardCenter;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class CardCenterAdapter extends BaseQuickAdapter<BuyCardCenter.DataBeanX.DataBean, BaseViewHolder> {
    public CardCenterAdapter(@Nullable List<BuyCardCenter.DataBeanX.DataBean> data) {
        super(R.layout.item_buy_card_center_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyCardCenter.DataBeanX.DataBean item) {
        // A non-empty special sign shows the label icon, while an empty one hides it with GONE so
        // the row leaves no gap for it.
        if (!item.getCard_special_sign().equals("")) {
            helper.getView(R.id.iv_label).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_label).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_label, item.getCard_type_format())
                .setText(R.id.tv_title, item.getCard_title())
                .setText(R.id.tv_price, "¥" + item.getPrice_format());
        // Each part is added only when its source text is non-empty. Card type "1" takes its usage
        // notes from discount_desc, "2" from project_time_description, and any other type from
        // description. Example: stores "A", type "2" and project time "周一" give "适用门店:A\n使用说明:周一"
        // (applicable stores, then usage notes).
        String temp = "";
        if (item.getCard_type().equals("1")) {
            temp += (TextUtils.isEmpty(item.getCard_store_map_info_str()) ? "" : "适用门店:" + item.getCard_store_map_info_str()) +
                    (TextUtils.isEmpty(item.getDiscount_desc()) ? "" : "\n使用说明:" + item.getDiscount_desc());
        } else if (item.getCard_type().equals("2")) {
            temp += (TextUtils.isEmpty(item.getCard_store_map_info_str()) ? "" : "适用门店:" + item.getCard_store_map_info_str()) + (TextUtils.isEmpty(item.getProject_time_description()) ? "" : "\n使用说明:" + item.getProject_time_description());
        } else {
            temp += (TextUtils.isEmpty(item.getCard_store_map_info_str()) ? "" : "适用门店:" + item.getCard_store_map_info_str()) + (TextUtils.isEmpty(item.getDescription()) ? "" : "\n使用说明:" + item.getDescription());
        }
        helper.setText(R.id.tv_content, temp);
        GlideLoader.getInstance().get(item.getImg(), (ImageView) helper.getView(R.id.riv));
        // Runs after visibility is set, so the icon is tinted whether it shows or not.
        ChangeUtils.setImageColor((ImageView) helper.getView(R.id.iv_label));
    }
}
