/*
 * Fills browsing-history rows for a RecyclerView adapter built on BaseCarAdapter, whose list,
 * context and isDeleteType it reads. onBindViewHolder fills one row from a CollectGoodItem and
 * picks one of four modes: group buy, bargain, time-limited or plain. The mode decides which price
 * block shows and what the cart button does; the method then applies delete-mode selection and the
 * off-shelf state. Only the plain mode adds to the cart from the row, by writing the good's fields
 * into two shared post objects and sending one, or by opening GoodAttributeDialog when the good
 * has attributes. Both posts report back through EventBus with CarRefresh and AddCarAnim events.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.conn.AddCarNoLoginPost;
import com.lc.mengbinhealth.conn.AddCarPost;
import com.lc.mengbinhealth.dialog.GoodAttributeDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.AddCarAnim;
import com.lc.mengbinhealth.eventbus.CarRefresh;
import com.lc.mengbinhealth.recycler.item.CollectGoodItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.lc.mengbinhealth.view.CheckView;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BrowsingHistoryGoodView extends BaseCarAdapter<BrowsingHistoryGoodView.ViewHolder> {

    /**
     * Passes the item list, context and vlayout layout manager straight to BaseCarAdapter. The
     * only other state comes from the field initializers at the end of the class.
     */
    public BrowsingHistoryGoodView(ArrayList<Item> data, Context context, VirtualLayoutManager layoutManager) {
        super(data, context, layoutManager);
    }

    @Override
    public BrowsingHistoryGoodView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself. The root
        // is cast to ViewGroup so it can pass through ScaleScreenHelperFactory's loadViewGroup
        // before the holder binds its views, so the layout root must be a ViewGroup.
        return new BrowsingHistoryGoodView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_browsing_history_good, parent, false)));
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 2, so all rows use one holder kind whatever their mode.
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        ViewHolder holder = (ViewHolder) holder1;
        // Casts each list entry to CollectGoodItem; any other Item type in the list would throw
        // ClassCastException here.
        final CollectGoodItem goodItem = (CollectGoodItem) list.get(position);
        // The date header shows only on items flagged isdate. The else branch hides it so a
        // recycled holder does not keep a header from its previous row.
        if (goodItem.isdate) {
            holder.data.setVisibility(View.VISIBLE);
            holder.date.setText(goodItem.date);
        } else {
            holder.data.setVisibility(View.GONE);
        }
        GlideLoader.getInstance().get(context, goodItem.file, holder.image);
        holder.title.setText(goodItem.goods_name);
        // The plain price text is set for every row, but it stays hidden unless the limited or
        // plain branch makes it visible.
        holder.price.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.shop_price));
        ChangeUtils.setTextColor(holder.price);
        // Resets all mode-specific views to GONE before the branch, because holders are recycled.
        // Without this, a holder first bound as a group buy and reused for a plain good would
        // still show the group block.
        holder.price.setVisibility(View.GONE);
        holder.collage.setVisibility(View.GONE);
        holder.cut.setVisibility(View.GONE);
        holder.tv_limit.setVisibility(View.GONE);
        // Modes are checked in this order and only the first match applies, so an item with
        // is_group "1" and is_bargain "1" renders as a group buy. These comparisons call equals on
        // the item's strings, so each flag must be non-null.
        if (goodItem.is_group.equals("1")) {
            ChangeUtils.setImageColor(holder.numberbg);
            holder.price.setVisibility(View.GONE);
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.drawable.group_icon);
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, goodItem.goods_id);
                }
            });
            holder.collage.setVisibility(View.VISIBLE);
            // Group block: group_num with its label, the group price formatted with MoneyUtils,
            // and shop_price shown beside it as the single-buyer price.
            holder.collageNumber.setText(goodItem.group_num + "人拼");
            holder.collagemoney.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.group_price));
            holder.collagesinglemoney.setText("¥" + goodItem.shop_price);
            ChangeUtils.setTextColor(holder.collagemoney);
        } else if (goodItem.is_bargain.equals("1")) {
            holder.price.setVisibility(View.GONE);
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.drawable.cut_price_icon);
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, goodItem.goods_id);
                }
            });

            holder.cut.setVisibility(View.VISIBLE);
            holder.cut.setVisibility(View.VISIBLE);
            // Bargain block: cut_price is formatted by MoneyUtils.setMoney2, and the original
            // shop_price goes to cutPldPrice, which is styled with MoneyUtils.setLine.
            holder.cutprice.setText("¥" + MoneyUtils.setMoney2(goodItem.cut_price, 0.7f));
            holder.cutPldPrice.setText("原价¥" + goodItem.shop_price);
            ChangeUtils.setTextColor(holder.bt);
            ChangeUtils.setTextColor(holder.cutprice);
            MoneyUtils.setLine(holder.cutPldPrice);
        } else if (goodItem.limit_state.equals("1")) {
            // Time-limited mode puts time_limit_price in the main price slot and the regular
            // shop_price in tv_limit, which is styled with MoneyUtils.setLine.
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.time_limit_price));
            holder.tv_limit.setVisibility(View.VISIBLE);
            holder.tv_limit.setText("¥" + goodItem.shop_price);
            MoneyUtils.setLine(holder.tv_limit);
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.drawable.limit_to_buy_icon);
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, goodItem.goods_id);
                }
            });
        } else {
            holder.price.setVisibility(View.VISIBLE);
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.drawable.add_car_icon);
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The whole add-to-cart body runs only when Utils.notFastClick() returns true.
                    if (Utils.notFastClick()) {
                        // addCarPost and addCarNoLoginPost are single adapter fields shared by all
                        // rows. Each click therefore overwrites both with this good's store, id,
                        // name and cart image before either is sent.
                        addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                        addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.goods_id;
                        addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.goods_name;
                        addCarNoLoginPost.file = addCarPost.file = goodItem.cart_file;

                        // A good with no attributes is added as quantity "1" with empty product
                        // and attribute fields. discount and is_vip are set only on the logged-in
                        // post.
                        if (goodItem.attrList.isEmpty()) {//不需要检验
                            addCarNoLoginPost.number = addCarPost.number = "1";
                            addCarNoLoginPost.products_id = addCarPost.products_id = "";
                            addCarNoLoginPost.attr = addCarPost.attr = "";
                            addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                            addCarPost.discount = "" + goodItem.discount;
                            addCarPost.is_vip=goodItem.is_vip;
                            // An empty stored token selects the anonymous post; otherwise the
                            // logged-in post is sent. The row image is handed to execute, and
                            // onSuccess reads its data argument as an ImageView for the add
                            // animation.
                            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                addCarNoLoginPost.execute(holder.image);
                            } else {
                                addCarPost.execute(holder.image);
                            }
                        } else {
                            // A good with attributes opens a new GoodAttributeDialog, replacing
                            // the field each time. When the dialog reports an add, the row image
                            // is posted as an AddCarAnim; no CarRefresh is posted from this path.
                            goodAttributeDialog = new GoodAttributeDialog(context);
                            goodAttributeDialog.addData(goodItem,goodItem.attrList,goodItem.cart_file);
                            goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                                @Override
                                public void onAdd() {
                                    EventBus.getDefault().post(new AddCarAnim(holder.image, 0, null));
                                }
                            });
                        }

                    }
                }
            });
        }

        // Tints whichever icon the branch above set, since every mode writes into the same child
        // view.
        ChangeUtils.setImageColor(((ImageView) holder.addcar.getChildAt(0)));
        // In delete mode, a row tap flips the item's isDelete flag and calls accounting() instead
        // of opening the detail page. The check view is set from isDelete only while the row is
        // bound.
        if (isDeleteType) {
            holder.checkLayout.setVisibility(View.VISIBLE);
            holder.check.setCheck(goodItem.isDelete, false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goodItem.isDelete = !goodItem.isDelete;
                    accounting();
                }
            });
        } else {
            holder.checkLayout.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, goodItem.goods_id);
                }
            });
        }

        // Off-shelf goods replace rl_content with the invalid panel and the f6 color background.
        // Both branches set both panels and the background, so a recycled holder never keeps the
        // other state.
        if (goodItem.is_invalid.equals("1")) {//无效
            holder.rl_content.setVisibility(View.GONE);
            holder.rl_good_invalid.setVisibility(View.VISIBLE);
            holder.iv.setImageResource(R.drawable.good_invalid);
            holder.tv.setText("已下架");
            holder.ll_bg.setBackgroundColor(context.getResources().getColor(R.color.f6));
        } else {
            holder.rl_good_invalid.setVisibility(View.GONE);
            holder.rl_content.setVisibility(View.VISIBLE);
            holder.ll_bg.setBackgroundResource(R.drawable.layer_white_solid_ee_bottom);
        }


    }

    /**
     * Inner class whose constructor binds the annotated fields below through ButterKnife, which
     * throws if any id is missing from the row layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.browsing_history_good_check_layout)
        View checkLayout;
        @BindView(R.id.browsing_history_good_check)
        CheckView check;
        @BindView(R.id.browsing_history_good_image)
        ImageView image;
        @BindView(R.id.browsing_history_good_title)
        TextView title;
        @BindView(R.id.browsing_history_good_price)
        TextView price;
        @BindView(R.id.browsing_history_good_addcar)
        RelativeLayout addcar;
        @BindView(R.id.browsing_history_good_collage)
        RelativeLayout collage;
        @BindView(R.id.browsing_history_collage_number)
        TextView collageNumber;
        @BindView(R.id.browsing_history_good_collagemoney)
        TextView collagemoney;
        @BindView(R.id.browsing_history_good_collagesinglemoney)
        TextView collagesinglemoney;
        @BindView(R.id.browsing_history_good_cut)
        RelativeLayout cut;
        @BindView(R.id.browsing_history_good_bt)
        TextView bt;
        @BindView(R.id.browsing_history_collage_numberbg)
        ImageView numberbg;
        @BindView(R.id.browsing_history_good_cutprice)
        TextView cutprice;
        @BindView(R.id.browsing_history_good_cutPldPrice)
        TextView cutPldPrice;
        @BindView(R.id.browsing_history_data)
        ViewGroup data;
        @BindView(R.id.browsing_history_date)
        TextView date;
        @BindView(R.id.tv_limit)
        TextView tv_limit;
        @BindView(R.id.rl_good_invalid)
        RelativeLayout rl_good_invalid;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the most recently opened attribute dialog; it is reassigned on each attribute click.
     */
    public GoodAttributeDialog goodAttributeDialog;

    //单个添加
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        // The server message is toasted on every reply. Only code 0 posts CarRefresh(0) and an
        // AddCarAnim built from data, which is cast to ImageView to match the view given to
        // execute.
        @Override
        public void onSuccess(String toast, int type, Object data, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new AddCarAnim(((ImageView) data), 0, null));
            }
        }
    });
    /**
     * Anonymous-user counterpart with the same rule: toast on every reply, and only on code 0 post
     * the animation, then the cart refresh.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String str, int type, Object data, Info com) throws Exception {
            ToastUtils.showShort(com.message);
            if (com.code == 0) {
                EventBus.getDefault().post(new AddCarAnim(((ImageView) data), 0, null));
                EventBus.getDefault().post(new CarRefresh(0));
            }

        }

    });
}
