/*
 * Shows the user's address list in a pull-to-refresh, load-more view backed by AddressListPost,
 * which is re-run with a page number and a type (0 replaces the list, 1 appends a page).
 * onAsyLayoutInit binds views, registers on EventBus, sets the refresh listeners and loads page 1.
 * The shared response callback stores the latest page in currentInfo, which onLoadMore uses to
 * decide whether another page exists. An AddressResult event with type 0 reloads from page 1. A
 * caller may pass an AddressCallBack through StartActivity, held in a static field until the
 * screen finishes.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.AddressListPost;
import com.lc.mengbinhealth.deleadapter.AddressAdapter;
import com.lc.mengbinhealth.entity.Address;
import com.lc.mengbinhealth.entity.AddressList;
import com.lc.mengbinhealth.eventbus.AddressResult;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.address_rec)
    MyRecyclerview mAddressRec;
    @BindView(R.id.address_add)
    TextView mAddressAdd;
    @BindView(R.id.address_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Last successful page response; its total, current_page and per_page drive the load-more
     * check, and it stays null until the first code 0 response.
     */
    public AddressList currentInfo;
    public AddressAdapter addressAdapter;

    /**
     * Static so StartActivity can set it before the instance exists; onDestroy clears it only when
     * the screen is finishing.
     */
    public static AddressCallBack AddressCallBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_address);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.address));
        EventBus.getDefault().register(this);
        ChangeUtils.setViewColor(mAddressAdd);
        initRecyclerview(mAddressRec);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // More pages remain when total exceeds the rows already covered, e.g. total 25,
                // page 2, per_page 10 gives 25 > 20, so page 3 is requested with type 1 to append.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    addressListPost.page = currentInfo.result.current_page + 1;
                    addressListPost.execute(AddressActivity.this, 1);
                } else {
                    // With nothing left to load, or no response yet, the indicators are stopped
                    // here so the spinner does not hang.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                addressListPost.page = 1;
                // Type 0 makes the response replace the adapter rather than append to it.
                addressListPost.execute(AddressActivity.this, 0);
            }
        });
        addressListPost.page = 1;
        addressListPost.execute(this, 0);


    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(AddressResult result) {

        if (result.type == 0) {
            addressListPost.page = 1;
            // Reloads from page 1 with type 0 so the new data replaces the list, using the
            // three-argument execute overload.
            addressListPost.execute(this, false, 0);
        }

    }

    //添加地址
    @OnClick(R.id.address_add)
    public void onClick() {
        startActivity(new Intent(this, AddAddressActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static callback once the screen finishes, so it does not outlive it and a
        // recreated screen keeps it.
        if (isFinishing()) {
            AddressCallBack = null;
        }
        // Pairs with the register in onAsyLayoutInit so the bus stops delivering AddressResult to
        // this destroyed instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Type 1 only comes from onLoadMore, which needs currentInfo set; the first successful
     * response is always type 0, so addressAdapter exists before any append.
     */
    public AddressListPost addressListPost = new AddressListPost(new AsyCallBack<AddressList>() {


        @Override
        public void onSuccess(String toast, int type, AddressList info) throws Exception {
            // Responses with any other code leave the list and paging state unchanged; onEnd still
            // stops the indicators.
            if (info.code == 0) {
                currentInfo = info;
                // Load-more stays enabled only while pages remain, and refresh is disabled when
                // the server reports no addresses at all.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                if (type == 0) {
                    setList(addressAdapter = new AddressAdapter(AddressActivity.this, info.result.data));
                    adapter.notifyDataSetChanged();
                    // An empty first page swaps in a placeholder built from the no-address image
                    // and text.
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_address);
                        asyList.list.add(R.string.no_address);
                        AsyActivityView.nothing(context, AddressListPost.class, asyList);
                    }
                } else {
                    // Appends the next page to the existing adapter list instead of rebuilding it.
                    addressAdapter.list.addAll(info.result.data);
                    addressAdapter.notifyDataSetChanged();
                }
            }
        }


        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both indicators, since either a refresh or a load-more may have started this
            // request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    /**
     * Stores the callback statically before launching. It stays set until onDestroy clears it when
     * the screen finishes.
     */
    public static void StartActivity(Context ctx, AddressCallBack callBack) {
        AddressCallBack = callBack;
        ctx.startActivity(new Intent(ctx, AddressActivity.class));
    }

    /**
     * Implemented by the caller of StartActivity to receive a selected Address.
     */
    public interface AddressCallBack {
        void onAddress(Address address);
    }
}
