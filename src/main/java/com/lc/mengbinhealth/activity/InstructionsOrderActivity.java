/*
 * Lists orders page by page through OrderUnderLinePost, with pull-to-refresh reloading page 1 and
 * load-more fetching the next page. onSuccess uses the request type: type 0 rebuilds the list or
 * shows an empty placeholder, while type 1 appends to the current adapter and notifies it. Any
 * OrderItem posted on EventBus also reloads page 1. currentInfo keeps the last successful reply
 * for the load-more check, and notifyDate runs after every successful reply.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.OrderUnderLinePost;
import com.lc.mengbinhealth.deleadapter.InstructionsOrderView;
import com.lc.mengbinhealth.entity.InstructionsOrderItem;
import com.lc.mengbinhealth.eventbus.OrderItem;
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

public class InstructionsOrderActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.instruction_order_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.instruction_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private InstructionsOrderView adapter;
    public InstructionsOrderItem currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_instruction_order);
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem orderItem) {
        exchangeRecoverdPost.page=1;
        exchangeRecoverdPost.execute(context, false);
    }
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Registration happens in layout init and is undone in onDestroy, so events posted before
        // the layout is ready are missed.
        EventBus.getDefault().register(this);
        mTitleName.setText(getResources().getString(R.string.ysdd));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with total 12, per_page 10 and current_page 1, 12 > 10 holds, so
                // page 2 is requested; after page 2, 12 > 20 fails and the indicators just close.
                if (currentInfo!=null&&currentInfo.result.total>currentInfo.result.current_page*currentInfo.result.per_page){
                    exchangeRecoverdPost.page=currentInfo.result.current_page+1;
                    exchangeRecoverdPost.execute(context,false,1);
                }else{
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                exchangeRecoverdPost.page=1;
                exchangeRecoverdPost.execute(context, false,0);
            }
        });
        // page is not set here, so the first request uses whatever page the post object already
        // holds.
        exchangeRecoverdPost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private OrderUnderLinePost exchangeRecoverdPost = new OrderUnderLinePost(new AsyCallBack<InstructionsOrderItem>() {
        @Override
        public void onSuccess(String toast, int type, InstructionsOrderItem info) throws Exception {
            if (info.code == 0) {
                currentInfo=info;
                if (type==0){
                    // Gesture flags are updated only on type 0 replies. After appends, load-more
                    // stays enabled, and onLoadMore's own check then closes the indicators.
                    smartRefreshLayout.setEnableLoadMore(info.result.total>info.result.current_page*info.result.per_page);
                    smartRefreshLayout.setEnableRefresh(info.result.total!=0);
                    // When the reply is empty, the placeholder is shown and the adapter is left
                    // unchanged.
                    if (info.result.data.size()==0){

                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "0";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.no_order);
                        asyList.list.add(R.string.mltxxd);
                        AsyActivityView.nothing(context, OrderUnderLinePost.class, asyList);
                    }else {
                        setList(adapter=new InstructionsOrderView(context,info.result.data));
                    }
                }else{
                    // This relies on an adapter created by an earlier non-empty type 0 reply.
                    adapter.wntjItem.addAll(info.result.data);
                    adapter.notifyDataSetChanged();
                }

                // Runs for every reply with code 0, whether it replaced or appended.
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

}
