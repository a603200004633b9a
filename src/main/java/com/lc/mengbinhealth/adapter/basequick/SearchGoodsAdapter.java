/*
 * Binds search-result goods rows and adds a tapped product to the cart. Each row shows the image,
 * sold count, name and one price, picked by promotion flags in a fixed priority. Tapping the
 * action icon copies the item's ids into two shared request objects. If the product has
 * attributes, it opens an attribute dialog built from them. Otherwise it sends a one-unit cart
 * request, using the guest request when no token is stored and the logged-in one when a token is
 * present. On success, each request callback posts cart-refresh and animation events on EventBus.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.AddCarNoLoginPost;
import com.lc.mengbinhealth.conn.AddCarPost;
import com.lc.mengbinhealth.dialog.GoodAttributeDialog;
import com.lc.mengbinhealth.entity.GoodAttributeEntity;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.entity.SearchGoodsBean;
import com.lc.mengbinhealth.eventbus.AddCarAnim;
import com.lc.mengbinhealth.eventbus.CarRefresh;
import com.lc.mengbinhealth.eventbus.ShopCarGood;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//搜索商品适配
public class SearchGoodsAdapter extends BaseQuickAdapter<SearchGoodsBean.Data.DataBean, BaseViewHolder> {
    /**
     * Replaced by a new dialog on every tap of an item with attributes, so it holds only the most
     * recent one.
     */
    public GoodAttributeDialog goodAttributeDialog;
    /**
     * Shared by every row, so each tap overwrites its fields before executing. Used only when a
     * token is stored. The success handler casts its object argument to ImageView for the
     * animation event.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            // Only code 0 shows the message and posts events; any other code is ignored here.
            if (info.code == 0) {
                ToastUtils.showShort(info.message);
                EventBus.getDefault().post(new CarRefresh(0));//刷新购物车
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, null));
            }
        }
    });
    /**
     * Guest counterpart of addCarPost, used when the stored token is empty. It posts the same
     * three events, with the animation first.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort(info.message);
                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, null));
                EventBus.getDefault().post(new CarRefresh(0));//刷新购物车
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
            }
        }
    });

    /**
     * Every row uses the same item layout; the list is annotated as nullable.
     */
    public SearchGoodsAdapter(@Nullable List<SearchGoodsBean.Data.DataBean> data) {
        super(R.layout.item_search_home_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchGoodsBean.Data.DataBean item) {
        GlideLoader.getInstance().get(item.file, ((ImageView) helper.getView(R.id.riv)));
        helper.setText(R.id.tv_sale_num, "已售" + item.sales_volume)
                .setText(R.id.tv_name, item.goods_name);
        // Price priority is bargain, then group, then time-limited, then shop price, each flag
        // matched against "1". For example, is_bargain "0", is_group "1" and is_limit "1" shows
        // group_price. Every branch uses the same 0.6f argument.
        if (item.is_bargain.equals("1")) {
            helper.setText(R.id.tv_price, MoneyUtils.setSalemoney("¥" + item.cut_price, 0.6f));
        } else if (item.is_group.equals("1")) {
            helper.setText(R.id.tv_price, MoneyUtils.setSalemoney("¥" + item.group_price, 0.6f));
        } else if (item.is_limit.equals("1")) {
            helper.setText(R.id.tv_price, MoneyUtils.setSalemoney("¥" + item.time_limit_price, 0.6f));
        } else {
            helper.setText(R.id.tv_price, MoneyUtils.setSalemoney("¥" + item.shop_price, 0.6f));
        }
        // The listener is reset on every bind, so a recycled row always captures the current item
        // and holder.
        helper.getView(R.id.iv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens unless Utils.notFastClick() returns true.
                if(Utils.notFastClick()){
                    // Chained assignments give both request objects identical values, so whichever
                    // one runs later carries this item's data.
                    addCarNoLoginPost.store_id = addCarPost.store_id = item.store_id;
                    addCarNoLoginPost.goods_id = addCarPost.goods_id = item.goods_id;
                    addCarNoLoginPost.goods_name = addCarPost.goods_name = item.goods_name;
                    addCarNoLoginPost.file = addCarPost.file = "";
                    List<SearchGoodsBean.Data.DataBean.AttrBean> attrs = item.attribute_list;
                    // A null or empty attribute list goes straight to the cart with quantity 1;
                    // anything else opens the selection dialog.
                    if (attrs != null && attrs.size() > 0) {
                        // The dialog's product model is filled from the search item, with
                        // cart_file and goods_number left blank.
                        GoodItem goodItem = new GoodItem();
                        goodItem.thumb_img = item.file;
                        goodItem.id = item.goods_id;
                        goodItem.title = item.goods_name;
                        goodItem.shop_price = item.shop_price;
                        goodItem.shopName = item.store_name;
                        goodItem.store_id = item.store_id;
                        goodItem.cart_file = "";
                        goodItem.goods_number = "";
                        List<GoodAttributeEntity> attrList = new ArrayList<>();
                        // Each attribute group becomes one GoodAttributeEntity, and its values
                        // become Attribute entries in the same order. For example, groups with 3
                        // and 2 values give attrList two entities holding 3 and 2 entries.
                        for (int i = 0; i < attrs.size(); i++) {
                            GoodAttributeEntity entity = new GoodAttributeEntity();
                            String attr_id = attrs.get(i).getAttr_id();
                            String attr_name = attrs.get(i).getAttr_name();
                            entity.attr_id = attr_id;
                            entity.attr_name = attr_name;
                            List<SearchGoodsBean.Data.DataBean.AttrBean.GoodsAttrsBean> goods_attr = attrs.get(i).getGoods_attr();
                            for (SearchGoodsBean.Data.DataBean.AttrBean.GoodsAttrsBean goodsAttrsBean : goods_attr) {
                                String attr_id1 = goodsAttrsBean.getAttr_id();
                                String attr_value = goodsAttrsBean.getAttr_value();
                                String goods_attr_id = goodsAttrsBean.getGoods_attr_id();
                                GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                attribute.attr_id = attr_id1;
                                attribute.attr_value = attr_value;
                                attribute.goods_attr_id = goods_attr_id;
                                entity.list.add(attribute);
                            }
                            attrList.add(entity);
                        }
                        goodItem.attrList = attrList;
                        goodAttributeDialog = new GoodAttributeDialog(mContext);
                        // addData must run before show so the dialog has the product and attribute
                        // groups to display.
                        goodAttributeDialog.addData(goodItem, goodItem.attrList, goodItem.cart_file);
                        // In this branch the adapter executes neither request itself. Confirming
                        // only posts an animation event carrying the row image and its current
                        // adapter position.
                        goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                            @Override
                            public void onAdd() {
                                //点击确定之后进行(加入购物车动画)
                                EventBus.getDefault().post(new AddCarAnim(helper.getView(R.id.riv), helper.getAdapterPosition(), null));
                            }
                        });
                    } else {
                        // Without attributes the request is one unit, with no product, attribute
                        // or goods-attribute ids.
                        addCarNoLoginPost.number = addCarPost.number = "1";
                        addCarNoLoginPost.products_id = addCarPost.products_id = "";
                        addCarNoLoginPost.attr = addCarPost.attr = "";
                        addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                        // TextUtils.isEmpty treats a null token as empty, so both missing and
                        // blank tokens choose the guest request.
                        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                            // The row image view is passed to execute, and the success handler
                            // casts its object argument to ImageView for the animation.
                            addCarNoLoginPost.execute(helper.getView(R.id.riv));
                        } else {
                            addCarPost.execute(helper.getView(R.id.riv));
                        }
                    }
                }

            }
        });
        //图标颜色
        ChangeUtils.setImageColor(((ImageView) helper.getView(R.id.iv_action)));
        //价格颜色
        ChangeUtils.setTextColor(((TextView) helper.getView(R.id.tv_price)));
    }
}
