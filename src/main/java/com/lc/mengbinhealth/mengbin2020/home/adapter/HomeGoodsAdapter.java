/*
 * Binds each goods item to a row with an image, a name and one price, and opens the goods detail
 * screen on tap. The price is chosen by flag priority: bargain first, then group, then
 * time-limited, with the shop price as the fallback.
 */
package com.lc.mengbinhealth.mengbin2020.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.entity.SearchGoodsBean;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class HomeGoodsAdapter extends BaseQuickAdapter<SearchGoodsBean.Data.DataBean, BaseViewHolder> {
    Context context;
    public HomeGoodsAdapter(List<SearchGoodsBean.Data.DataBean> data, Context context) {
        super(R.layout.item_home_goods, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final SearchGoodsBean.Data.DataBean item) {
        GlideLoader.getInstance().get(item.file, (ImageView) helper.getView(R.id.image_view));
        helper.setText(R.id.fruit_name, item.goods_name);
        // The first flag equal to "1" wins. An item with is_bargain "0", is_group "1" and is_limit
        // "1" shows group_price. Each flag reached must be non-null, since equals is called on it.
        if (item.is_bargain.equals("1")) {
            // The yen sign is prefixed before the text goes to MoneyUtils.setSalemoney.
            helper.setText(R.id.goods_money, MoneyUtils.setSalemoney("¥" + item.cut_price, 0.6f));
        } else if (item.is_group.equals("1")) {
            helper.setText(R.id.goods_money, MoneyUtils.setSalemoney("¥" + item.group_price, 0.6f));

        } else if (item.is_limit.equals("1")) {
            helper.setText(R.id.goods_money, MoneyUtils.setSalemoney("¥" + item.time_limit_price, 0.6f));
        } else {
            helper.setText(R.id.goods_money, MoneyUtils.setSalemoney("¥" + item.shop_price, 0.6f));
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the context supplied at construction to open the detail screen with this
                // item's goods_id.
                GoodDeatilsActivity.StartActivity(context,item.goods_id);
            }
        });
    }

}
