/*
 * Supplies one section of ranked goods to a vlayout DelegateAdapter. Each row shows an image,
 * title, sales count, labels, a rank number and a price block chosen by sale mode.
 * onBindViewHolder resets the recycled row, picks the group, bargain, limited-time or ordinary
 * layout in that priority order, and builds the label row through setDate. The three request
 * objects at the end are single instances shared by every row: clicks copy the current item into
 * them before executing. Their callbacks post EventBus events so other screens refresh the cart
 * and play the add animation.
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
import com.lc.mengbinhealth.conn.TagClickPost;
import com.lc.mengbinhealth.dialog.GoodAttributeDialog;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.entity.TagEntity;
import com.lc.mengbinhealth.eventbus.AddCarAnim;
import com.lc.mengbinhealth.eventbus.CarRefresh;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RankingGoodView extends DelegateAdapter.Adapter<RankingGoodView.ViewHolder> {

    /**
     * The list is stored as passed, not copied, and row positions are indexes into it.
     */
    public List<GoodItem> wntjItem;
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Last attribute dialog opened from an add-to-cart click; each such click replaces it.
     */
    public GoodAttributeDialog goodAttributeDialog;

    public RankingGoodView(Activity activity, List<GoodItem> banners) {
        this.activity = activity;
        // A LinearLayoutHelper lays the rows out one per line in a single column within the
        // delegate layout.
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so there is a single view type.
        return 0;
    }

    @Override
    public RankingGoodView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates rank_good without attaching it to parent, because RecyclerView attaches it. The
        // root then goes through the screen-scaling helper before the holder binds its fields.
        return new RankingGoodView.ViewHolder(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.rank_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(final RankingGoodView.ViewHolder holder, final int position) {
        final GoodItem item = wntjItem.get(position);
        // Holders are reused, so the plain price, bargain and group blocks are hidden first. Only
        // the chosen sale mode turns its own block back on.
        holder.price.setVisibility(View.GONE);
        holder.cut.setVisibility(View.GONE);
        holder.collage.setVisibility(View.GONE);
        GlideLoader.getInstance().get(activity, item.thumb_img, holder.pic);
        holder.title.setText(item.title);
        ChangeUtils.setTextColor(holder.price);
        ChangeUtils.setImageColor((ImageView) holder.addcar.getChildAt(0));
        holder.item_sale.setText("销量" + item.sales_volume);
        // impletionList is rebuilt on every bind; without the clear, each rebind of the same item
        // would append duplicate labels.
        item.impletionList.clear();
        if ("2".equals("2")) {
            // shop "0" gives the self-run label and "2" the enterprise label. Any other value
            // gives an empty string, which setDate skips.
            item.impletionList.add(item.shop.equals("0") ? "自营" : (item.shop.equals("2") ? "企业" : ""));
        }
        // freight_status "2" maps to pickup and "3" to same-city delivery. Other values give an
        // empty label that is skipped.
        item.impletionList.add(item.freight_status.equals("2") ? "自提" : (item.freight_status.equals("3") ? "同城配送" : ""));
        setDate(item.impletionList, item.tagList, holder.tab);
        ((TextView) holder.rankP.getChildAt(1)).setText((position + 1) + "");
        ChangeUtils.setImageColor((ImageView) holder.addcar.getChildAt(0));
        // Sale modes are checked in a fixed priority: group, then bargain, then limited time, then
        // ordinary. An item flagged for several modes shows only the first. Only the ordinary
        // branch wires the add-to-cart click.
        if ("1".equals(item.is_group)) {
            holder.tv_origin.setVisibility(View.GONE);
            holder.collage.setVisibility(View.VISIBLE);
            holder.collageNumber.setText(item.group_num + "人拼");
            holder.collageMoney.setText("¥" + item.group_price);
            holder.collagesinglemoney.setText("¥" + item.shop_price);
            MoneyUtils.setLine(holder.collagesinglemoney);
            ChangeUtils.setTextColor(holder.collageMoney);
            ChangeUtils.setImageColor(holder.collageNumberBg);
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.drawable.group_icon);
            // Clears any listener left by an earlier ordinary-mode bind of this recycled holder,
            // so tapping the group icon does nothing.
            holder.addcar.setOnClickListener(null);
        } else if ("1".equals(item.is_bargain)) {
            holder.tv_origin.setVisibility(View.GONE);
            holder.cut.setVisibility(View.VISIBLE);
            holder.cutprice.setText(item.cut_price);
            holder.cutPldPrice.setText("¥" + item.shop_price);
            ChangeUtils.setTextColor(holder.bt);
            ChangeUtils.setTextColor(holder.cutprice);
            MoneyUtils.setLine(holder.cutPldPrice);
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.drawable.cut_price_icon);
            holder.addcar.setOnClickListener(null);
        } else if ("1".equals(item.is_limit)) {
            holder.price.setVisibility(View.VISIBLE);
            holder.tv_origin.setVisibility(View.VISIBLE);
            holder.price.setText("¥" + item.limit_price);
            holder.tv_origin.setText("¥" + item.shop_price);
            MoneyUtils.setLine(holder.tv_origin);
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.drawable.limit_to_buy_icon);
            holder.addcar.setOnClickListener(null);
        } else {
            holder.tv_origin.setVisibility(View.GONE);
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.drawable.add_car_icon);
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText("¥" + item.shop_price);
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The two posts are shared adapter fields, so each row's click overwrites the
                    // previous row's values before executing.
                    addCarNoLoginPost.store_id = addCarPost.store_id = item.store_id;
                    addCarNoLoginPost.goods_id = addCarPost.goods_id = item.id;
                    addCarNoLoginPost.goods_name = addCarPost.goods_name = item.title;
                    addCarNoLoginPost.file = addCarPost.file = item.cart_file;
                    // Goods without attributes go straight to the cart with quantity 1 and empty
                    // spec fields. Goods with attributes open the selection dialog instead.
                    if (item.attrList.isEmpty()) {
                        addCarNoLoginPost.number = addCarPost.number = "1";
                        addCarNoLoginPost.products_id = addCarPost.products_id = "";
                        addCarNoLoginPost.attr = addCarPost.attr = "";
                        addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                        addCarPost.discount = item.discount + "";
                        addCarPost.is_vip = item.is_vip;
                        // An empty stored token selects the no-login request. discount and is_vip
                        // are set only on the logged-in request. holder.pic is passed as the view
                        // that the callback later animates.
                        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                            addCarNoLoginPost.execute(holder.pic);
                        } else {
                            addCarPost.execute(holder.pic);
                        }
                    } else {
                        goodAttributeDialog = new GoodAttributeDialog(activity);
                        goodAttributeDialog.addData(item, item.attrList, item.cart_file);
                        goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                            @Override
                            public void onAdd() {
                                // This carries the real row position, while the direct-add
                                // callbacks always post position 0.
                                EventBus.getDefault().post(new AddCarAnim(holder.pic, position, null));
                            }
                        });
                    }
                }
            });
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row opens the goods detail screen for item.id.
                GoodDeatilsActivity.StartActivity(activity, item.id);
            }
        });
        // Positions 0 to 2, shown as ranks 1 to 3, get the pm badge; position 3 onward gets pm1.
        holder.top.setImageResource(position >= 3 ? R.mipmap.pm1 : R.mipmap.pm);

    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rank_good_pic)
        ImageView pic;
        @BindView(R.id.rank_good_top)
        ImageView top;
        @BindView(R.id.rank_good_title)
        TextView title;
        @BindView(R.id.rank_good_tab)
        LinearLayout tab;
        @BindView(R.id.rank_good_price)
        TextView price;
        @BindView(R.id.tv_origin)
        TextView tv_origin;
        @BindView(R.id.rank_good_tv)
        RelativeLayout rankP;
        @BindView(R.id.rank_good_addcar)
        RelativeLayout addcar;

        @BindView(R.id.rank_good_collage)
        RelativeLayout collage;
        @BindView(R.id.rank_good_collage_number)
        TextView collageNumber;
        @BindView(R.id.rank_good_collagemoney)
        TextView collageMoney;
        @BindView(R.id.rank_good_collagesinglemoney)
        TextView collagesinglemoney;
        @BindView(R.id.rank_good_collage_numberbg)
        ImageView collageNumberBg;

        @BindView(R.id.rank_good_bt)
        TextView bt;
        @BindView(R.id.rank_good_cut)
        RelativeLayout cut;
        @BindView(R.id.rank_good_cutprice)
        TextView cutprice;
        @BindView(R.id.rank_good_cutPldPrice)
        TextView cutPldPrice;
        @BindView(R.id.item_sale)
        TextView item_sale;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Rebuilds the tab row. It first adds plain labels from date, skipping entries that
     * TextUtil.isNull reports, then adds clickable tags from tagList. totalWidth sums the measured
     * widths of everything added, but only tags are checked against the limit. Labels therefore
     * always appear, while the tag that pushes the sum past getWidthHeight(400) is dropped along
     * with every tag after it.
     */
    public void setDate(List<String> date, List<TagEntity> tagList, LinearLayout tab) {
        tab.removeAllViews();
        // UNSPECIFIED specs let each view report its natural wrap-content width instead of one
        // constrained by the parent.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tab.measure(w, h);
        int totalWidth = 0;
        for (int i = 0; i < date.size(); i++) {
            if (TextUtil.isNull(date.get(i)))
                continue;
            TextView textView = new TextView(activity);
            textView.setText(date.get(i));
            ChangeUtils.setTextColor(textView);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
            textView.setBackgroundResource(R.drawable.shape_fec2);
            ChangeUtils.setstroke(textView,1);
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ScaleScreenHelperFactory.getInstance().loadViewMargin(textView, 0, 0, 9, 0);
            ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, 6, 2, 6, 2);
            // Measuring after the text, size, margin and padding calls lets the counted width
            // reflect them.
            textView.measure(w, h);
            totalWidth += textView.getMeasuredWidth();
            tab.addView(textView);
        }

        if (tagList.size() > 0) {
            for (int i = 0; i < tagList.size(); i++) {
                TextView textView = new TextView(activity);
                textView.setText(tagList.get(i).name);
                ChangeUtils.setTextColor(textView);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                ChangeUtils.setstroke(textView,1);
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ScaleScreenHelperFactory.getInstance().loadViewMargin(textView, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, 6, 2, 6, 2);
                textView.measure(w, h);
                // Copied into an effectively final local so the lambda can capture the index.
                int finalI = i;
                textView.setOnClickListener(view -> {
                    // Uses the shared post instance: each tag tap overwrites its id, then sends
                    // the request.
                    post.tag_bind_goods_id = tagList.get(finalI).tag_bind_goods_id;
                    post.execute(false);
                });
                totalWidth += textView.getMeasuredWidth();
                // Stop adding tags once the row would exceed the available width
                if (totalWidth > ScaleScreenHelperFactory.getInstance().getWidthHeight(400)) {
                    // Example: with a limit of 400, labels 60 and 70 wide and tags 120, 100 and 80
                    // wide, the running sum goes 130, 250, 350, 430. The third tag breaks the loop
                    // before being added, so two tags show.
                    break;
                }
                tab.addView(textView);
            }
        }
        // Vertically centers the labels within the row.
        tab.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * One request object reused for every logged-in add. The view argument in the callback is the
     * holder.pic that was passed to execute.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object view, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 counts as success: the cart refreshes and the passed image animates into
            // the cart. The server message is shown as a toast either way.
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new AddCarAnim((ImageView) view, 0, null));
            }
        }
    });
    /**
     * Same handling for users without a token, except that the animation is posted before the
     * refresh.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object view, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddCarAnim((ImageView) view, 0, null));
                EventBus.getDefault().post(new CarRefresh(0));
            }
        }
    });
    /**
     * Request sent when a tag is tapped. Its success handler only delegates to the base callback.
     */
    public TagClickPost post = new TagClickPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);
        }
    });

}
