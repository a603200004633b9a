/*
 * Shows the user's browsing history as a paged list with pull-to-refresh and load-more, an edit
 * mode for deleting selected records, and a clear-all action. browsRecoverPost loads pages into
 * goodView: type 0 replaces the list and resets the date tracking, any other type appends and
 * hides a date header that would repeat the previous page's last date. The right title button
 * toggles goodView's delete mode, and the shop-car callback then shows the bottom bar and resizes
 * the list. Deletion goes through browseDeletePost, which reloads page 1 on success; an EventBus
 * subscriber plays the add-to-cart animation.
 */
package com.lc.mengbinhealth.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.BrowsRecoverPost;
import com.lc.mengbinhealth.conn.BrowseDeletePost;
import com.lc.mengbinhealth.deleadapter.BaseCarAdapter;
import com.lc.mengbinhealth.deleadapter.BrowsingHistoryGoodView;
import com.lc.mengbinhealth.dialog.AffirmDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.AddCarAnim;
import com.lc.mengbinhealth.listener.ShopCarCallBack;
import com.lc.mengbinhealth.recycler.item.CollectGoodItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.AsyActivityView;
import com.lc.mengbinhealth.view.BezierAnim;
import com.lc.mengbinhealth.view.CollectionBarBottomView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BrowseHistoryActivity extends BaseActivity {

    @BindView(R.id.history_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.history_alllbar)
    CollectionBarBottomView allBarBottomView;
    @BindView(R.id.history_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.history_gotop)
    ImageView gotop;
    @BindView(R.id.history_addcar)
    RelativeLayout addcar;
    @BindView(R.id.history_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.history_carnumber)
    TextView carNumber;
    @BindView(R.id.history_vg)
    BezierAnim vg;
    @BindView(R.id.title_right_name)
    TextView tv_right;
    @BindView(R.id.title_right_name2)
    TextView tv_right2;

    public BrowsingHistoryGoodView goodView;
    /**
     * Last successful page response, read for paging and for whether any records exist; null until
     * the first load succeeds.
     */
    public BrowsRecoverPost.Info currentInfo;//浏览记录对象
    //保存上一页的最后一条数据
    public String lastPageLast="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_browse_history);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.history));
        setRightName(getResources().getString(R.string.edit));
        setRightName2(getResources().getString(R.string.empty));
        EventBus.getDefault().register(this);
        // The bottom bar's button is relabelled as delete, and its onDelete callback acts on the
        // selected items.
        allBarBottomView.setBottomText(getResources().getString(R.string.delete));

        ChangeUtils.setViewColor(carNumber);
        initRecyclerview(recyclerview);
        allBarBottomView.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChange(boolean isCheck) {
                // The bar's select-all checkbox selects or clears every item in the adapter.
                goodView.selectAll(isCheck);
            }

            @Override
            public void onDelete() {
                goodView.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> list, int indexb) {
                        // With nothing selected, a short prompt is shown and no request is made.
                        if(list.size()==0){
                            ToastUtils.showShort("请选择记录");
                            return;
                        }
                        // Each selected item must be a CollectGoodItem; their ids are joined with
                        // commas, so ids 12 and 15 give "12,15," and then "12,15" after the
                        // trailing comma is cut.
                        String temp="";
                        for(int i=0;i<list.size();i++){
                            temp=temp+((CollectGoodItem)list.get(i)).collect_goods_id+",";
                        }
                        if(temp.length()>1){
                            temp=temp.substring(0,temp.length()-1);
                        }
                        // An effectively final copy is needed because the anonymous dialog class
                        // captures it.
                        String finalTemp = temp;
                        new AffirmDialog(context,"您要删除浏览记录？"){

                            @Override
                            public void onAffirm() {
                                Log.e("onAffirm: ", finalTemp);
                                // The request runs only after the user confirms the dialog.
                                browseDeletePost.record_goods_id = finalTemp;
                                browseDeletePost.execute();
                            }
                        }.show();
                    }
                });
            }
        });
        // The adapter starts empty and is attached to the list only when the first type-0 page
        // arrives.
        goodView = new BrowsingHistoryGoodView(new ArrayList<>(), context, getVirtualLayoutManager());
        setCarNumber(carNumber, addcar);
        setRecyclerView(recyclerview, addcar);
        setLinearLayoutManager(getVirtualLayoutManager(), gotop);
        goodView.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean isDelete) {
                // In delete mode the bottom bar is shown and the list fills the parent with bottom
                // padding of a scaled 99 units; leaving delete mode hides the bar and restores
                // wrap-content with no padding.
                allBarBottomView.setVisibility(isDelete ? View.VISIBLE : View.GONE);
                if (isDelete) {
                    recyclerview.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    recyclerview.setPadding(0, 0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(99));
                } else {
                    recyclerview.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    recyclerview.setPadding(0, 0, 0, 0);
                }

                 // The right title label switches between complete and edit only when the last
                 // loaded page had records, which requires currentInfo to have been set by a load.
                 if (currentInfo.list.size()!=0){
                    setRightName(isDelete?getResources().getString(R.string.complete):getResources().getString(R.string.edit));
                 }
            }

            @Override
            public void onSelectAllChange(boolean isSelectAll) {
                // Keeps the bar's checkbox in step when selection changes inside the adapter.
                allBarBottomView.setCheck(isSelectAll);
            }
        });

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same next-page test as in onSuccess: total 25, per_page 10 and current_page 2
                // give 25 > 20, so page 3 is requested with type 1.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    browsRecoverPost.page = currentInfo.current_page + 1;
                    browsRecoverPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicators are stopped before the request is sent; onEnd stops them
                // again when it finishes.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();


                browsRecoverPost.page = 1;
                browsRecoverPost.execute(context, false, 0);
            }
        });
        // The first page is requested once at startup.
        browsRecoverPost.execute();
    }

    @Subscribe
    public void addCar(AddCarAnim AC) {
        // Every registered instance receives the event, so only the activity on top of the stack
        // animates.
        if (ActivityStack.getTopActivity().equals(this)) {
            vg.startCartAnim(AC.view, addcarImage, (ImageView) AC.view, carNumber, addcar, "1");
        }
    }

    @Override
    public void onRightClick(View view) {
        // Flips goodView between browse and delete mode.
        goodView.deleteType(!goodView.isDeleteType());
    }

    @Override
    public void onRightClick2(View view) {
        new AffirmDialog(context,"确定要清空全部浏览记录？"){

            @Override
            public void onAffirm() {
                // After confirmation the delete request is sent with record_goods_id set to an
                // empty string.
                browseDeletePost.record_goods_id = "";
                browseDeletePost.execute();
            }
        }.show();
    }

    private BrowsRecoverPost browsRecoverPost = new BrowsRecoverPost(new AsyCallBack<BrowsRecoverPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, BrowsRecoverPost.Info info) throws Exception {
            // A nonzero code leaves the list unchanged; onEnd still stops the spinners.
            if (info.code == 0) {
                currentInfo=info;
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                // Type 0 attaches goodView, replaces its items and records this page's last date
                // in lastPageLast for the next append.
                if (type == 0) {
                    setList(goodView);
                    goodView.setList(info.list);
                    lastPageLast=info.currentPageLastData;
                    tv_right.setVisibility(View.VISIBLE);
                    tv_right2.setVisibility(View.VISIBLE);
                    // An empty first page shows a placeholder and hides the edit and clear
                    // buttons.
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType="1";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.no_browse);
                        asyList.list.add(R.string.qggscb);
                        AsyActivityView.nothing(context,BrowsRecoverPost.class,asyList);
                        tv_right.setVisibility(View.GONE);
                        tv_right2.setVisibility(View.GONE);
                    }

                } else {
                    // If page 1 ends on the same date that page 2 starts with, the first item of
                    // page 2 has isdate cleared, so the date header is not shown twice.
                    // lastPageLast only moves on when the page has items.
                    if(info.list.size()>0){
                        //与上一页最后一条同一日期时不再重复显示日期
                        if(lastPageLast.equals(info.currentPageFiestData)){
                            info.list.get(0).isdate=false;
                        }
                        lastPageLast=info.currentPageLastData;
                    }
                    goodView.addList(info.list);
                    tv_right.setVisibility(View.VISIBLE);
                    tv_right2.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * 删除浏览记录
     */
    private BrowseDeletePost browseDeletePost = new BrowseDeletePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server's message is shown whether or not the delete succeeded.
            ToastUtils.showShort(info.message);
            if(info.code == 0){
                // A successful delete reloads from page 1 so the list and paging match the server
                // again.
                browsRecoverPost.page = 1;
                browsRecoverPost.execute(BrowseHistoryActivity.this);

                setBroad(1);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit so the bus drops its reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
