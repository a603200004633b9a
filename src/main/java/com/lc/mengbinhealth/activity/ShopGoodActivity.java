/*
 * Shows one store's goods in a paged, pull-to-refresh list that can be searched by keyword,
 * sorted, and switched between two layouts. A single ShopAllGoodPost object holds the whole query
 * state. Search, the sort popup, the sales and price buttons, refresh and load-more each set its
 * fields and call execute. Its callback then either rebuilds the DelegateAdapter (type 0) or
 * appends to the current delegate (any other type). Every loaded page is also copied into two
 * lists, so switching layouts can rebuild the other delegate without a new request. The activity
 * registers with EventBus during layout init and unregisters in onDestroy.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.ShopAllGoodPost;
import com.lc.mengbinhealth.deleadapter.GoodView;
import com.lc.mengbinhealth.deleadapter.TwoListGoodsView;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.GoodListInfo;
import com.lc.mengbinhealth.entity.MultipleView;
import com.lc.mengbinhealth.eventbus.AddCarAnim;
import com.lc.mengbinhealth.popup.ClassilyTabPopup;
import com.lc.mengbinhealth.recycler.item.GoodsItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.BezierAnim;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.view.ScreenTwoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopGoodActivity extends BaseActivity
{
    @BindView(R.id.title_keyword)
    EditText title;

    @BindView(R.id.shop_good_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.shop_good_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public DelegateAdapter adapter;
    private TwoListGoodsView twoListGoodsView;
    private GoodView goodView;

    /**
     * Holds the two sort options offered by the popup. classilyItem points at the selected one and
     * starts as the recommended entry with id 0.
     */
    private List<MultipleView> list1 = new ArrayList<>();

    @BindView(R.id.shop_good_addcar)
    RelativeLayout addcar;
    @BindView(R.id.shop_good_carnumber)
    TextView carNumber;
    @BindView(R.id.shop_good_classfy)
    ImageView classFy;
    @BindView(R.id.shop_good_vg)
    BezierAnim vg;
    @BindView(R.id.shop_good_addcarimagview)
    ImageView addcarImage;
    public LinearLayoutManager layoutManager;

    @BindView(R.id.shop_good_screenone)
    ScreenTwoView screenOneView;
    private ClassilyTabPopup classilyTabPopup;

    @BindView(R.id.shop_good_gotop)
    ImageView gotop;

    public MultipleView classilyItem;

    public GoodListInfo currentInfo;

    /**
     * Hold every page loaded so far: singlelist items for the single layout and list items for the
     * two-column layout. onForm rebuilds a delegate from these.
     */
    private List<GoodItem> list = new ArrayList<>();
    private List<GoodsItem> lists = new ArrayList<>();

    @Override
    public void setdate(GoodListInfo info, int page) {
        if (page == 0) {
            list.clear();
            lists.clear();
        }

        list.addAll(info.singlelist);
        lists.addAll(info.list);
    }

    /**
     * Every request goes through this callback. Calls made with type 1 append to the shown
     * delegate; type 0 clears the adapter and builds a fresh delegate.
     */
    private ShopAllGoodPost shopAllGoodPost = new ShopAllGoodPost(new AsyCallBack<GoodListInfo>()
    {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo goodListInfo) throws Exception
        {
            onScreenCallBack.handler(ShopGoodActivity.this);

            currentInfo = goodListInfo;
            // Load-more stays on only while the total exceeds the items served so far. For
            // example, with total 45 and per_page 20 it stays on at page 2 (45 > 40) and turns off
            // at page 3 (45 ≤ 60).
            smartRefreshLayout.setEnableLoadMore(goodListInfo.total > goodListInfo.current_page * goodListInfo.per_page);
            // Pull-to-refresh is disabled when the query matched nothing.
            smartRefreshLayout.setEnableRefresh(goodListInfo.total != 0);

            if (type == 0)
            {
                adapter.clear();
                setdate(goodListInfo,0);
                // The empty check uses singlelist in both layouts. When it is empty, the
                // empty-state view is shown with one image and two text resources instead of
                // adding a delegate.
                if (goodListInfo.singlelist.size() == 0) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.comeType = "1";
                    asyList.list.add(R.mipmap.no_search);
                    asyList.list.add(R.string.no_search_good);
                    asyList.list.add(R.string.hgcyss);
                    AsyActivityView.nothing(context, ShopAllGoodPost.class, asyList);
                } else {
                    // isForm picks the delegate. true shows singlelist through GoodView; false
                    // shows list through TwoListGoodsView.
                    if (shopAllGoodPost.isForm) {
                        goodView = new GoodView(ShopGoodActivity.this, goodListInfo.singlelist);
                        adapter.addAdapter(goodView);
                    } else {
                        twoListGoodsView = new TwoListGoodsView(ShopGoodActivity.this, goodListInfo.list);
                        adapter.addAdapter(twoListGoodsView);
                    }
                }
            } else {
                // Appends into whichever delegate the last type-0 response or onForm created for
                // the current isForm. That delegate must already exist.
                setdate(goodListInfo,1);
                if(shopAllGoodPost.isForm){
                    goodView.goodItems.addAll(goodListInfo.singlelist);
                    goodView.notifyDataSetChanged();
                }else {
                    twoListGoodsView.goodsItem.addAll(goodListInfo.list);
                    twoListGoodsView.notifyDataSetChanged();
                }
            }

            // Refreshes the outer adapter after the delegate's own data changed.
            adapter.notifyDataSetChanged();

        }

        // Runs after load-more and refresh alike, so both spinners are stopped whichever one
        // started.
        @Override
        public void onEnd(String toast, int type) throws Exception
        {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_good);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState)
    {
        setRightImage(R.mipmap.list_two_rows);
        ButterKnife.bind(this);

        // Sort, sales, price and layout taps on the filter bar all land in onScreenCallBack.
        screenOneView.setOnScreenCallBack(onScreenCallBack);

        EventBus.getDefault().register(this);

        setCarNumber(carNumber, addcar);
        ChangeUtils.setViewColor(carNumber);

        // The first option is kept in classilyItem, so the recommended sort is the initial
        // selection.
        list1.add(classilyItem = new MultipleView(0, "推荐排序", true));
        list1.add(new MultipleView(1, "新品优先", false));

        // The keyboard shows a search key. The listener below matches that action.
        title.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // A search clears the category filter and restarts at page 1 with the trimmed keyword.
        // Returning false leaves the editor's default handling in place.
        title.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    shopAllGoodPost.classify_id="";
                    shopAllGoodPost.keyword = getKeyword();
                    shopAllGoodPost.page = 1;
                    shopAllGoodPost.execute();
                }
                return false;
            }
        });
        initRecyclerview(recyclerView);
        setRecyclerView(recyclerView, addcar);
        setLinearLayoutManager(getVirtualLayoutManager(), gotop);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener()
        {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout)
            {
                // This repeats the page check from onSuccess. It also guards the case where no
                // response has arrived yet (currentInfo is null), and stops both spinners so the
                // gesture does not hang.
                if (currentInfo == null || currentInfo.total <= (currentInfo.current_page) * currentInfo.per_page)
                {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                    return;
                }
                // Requests the page after the last one received, with type 1 so the callback
                // appends instead of rebuilding.
                shopAllGoodPost.page = currentInfo.current_page + 1;
                shopAllGoodPost.execute(context, false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                // A refresh goes back to page 1 with type 0, so the callback clears the adapter
                // and the caches.
                shopAllGoodPost.page = 1;
                shopAllGoodPost.execute(context, false, 0);
            }
        });
        // The first query comes from the intent: the store id, the recommended sort, a keyword
        // taken from the goods_name extra, and an optional category id.
        shopAllGoodPost.store_id = getIntent().getStringExtra("store_id");
        shopAllGoodPost.recommend = "1";
        try
        {
            title.setText(getIntent().getStringExtra("goods_name"));
        } catch (Exception e)
        {
        }
        // The keyword is read back from the field so it matches what is shown, trimmed.
        shopAllGoodPost.keyword = title.getText().toString().trim();
        try
        {
            shopAllGoodPost.classify_id = getIntent().getStringExtra("classify_id");
        } catch (Exception e)
        {

        }
        shopAllGoodPost.execute();
    }

    @Override
    public void initRecyclerview(MyRecyclerview recyclerView)
    {
        // The DelegateAdapter is built on the same VirtualLayoutManager the list uses, so the
        // delegates added later lay out through it.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(ShopGoodActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        //设置复用相关,遇到不同的item类型时如果复用同一个RecycledViewPool，而且setMaxRecycledViews不进行设置的话，会出现item错乱的情况
        // 如果有更多类型，则加大
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(recycledViewPool);
        // Caps the shared pool at 10 recycled views for view type 0.
        recycledViewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private ScreenTwoView.OnScreenCallBack onScreenCallBack = new ScreenTwoView.OnScreenCallBack()
    {
        @Override
        public void onMultiple()
        {
            // The popup is built on the first tap and reused after that. Its item handler applies
            // the chosen sort and reloads from page 1.
            if (classilyTabPopup == null)
            {
                classilyTabPopup = new ClassilyTabPopup(context, new ClassilyTabPopup.OnItemClickCallBack()
                {
                    @Override
                    public void onItemClick(MultipleView classily)
                    {
                        // With id 0 the label reads 推荐 and the request sends recommend "1", empty
                        // parameter and rank asc. With id 1 the label reads 新品 and it sends empty
                        // recommend, parameter create_time and rank desc.
                        classilyItem = classily;
                        ((TextView) screenOneView.getMultiple().getChildAt(0)).setText(classilyItem.id == 0 ? "推荐" : "新品");
                        shopAllGoodPost.recommend = classilyItem.id == 0 ? "1" : "";
                        shopAllGoodPost.parameter = classilyItem.id == 1 ? "create_time" : "";
                        shopAllGoodPost.rank = classilyItem.id == 0 ? "asc" : "desc";
                        shopAllGoodPost.page = 1;
                        shopAllGoodPost.keyword = title.getText().toString().trim();
                        ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_down);
                        ChangeUtils.setImageColor((ImageView) screenOneView.getMultiple().getChildAt(1));
                        shopAllGoodPost.execute();
                    }
                });
                classilyTabPopup.setOnDismissListener(new PopupWindow.OnDismissListener()
                {
                    @Override
                    public void onDismiss()
                    {
                        ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_down);
                        ChangeUtils.setImageColor((ImageView) screenOneView.getMultiple().getChildAt(1));
                    }
                });
            }
            ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_down);
            ChangeUtils.setImageColor((ImageView) screenOneView.getMultiple().getChildAt(1));
            // Options are reloaded from list1 on every tap, before the show or dismiss decision.
            classilyTabPopup.load(list1);
            // A tap while the popup is open closes it; otherwise the arrow turns up and the popup
            // drops below the filter bar.
            if (classilyTabPopup.isShowing())
            {
                classilyTabPopup.dismiss();
                onScreenCallBack.handler(ShopGoodActivity.this);
            }
            else
            {
                ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_up);
                ChangeUtils.setImageColor((ImageView) screenOneView.getMultiple().getChildAt(1));
                onScreenCallBack.handler(ShopGoodActivity.this);
                classilyTabPopup.showAsDropDown(screenOneView);
            }
        }

        // Sorts by sales_volume with empty rank and recommend cleared, and resets the sort arrow
        // to its neutral image.
        @Override
        public void onVolume()
        {
            ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_default);
            shopAllGoodPost.page = 1;
            shopAllGoodPost.recommend = "";
            shopAllGoodPost.parameter = "sales_volume";
            shopAllGoodPost.rank = "";
            shopAllGoodPost.keyword = title.getText().toString().trim();
            shopAllGoodPost.execute();
        }

        // A price value of 1 sorts shop_price descending; any other value sorts ascending.
        @Override
        public void onPrice(int price)
        {
            ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_default);
            ChangeUtils.setImageColorGray((ImageView) screenOneView.getMultiple().getChildAt(1),getResources().getColor(R.color.s66));
            shopAllGoodPost.page = 1;
            shopAllGoodPost.recommend = "";
            shopAllGoodPost.parameter = "shop_price";
            shopAllGoodPost.rank = price == 1 ? "desc" : "asc";
            shopAllGoodPost.keyword = title.getText().toString().trim();
            shopAllGoodPost.execute();
        }

        // Switches layout from the cached lists without a request. isForm is stored on the post,
        // so later appends and the cart animation follow the new layout.
        @Override
        public void onForm(boolean isForm)
        {
            adapter.clear();
            shopAllGoodPost.isForm = isForm;
            if(isForm){
                goodView = new GoodView(ShopGoodActivity.this, list);
                adapter.addAdapter(goodView);
            }else {
                twoListGoodsView = new TwoListGoodsView(ShopGoodActivity.this, lists);
                adapter.addAdapter(twoListGoodsView);
            }
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Opens the category screen, passing the store id under the integral_order_id key, and closes
     * this screen.
     */
    @OnClick({R.id.shop_good_classfy})
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.shop_good_classfy:
                startActivity(new Intent(this,ShopClassilyActivity.class).putExtra("integral_order_id",shopAllGoodPost.store_id));
                finish();
                break;
        }
    }

    /**
     * Clears the search text only when there is some.
     */
    @Override
    public void onSearchDelete(View v)
    {
        if (title.getText().toString().length() > 0)
            title.setText("");
    }

    /**
     * Each registered instance receives the event, so only the activity on top of the stack plays
     * the fly-to-cart animation. The last argument tells it the current layout: "1" for single,
     * "0" for two-column.
     */
    @Subscribe
    public void addCar(AddCarAnim addCarAnim)
    {
        if (ActivityStack.getTopActivity().equals(this))
            vg.startCartAnim(addCarAnim.view, addcarImage, (ImageView) addCarAnim.view, carNumber,addcar,shopAllGoodPost.isForm?"1":"0");
    }

    /**
     * Pairs with the register call in onAsyLayoutInit.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
