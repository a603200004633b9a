/*
 * Shows the user's collage orders in a paged list filtered by four status tabs, all driven by one
 * reusable MyCollageOrderListGet request. onActivityCreated wires the list to a DelegateAdapter,
 * installs the refresh and load-more handlers, selects the all tab and sends the first request.
 * Every response goes through the shared callback, which stores it in currentInfo, rebuilds or
 * extends the list and toggles load-more. Tab clicks change the request's status and page and send
 * it again, so that request object's fields are the state shared by tabs, paging and refresh.
 */
package com.lc.mengbinhealth.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.MyCollageOrderListGet;
import com.lc.mengbinhealth.deleadapter.CollageOrderView;
import com.lc.mengbinhealth.entity.CollageOrderList;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.AsyFragmentView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

public class CollageMyFragment extends AppV4Fragment{
    @BindView(R.id.collage_my_all)
    LinearLayout mCollageMyAll;
    @BindView(R.id.collage_my_having)
    LinearLayout mCollageMyHaving;
    @BindView(R.id.collage_my_success)
    LinearLayout mCollageMySuccess;
    @BindView(R.id.collage_my_fail)
    LinearLayout mCollageMyFail;
    @BindView(R.id.collage_my_classily_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.collage_my_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public DelegateAdapter delegateAdapter;
    private CollageOrderView collageOrderView;

    /**
     * Shared callback for every order request. The type argument picks the mode: 0 (sent by
     * refresh) rebuilds the adapter, and any other value appends to the existing CollageOrderView.
     */
    private MyCollageOrderListGet myCollageOrderListGet=new MyCollageOrderListGet(new AsyCallBack<CollageOrderList>() {
        @Override
        public void onSuccess(String toast, int type, CollageOrderList info) throws Exception {
            if (info.code==0){
                currentInfo=info;
                // Load-more stays on only while rows remain past the fetched pages: with total 25,
                // current_page 2 and per_page 10, 25 > 20 keeps it on, while on page 3, 25 > 30
                // turns it off.
                smartRefreshLayout.setEnableLoadMore(info.result.total>info.result.current_page*info.result.per_page);
                if (type==0){
                    // A fresh first page drops every delegate adapter, so rows from another tab or
                    // an earlier refresh do not stay on screen.
                    delegateAdapter.clear();

                    collageOrderView=new CollageOrderView(getActivity(),info.result.data);
                    delegateAdapter.addAdapter(collageOrderView);
                    if (info.result.data.size()==0){
                        //如果没有数据就出现未加载出来的展示图
                        AsyViewLayout.AsyList asyList=new AsyViewLayout.AsyList();
                        // The placeholder entries go in the order image, then two string
                        // resources, and the list is keyed by the request class.
                        asyList.comeType="1";
                        asyList.list.add(R.mipmap.no_collect);
                        asyList.list.add(R.string.no_order);
                        asyList.list.add(R.string.mltxxd);
                        AsyFragmentView.nothing(getContext(),MyCollageOrderListGet.class,asyList);
                    }
                }else {
                    // Later pages go into the item list that the last type-0 response built the
                    // view with, so earlier rows stay.
                    collageOrderView.wntjItem.addAll(info.result.data);

                }
                delegateAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int type, Object o) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Last response with code 0; while it is null, onLoadMore stops instead of paging.
     */
    public CollageOrderList currentInfo;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());

        recyclerView.setLayoutManager(virtualLayoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        delegateAdapter=new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Same paging test as the callback; it asks for current_page + 1 with type 1 so
                // the callback appends, and otherwise just closes the indicators.
                if (currentInfo!=null&&currentInfo.result.total>currentInfo.result.current_page*currentInfo.result.per_page){
                    myCollageOrderListGet.page= currentInfo.result.current_page+1;
                    myCollageOrderListGet.execute(getContext(),false,1);
                }else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with type 0 and keeps the current status filter.
                myCollageOrderListGet.page=1;
                myCollageOrderListGet.execute(getContext(),false,0);
            }
        });

        myCollageOrderListGet.page=1;
        // Status must be non-null before any tab is clicked, because onClick calls equals on it.
        myCollageOrderListGet.status="";

        setTab(mCollageMyAll, true);
        myCollageOrderListGet.execute();
    }

    /**
     * Child 0 must be the label TextView and child 1 the indicator view. The indicator gets the
     * label's text width and a scaled height of 4, then selected styling from ChangeUtils, or
     * black3c text and white otherwise. Any exception is caught.
     */
    private void setTab(ViewGroup viewGroup, boolean isSelect) {
        try {
            TextView textView = (TextView) viewGroup.getChildAt(0);

            View view = viewGroup.getChildAt(1);

            int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);



            textView.measure(width, height);

            // Rounded pixel width of the text, so the indicator spans the label, e.g. 47.6 px
            // becomes 48.
            int padding = Math.round(textView.getPaint().measureText(textView.getText().toString()));

            view.setLayoutParams(new LinearLayout.LayoutParams(padding, ScaleScreenHelperFactory.getInstance().getWidthHeight(4)));

            if (isSelect) {
                ChangeUtils.setTextColor(textView);
                ChangeUtils.setViewBackground(view);
            } else {
                textView.setTextColor(getResources().getColor(R.color.black3c));
                view.setBackgroundColor(Color.WHITE);
            }

        } catch (Exception e) {
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.collage_my;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * All four tabs are deselected, then the clicked one is selected. A request at page 1 is sent
     * only when the status really changes, so tapping the tab already shown sends nothing. The
     * tabs map to statuses "", "1", "2" and "3" for all, having, success and fail.
     */
    @OnClick({R.id.collage_my_all, R.id.collage_my_fail, R.id.collage_my_having, R.id.collage_my_success})
    public void onClick(View view) {
        setTab(mCollageMyAll, false);
        setTab(mCollageMyHaving, false);
        setTab(mCollageMySuccess, false);
        setTab(mCollageMyFail, false);
        switch (view.getId()) {
            case R.id.collage_my_all:
                setTab(mCollageMyAll, true);
                if (!TextUtils.isEmpty(myCollageOrderListGet.status)){
                    myCollageOrderListGet.status="";
                    myCollageOrderListGet.page=1;
                    myCollageOrderListGet.execute();
                }
                break;
            case R.id.collage_my_having:
                setTab(mCollageMyHaving, true);
                if (!myCollageOrderListGet.status.equals("1")){
                    myCollageOrderListGet.status="1";
                    myCollageOrderListGet.page=1;
                    myCollageOrderListGet.execute();
                }
                break;
            case R.id.collage_my_success:
                setTab(mCollageMySuccess, true);
                if (!myCollageOrderListGet.status.equals("2")){
                    myCollageOrderListGet.status="2";
                    myCollageOrderListGet.page=1;
                    myCollageOrderListGet.execute();
                }
                break;
            case R.id.collage_my_fail:
                setTab(mCollageMyFail, true);
                if (!myCollageOrderListGet.status.equals("3")){
                    myCollageOrderListGet.status="3";
                    myCollageOrderListGet.page=1;
                    myCollageOrderListGet.execute();
                }
                break;
        }
    }
}
