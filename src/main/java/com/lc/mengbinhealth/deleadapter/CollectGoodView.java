/*
 * Renders a list of collected goods as RecyclerView rows under a VirtualLayoutManager, one holder
 * type for all rows. Each bind resets the row and then picks a display mode from string flags
 * checked in a fixed order: is_group, is_bargain, limit_state, otherwise plain. A flag wins when
 * it equals "1". Only plain rows add to the cart directly, through two request objects shared by
 * the whole adapter; the token decides which one runs, and a successful response posts EventBus
 * events. In delete mode a row tap flips the item's isDelete flag and calls accounting().
 * Otherwise the tap opens the goods detail page. A price picked in PriceReductionActivity is
 * written back to the item, and the whole list is rebound.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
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
import com.lc.mengbinhealth.activity.PriceReductionActivity;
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
import com.fenrilio.helper.util.UtilFormat;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * list, context, isDeleteType and accounting() used below are inherited from BaseCarAdapter.
 */
public class CollectGoodView extends BaseCarAdapter<CollectGoodView.ViewHolder> {
    /**
     * Same context as the one passed to super; only the invalid-goods branch uses it, to read
     * colour resources.
     */
    public Context mContext;
    public CollectGoodView(ArrayList<Item> cartItems, Context context, VirtualLayoutManager layoutManager){
        super(cartItems,context,layoutManager);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup, so the layout's root element must be one. It is
        // not attached to parent, and it goes through loadViewGroup before the holder binds its
        // fields.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_collect_good_view, parent, false)));
    }

    @Override
    public int getItemViewType(int position) {
        // A constant for every position, so all rows share one recycled holder pool whatever their
        // display mode.
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The signature takes the base holder type, so it is cast to this adapter's ViewHolder.
        final ViewHolder viewHolder=(ViewHolder)holder;
        // Every entry in list must be a CollectGoodItem, or this cast throws.
        final CollectGoodItem collectGoodItem = (CollectGoodItem) list.get(position);
        //按删除模式显示选择框
        viewHolder.checkLayout.setVisibility(isDeleteType ?(View.VISIBLE):(View.GONE));
        GlideLoader.getInstance().get(context,collectGoodItem.file,viewHolder.image);
        viewHolder.title.setText(collectGoodItem.goods_name);
        //设置颜色
        ChangeUtils.setTextColor(viewHolder.cut);
        // addcar's first child must be an ImageView; the same child is later given the
        // mode-specific icon.
        ChangeUtils.setImageColor((ImageView) viewHolder.addcar.getChildAt(0));
        // Holders are recycled, so all three mode badges are hidden first and each branch re-shows
        // only its own.
        viewHolder.group.setVisibility(View.GONE);
        viewHolder.cut.setVisibility(View.GONE);
        viewHolder.limit.setVisibility(View.GONE);
        // Order sets precedence: an item with is_group and is_bargain both "1" renders in is_group
        // mode. equals is called on the field, so a null flag throws.
        if (collectGoodItem.is_group.equals("1")){
            viewHolder.tv_origin.setVisibility(View.VISIBLE);
            viewHolder.tv_origin.setText("¥"+collectGoodItem.shop_price);
            MoneyUtils.setLine(viewHolder.tv_origin);
            // Unlike the other branches, the "¥" is added outside the formatter here, and setMoney
            // is used instead of setMoneyAndSymbol2.
            viewHolder.price.setText("¥"+ MoneyUtils.setMoney(collectGoodItem.group_price,0.8f));
            ((ImageView)viewHolder.addcar.getChildAt(0)).setImageResource(R.drawable.group_icon);
            viewHolder.group.setVisibility(View.VISIBLE);
            ChangeUtils.setImageColor((ImageView) viewHolder.group.getChildAt(0));
            ((TextView)viewHolder.group.getChildAt(1)).setText(collectGoodItem.group_num+"人拼");
            // In the is_group, is_bargain and limit_state modes, the addcar button only opens the
            // detail page.
            viewHolder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context,collectGoodItem.goods_id);
                }
            });
        }else if (collectGoodItem.is_bargain.equals("1")){
            viewHolder.tv_origin.setVisibility(View.VISIBLE);
            viewHolder.tv_origin.setText("原价:¥"+collectGoodItem.shop_price);
            MoneyUtils.setLine(viewHolder.tv_origin);
            viewHolder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥"+collectGoodItem.cut_price,0.8f));
            ((ImageView)viewHolder.addcar.getChildAt(0)).setImageResource(R.drawable.cut_price_icon);
            viewHolder.cut.setVisibility(View.VISIBLE);
            viewHolder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context,collectGoodItem.goods_id);
                }
            });
        }else if (collectGoodItem.limit_state.equals("1")){
            viewHolder.tv_origin.setVisibility(View.VISIBLE);
            viewHolder.tv_origin.setText("¥"+collectGoodItem.shop_price);
            MoneyUtils.setLine(viewHolder.tv_origin);
            viewHolder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥"+collectGoodItem.time_limit_price,0.8f));
            ((ImageView)viewHolder.addcar.getChildAt(0)).setImageResource(R.drawable.limit_to_buy_icon);
            viewHolder.limit.setVisibility(View.VISIBLE);
            ChangeUtils.setViewColor(viewHolder.limit);
            viewHolder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context,collectGoodItem.goods_id);
                }
            });
        }else{
            // Plain mode hides tv_origin, and the price shows shop_price.
            viewHolder.tv_origin.setVisibility(View.GONE);
            viewHolder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥"+collectGoodItem.shop_price,0.8f));
            ((ImageView)viewHolder.addcar.getChildAt(0)).setImageResource(R.drawable.add_car_icon);
            viewHolder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // notFastClick gates repeated taps, so a quick double tap sends at most one
                    // request or dialog.
                    if (Utils.notFastClick()) {
                        // Chained assignment writes one value into both shared request objects.
                        // Because the two objects are adapter fields, each tap overwrites whatever
                        // row values the previous tap set.
                        addCarNoLoginPost.store_id = addCarPost.store_id = collectGoodItem.store_id;
                        addCarNoLoginPost.goods_id = addCarPost.goods_id = collectGoodItem.goods_id;
                        addCarNoLoginPost.goods_name = addCarPost.goods_name = collectGoodItem.goods_name;
                        addCarNoLoginPost.file = addCarPost.file = collectGoodItem.cart_file;
                        // Without attributes the item is added directly with quantity "1" and
                        // blank product and attribute fields; with attributes, a selection dialog
                        // takes over.
                        if (collectGoodItem.attrList.isEmpty()) {
                            addCarPost.number = "1";
                            addCarNoLoginPost.number = "1";
                            addCarPost.products_id = "";
                            addCarNoLoginPost.products_id = "";
                            addCarPost.attr = "";
                            addCarNoLoginPost.attr = "";
                            addCarPost.goods_attr = "";
                            addCarNoLoginPost.goods_attr = "";
                            // discount and is_vip are set only on the logged-in request; the
                            // no-login request never receives them.
                            addCarPost.discount = "" + collectGoodItem.discount;
                            addCarPost.is_vip = collectGoodItem.is_vip;
                            // TextUtils.isEmpty treats a null token like an empty one, so both
                            // cases take the no-login request.
                            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                // The row image is passed as the execute argument. It comes back
                                // as the Object in onSuccess, where it is cast to ImageView for
                                // the animation event.
                                addCarNoLoginPost.execute(viewHolder.image);
                            } else {
                                addCarPost.execute(viewHolder.image);
                            }
                        }else {
                            //弹出属性框，选择属性
                            goodAttributeDialog = new GoodAttributeDialog(context);
                            // The dialog gets the item, its attribute list and cart_file; a new
                            // dialog replaces the field on every such tap.
                            goodAttributeDialog.addData(collectGoodItem,collectGoodItem.attrList,collectGoodItem.cart_file);
                            goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                                @Override
                                public void onAdd() {
                                    // On the dialog path this callback posts only the animation
                                    // event, not CarRefresh.
                                    EventBus.getDefault().post(new AddCarAnim(viewHolder.image, 0, null));
                                }
                            });
                        }
                    }
                }
            });

        }
        // Runs after the mode branches, so the price colour is reset on every bind. The invalid
        // branch below may still override it.
        ChangeUtils.setTextColor(viewHolder.price);
        if (isDeleteType) {
            viewHolder.checkLayout.setVisibility(View.VISIBLE);
            // Shows the item's current isDelete state on the check box whenever the row is bound.
            viewHolder.check.setCheck(collectGoodItem.isDelete, false);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap flips only the data flag. Anything else that must follow the toggle
                    // is left to accounting().
                    boolean isDelete = collectGoodItem.isDelete;
                    collectGoodItem.isDelete = !isDelete;
                    accounting();
                }
            });
        } else {
            viewHolder.checkLayout.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Outside delete mode, a tap anywhere on the row opens the detail page for
                    // goods_id.
                    GoodDeatilsActivity.StartActivity(context,collectGoodItem.goods_id);
                }
            });
        }
        // An exact float compare with 0 selects the branch. With 0, jjtz shows and dyj hides.
        // Otherwise dyj shows, and a price of 12.5 gives its label prefix followed by
        // formatPrice(12.5).
        if (collectGoodItem.price == 0) {
            viewHolder.jjtz.setVisibility(View.VISIBLE);
            viewHolder.dyj.setVisibility(View.GONE);
            viewHolder.jjtz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PriceReductionActivity.StartActivity(context, collectGoodItem.goods_id, collectGoodItem.store_id, collectGoodItem.shop_price,
                            new PriceReductionActivity.Price() {
                                @Override
                                public void onPrice(String price) {
                                    // The returned string is parsed with Float.valueOf, so a
                                    // non-numeric value throws NumberFormatException.
                                    // notifyDataSetChanged then rebinds every row, not just this
                                    // one.
                                    collectGoodItem.price = Float.valueOf(price);
                                    CollectGoodView.this.notifyDataSetChanged();
                                }
                            });
                }
            });
        } else {
            viewHolder.jjtz.setVisibility(View.GONE);
            viewHolder.dyj.setVisibility(View.VISIBLE);

            viewHolder.dyj.setText("订阅价¥" + UtilFormat.getInstance().formatPrice(collectGoodItem.price));
            viewHolder.dyj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PriceReductionActivity.StartActivity(context, collectGoodItem.goods_id, collectGoodItem.store_id, collectGoodItem.shop_price,
                            new PriceReductionActivity.Price() {
                                @Override
                                public void onPrice(String price) {
                                    // Same write-back as the jjtz path. It updates the captured
                                    // item, so the new price survives rebinding and recycling.
                                    collectGoodItem.price = Float.valueOf(price);
                                    CollectGoodView.this.notifyDataSetChanged();
                                }
                            });
                }
            });
        }

        // Overrides the jjtz visibility chosen above for every non-plain mode, while dyj keeps
        // whatever the price check set.
        if (collectGoodItem.is_bargain.equals("1") || collectGoodItem.limit_state.equals("1") || collectGoodItem.is_group.equals("1")) {
            viewHolder.jjtz.setVisibility(View.GONE);
        }
        if (collectGoodItem.is_invalid.equals("1")){
            viewHolder.rl_shop_invalid.setVisibility(View.VISIBLE);
            viewHolder.rl_bg.setBackgroundColor(mContext.getResources().getColor(R.color.f6));
            viewHolder. tv.setText("已下架");
            viewHolder. iv.setImageResource(R.drawable.good_invalid);
            viewHolder.title.setTextColor(mContext.getResources().getColor(R.color.d9));
            viewHolder.price.setTextColor(mContext.getResources().getColor(R.color.d9));
            viewHolder.ll_bg.setBackgroundColor(mContext.getResources().getColor(R.color.f6));
            viewHolder.dyj.setVisibility(View.GONE);
            viewHolder.jjtz.setVisibility(View.GONE);
            viewHolder.addcar.setVisibility(View.GONE);

        }else{
            // Undoes everything a previous invalid row may have left on this recycled holder,
            // using the values saved when the holder was created.
            viewHolder.rl_shop_invalid.setVisibility(View.GONE);
            viewHolder.addcar.setVisibility(View.VISIBLE);
            viewHolder.title.setTextColor(viewHolder.titleColors);
            // newDrawable builds a fresh drawable from the saved state, so rows never share one
            // Drawable instance. A null saved state restores no background.
            viewHolder.rl_bg.setBackgroundDrawable(viewHolder.rlBgState == null ? null : viewHolder.rlBgState.newDrawable());
            viewHolder.ll_bg.setBackgroundDrawable(viewHolder.llBgState == null ? null : viewHolder.llBgState.newDrawable());
        }

    }
    /**
     * A shared request for logged-in users. Every response shows info.message, and only code 0
     * posts CarRefresh followed by the animation event.
     */
    public AddCarPost addCarPost=new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code== 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new AddCarAnim(((ImageView) o), 0, null));
            }
        }});
    /**
     * Only the most recently opened attribute dialog is kept here.
     */
    public GoodAttributeDialog goodAttributeDialog;
    /**
     * The no-login twin of addCarPost, with the same toast and code check; it posts the animation
     * event before CarRefresh.
     */
    public AddCarNoLoginPost addCarNoLoginPost=new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddCarAnim(((ImageView) o), 0, null));
                EventBus.getDefault().post(new CarRefresh(0));
            }

        }
    });
    /**
     * A non-static inner class with package-private fields, so the generated binding class in this
     * package can assign them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.collect_item_layout)
        View checkLayout;
        @BindView(R.id.collect_item_check)
        CheckView check;
        @BindView(R.id.collect_item_title)
        TextView title;
        @BindView(R.id.collect_item_price)
        TextView price;
        @BindView(R.id.collect_item_pic)
        ImageView image;
        @BindView(R.id.collect_item_jjtz)
        TextView jjtz;
        @BindView(R.id.collect_item_dyj)
        TextView dyj;
        @BindView(R.id.collect_item_limit)
        TextView limit;
        @BindView(R.id.collect_item_cut)
        TextView cut;
        @BindView(R.id.collect_item_addcar)
        RelativeLayout addcar;
        @BindView(R.id.collect_item_group)
        RelativeLayout group;
        @BindView(R.id.tv_origin)
        TextView tv_origin;
        @BindView(R.id.rl_shop_invalid)
        RelativeLayout rl_shop_invalid;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;

        @BindView(R.id.rl_bg)
        RelativeLayout rl_bg;

        /**
         * Captured at construction, before any bind changes the colours, so valid rows can be
         * reset to the layout's original look.
         */
        ColorStateList titleColors;
        Drawable.ConstantState rlBgState;
        Drawable.ConstantState llBgState;


        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the three reads below, since title, rl_bg and ll_bg are null until
            // bound.
            ButterKnife.bind(this,itemView);
            titleColors = title.getTextColors();
            // A view with no background saves null, and the restore step then clears the
            // background instead of creating one.
            rlBgState = rl_bg.getBackground() == null ? null : rl_bg.getBackground().getConstantState();
            llBgState = ll_bg.getBackground() == null ? null : ll_bg.getBackground().getConstantState();
        }
    }
}
