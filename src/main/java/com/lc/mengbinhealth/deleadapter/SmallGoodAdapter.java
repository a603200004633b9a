/*
 * Shows a vertical block of goods rows inside a vlayout DelegateAdapter, reading from a shared
 * goodItems list that the rows also mutate. Each bind fills image, title, tag chips and price,
 * then picks one of four row modes from the item's group, bargain and limit flags. In the three
 * promotion modes the button opens the detail screen. In the plain mode, plus and minus buttons
 * send cart requests, choosing the logged-in or no-login request by whether a token is stored. The
 * request objects are single shared fields whose parameters are set just before execute. Their
 * success callbacks change the item's cart_number, post EventBus events and redraw every row.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.conn.AddCarNoLoginPost;
import com.lc.mengbinhealth.conn.AddCarPost;
import com.lc.mengbinhealth.conn.DeleteGoodNoLoginPost;
import com.lc.mengbinhealth.conn.DeleteGoodPost;
import com.lc.mengbinhealth.conn.ReduceGoodNumberNoLoginPost;
import com.lc.mengbinhealth.conn.ReduceGoodNumberPost;
import com.lc.mengbinhealth.conn.TagClickPost;
import com.lc.mengbinhealth.dialog.GoodAttributeDialog;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.entity.TagEntity;
import com.lc.mengbinhealth.eventbus.CarRefresh;
import com.lc.mengbinhealth.eventbus.ShopCarGood;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SmallGoodAdapter extends DelegateAdapter.Adapter<SmallGoodAdapter.ViewHolder> {

    /**
     * One LinearLayoutHelper is created in the constructor and handed back from
     * onCreateLayoutHelper, so the whole block lays out as a single column.
     */
    private LayoutHelper layoutHelper;
    /**
     * The list passed in is held by reference, not copied, and its items are changed in place
     * (cart_number, impletionList); notifyDatas swaps in a new list.
     */
    public List<GoodItem> goodItems;
    private Activity activity;
    /**
     * Replaced with a new dialog each time an item that has attributes is added from a row.
     */
    public GoodAttributeDialog goodAttributeDialog;

    /**
     * Logged-in add. The item given to execute comes back as o and is cast to GoodItem. The toast
     * shows for any code, but only code 0 raises cart_number by one, posts ShopCarGood "0" and
     * CarRefresh(0), and redraws all rows.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
                EventBus.getDefault().post(new CarRefresh(0));
                ((GoodItem) o).cart_number++;
                notifyDataSetChanged();
            }

        }
    });
    /**
     * Same handling as addCarPost, used when no token is stored; both objects receive the same
     * fields from one click.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
                EventBus.getDefault().post(new CarRefresh(0));
                ((GoodItem) o).cart_number++;
                notifyDataSetChanged();
            }
        }
    });

    /**
     * On code 0 the count drops by one and ShopCarGood "1" is posted; unlike the add and delete
     * callbacks, no CarRefresh is sent.
     */
    public ReduceGoodNumberPost reduceGoodNumberPost = new ReduceGoodNumberPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new ShopCarGood(null, "1"));
                ((GoodItem) o).cart_number--;
                notifyDataSetChanged();
            }
        }
    });

    /**
     * No-token counterpart of reduceGoodNumberPost, with the same one-step decrement.
     */
    public ReduceGoodNumberNoLoginPost numberNoLoginPost = new ReduceGoodNumberNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new ShopCarGood(null, "1"));
                ((GoodItem) o).cart_number--;
                notifyDataSetChanged();
            }
        }
    });

    /**
     * Used when cart_number is 1, so the decrement takes it to 0, which hides the minus button and
     * count on redraw. CarRefresh(1) is posted even when code is non-zero or o is not a GoodItem.
     */
    public DeleteGoodPost deleteGoodPost = new DeleteGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (o instanceof GoodItem) {
                if (info.code == 0) {
                    ((GoodItem) o).cart_number--;
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new ShopCarGood(null, "1"));
                }
            }
            EventBus.getDefault().post(new CarRefresh(1));
        }
    });
    /**
     * No-token counterpart of deleteGoodPost, with the same rules.
     */
    public DeleteGoodNoLoginPost deleteGoodNoLoginPost = new DeleteGoodNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (o instanceof GoodItem) {
                if (info.code == 0) {
                    ((GoodItem) o).cart_number--;
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new ShopCarGood(null, "1"));
                }
            }
            EventBus.getDefault().post(new CarRefresh(1));
        }
    });

    /**
     * Sent when a tag chip is tapped; the result only goes to the base callback, so nothing in the
     * list changes.
     */
    public TagClickPost post = new TagClickPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);
        }
    });


    /**
     * The list is stored as given; a null list would make getItemCount throw.
     */
    public SmallGoodAdapter(Activity activity, List<GoodItem> banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        goodItems = banners;
    }

    /**
     * Replaces the list and redraws everything, since no item-level change is tracked.
     */
    public void notifyDatas(List<GoodItem> banners) {
        goodItems = banners;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public SmallGoodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row goes through the scale helper before the holder is built, and the
        // holder binds its views in its constructor.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_small_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(SmallGoodAdapter.ViewHolder holder, int position) {
        // Position indexes goodItems directly, so the list must only be replaced through
        // notifyDatas, which triggers a fresh bind.
        GoodItem goodItem = goodItems.get(position);

        GlideLoader.getInstance().get(activity, goodItem.thumb_img, holder.pic);

        holder.name.setText(goodItem.title);
        // The list is emptied before being passed, so in this call setDate's first loop adds
        // nothing and only tagList produces chips.
        goodItem.impletionList.clear();
        setDate(goodItem.impletionList, goodItem.tagList, holder.tab);

        // Rows are recycled, so min, number and tvNormalPrice are first reset to hidden; each
        // branch below turns on only what it needs.
        holder.min.setVisibility(View.GONE);
        holder.number.setVisibility(View.GONE);
        // Captures this bind's goodItem; the listener is replaced on every bind, so a recycled row
        // never opens an earlier item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(activity, goodItem.id);
            }
        });
        ChangeUtils.setTextColor(holder.price);
        ChangeUtils.setImageColor(holder.min);
        ChangeUtils.setViewColor(holder.add);
        holder.tvNormalPrice.setVisibility(View.GONE);
        // The flags are checked in the order group, bargain, limit, so an item with several set to
        // "1" uses the first match. Only the exact string "1" counts; a null flag falls through to
        // the next check.
        if ("1".equals(goodItem.is_group)) {
            ((ImageView) (holder.add.getChildAt(0))).setImageResource(R.mipmap.collage_white);
            holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodItem.group_price, 0.75f));
            holder.tvNormalPrice.setVisibility(View.VISIBLE);
            holder.tvNormalPrice.setText("¥" + goodItem.shop_price);
            MoneyUtils.setLine(holder.tvNormalPrice);
            // Promotion items cannot be added to the cart from the list; the button leads to the
            // detail screen instead.
            holder.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(activity, goodItem.id);
                }
            });
        } else if ("1".equals(goodItem.is_bargain)) {
            holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodItem.cut_price, 0.75f));
            holder.tvNormalPrice.setVisibility(View.VISIBLE);
            holder.tvNormalPrice.setText("¥" + goodItem.shop_price);
            MoneyUtils.setLine(holder.tvNormalPrice);
            ((ImageView) (holder.add.getChildAt(0))).setImageResource(R.mipmap.cut_white);
            holder.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(activity, goodItem.id);
                }
            });
        } else if ("1".equals(goodItem.is_limit)) {
            holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodItem.limit_price, 0.75f));
            holder.tvNormalPrice.setVisibility(View.VISIBLE);
            holder.tvNormalPrice.setText("¥" + goodItem.shop_price);
            MoneyUtils.setLine(holder.tvNormalPrice);
            ((ImageView) (holder.add.getChildAt(0))).setImageResource(R.mipmap.limit_white);
            holder.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(activity, goodItem.id);
                }
            });
        } else {
            holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodItem.shop_price, 0.75f));

            // These two visibilities are immediately overridden by the cart_number check below.
            holder.min.setVisibility(View.VISIBLE);
            holder.number.setVisibility(View.GONE);
            ((ImageView) (holder.add.getChildAt(0))).setImageResource(R.mipmap.add_white);
            // A count of 0 hides both the minus button and the count; a count of 3 shows the minus
            // button and the text "3".
            if (goodItem.cart_number == 0) {
                holder.min.setVisibility(View.GONE);
                holder.number.setVisibility(View.GONE);
            } else {
                holder.min.setVisibility(View.VISIBLE);
                holder.number.setVisibility(View.VISIBLE);
                holder.number.setText(goodItem.cart_number + "");
            }
            holder.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chained assignments fill both request objects alike, so whichever one is
                    // executed carries store, goods, name, file and product ids.
                    addCarPost.store_id = addCarNoLoginPost.store_id = goodItem.store_id;
                    addCarPost.goods_id = addCarNoLoginPost.goods_id = goodItem.id;
                    addCarPost.goods_name = addCarNoLoginPost.goods_name = goodItem.title;
                    addCarPost.file = addCarNoLoginPost.file = goodItem.cart_file;
                    addCarPost.products_id = addCarNoLoginPost.products_id = goodItem.products_id;
                    // Items without attributes are added directly with quantity "1" and empty attr
                    // fields; items with attributes go through the attribute dialog.
                    if (goodItem.attrList.isEmpty()) {
                        addCarNoLoginPost.number = addCarPost.number = "1";
                        addCarNoLoginPost.attr = addCarPost.attr = "";
                        addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                        // discount and is_vip are set only on the logged-in request.
                        addCarPost.discount = goodItem.discount + "";
                        addCarPost.is_vip = goodItem.is_vip;
                        // An empty or missing token selects the no-login request. goodItem is
                        // passed so that the callback can update this item's count.
                        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                            addCarNoLoginPost.execute(goodItem);
                        } else {
                            addCarPost.execute(goodItem);
                        }

                    } else {
                        // On the dialog's onAdd, the count is raised by one here and the same
                        // events as a direct add are posted, followed by a full redraw.
                        goodAttributeDialog = new GoodAttributeDialog(activity);
                        goodAttributeDialog.addData(goodItem, goodItem.attrList, goodItem.cart_file);
                        goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                            @Override
                            public void onAdd() {
                                ToastUtils.showShort("加入购物车成功");
                                goodItem.cart_number++;
                                EventBus.getDefault().post(new CarRefresh(0));
                                EventBus.getDefault().post(new ShopCarGood(null, "0"));

                                notifyDataSetChanged();
                            }
                        });
                    }
                }
            });
            holder.min.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only items without attributes can be decreased from the list; for the rest,
                    // a toast is shown and no request is sent.
                    if (goodItem.attrList.size() == 0) {
                        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                            // At a count of 1 the cart line is deleted rather than reduced. For
                            // example, count 2 sends a reduce by 1 and becomes 1, and the next tap
                            // sends a delete and reaches 0.
                            if (goodItem.cart_number == 1) {
                                deleteGoodPost.cart_id = goodItem.cart_id;
                                deleteGoodPost.execute(goodItem);
                            } else {
                                reduceGoodNumberPost.number = 1;
                                reduceGoodNumberPost.cart_id = goodItem.cart_id;
                                reduceGoodNumberPost.execute(goodItem);
                            }
                        } else {
                            if (goodItem.cart_number == 1) {
                                // The no-login requests carry the same cart_id value in a field
                                // named login_cart_id.
                                deleteGoodNoLoginPost.login_cart_id = goodItem.cart_id;
                                deleteGoodNoLoginPost.execute(goodItem);
                            } else {
                                numberNoLoginPost.number = 1;
                                numberNoLoginPost.login_cart_id = goodItem.cart_id;
                                numberNoLoginPost.execute(goodItem);
                            }
                        }

                    } else {
                        ToastUtils.showShort("请去购物车减少商品数量");
                    }
                }
            });
        }

    }

    /**
     * Rebuilds the chip row from scratch. It adds one chip per non-empty string in date with no
     * width check, then adds tag chips until the running measured width passes the scaled 400
     * limit; the chip that crosses the limit and any tags after it are left out.
     */
    public void setDate(List<String> date
            , List<TagEntity> tagList, LinearLayout tab1) {
        tab1.removeAllViews();
        // An UNSPECIFIED spec with size 0 lets each chip measure at its natural width.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tab1.measure(w, h);
        // The total runs across both loops, so string chips use up room that tag chips would
        // otherwise get.
        int totalWidth = 0;

        for (int i = 0; i < date.size(); i++) {
            if (!TextUtil.isNull(date.get(i))) {
                TextView textView = new TextView(activity);
                textView.setText(date.get(i));
                ChangeUtils.setTextColor(textView);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(textView, 1);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams);
                ScaleScreenHelperFactory.getInstance().loadViewMargin(textView, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, 6, 2, 6, 2);
                // Measured width does not include layout margins, so the 9-unit right margin set
                // above is not added into totalWidth.
                textView.measure(w, h);
                totalWidth += textView.getMeasuredWidth();
                tab1.addView(textView);
            }
        }
        if (tagList.size() > 0) {
            for (int i = 0; i < tagList.size(); i++) {
                TextView textView = new TextView(activity);
                textView.setText(tagList.get(i).name);
                ChangeUtils.setTextColor(textView);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(textView, 1);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams);
                ScaleScreenHelperFactory.getInstance().loadViewMargin(textView, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, 6, 2, 6, 2);
                textView.measure(w, h);
                // The loop index is copied into a final local so that the lambda can capture it.
                int finalI = i;
                textView.setOnClickListener(view2 -> {
                    // The shared tag request gets this tag's binding id just before execute; a
                    // fast second tap overwrites the id.
                    post.tag_bind_goods_id = tagList.get(finalI).tag_bind_goods_id;
                    post.execute(false);
                });
                totalWidth += textView.getMeasuredWidth();
                // For example, three chips of 150 each against a limit of 400: the third chip
                // brings the total to 450, so only two chips are added.
                if (totalWidth > ScaleScreenHelperFactory.getInstance().getWidthHeight(400)) {
                    break;
                }
                tab1.addView(textView);
            }
        }
        tab1.setGravity(Gravity.CENTER_VERTICAL);
    }


    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, and onCreateViewHolder ignores viewType, so all rows
        // share one layout.
        return 2;
    }

    @Override
    public int getItemCount() {
        return goodItems.size();
    }


    /**
     * Inner class whose annotated fields are filled by the generated binding when the constructor
     * calls ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.small_good_imageview)
        ImageView pic;
        @BindView(R.id.small_good_name)
        TextView name;
        @BindView(R.id.small_good_tab)
        LinearLayout tab;
        @BindView(R.id.small_good_price)
        TextView price;
        @BindView(R.id.small_good_min)
        ImageView min;
        @BindView(R.id.small_good_add)
        RelativeLayout add;
        @BindView(R.id.small_good_number)
        TextView number;//购物车数量
        @BindView(R.id.tv_normal_price)
        TextView tvNormalPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder; the same views are then reused for every item bound
            // to it.
            ButterKnife.bind(this, itemView);
        }
    }
}
