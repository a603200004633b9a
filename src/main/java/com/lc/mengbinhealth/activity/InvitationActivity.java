/*
 * Shows a list of invitations loaded by one InvitationPost request, and opens a share dialog with
 * an invite link whenever an InvitationTitleItem is posted on EventBus. onCreate only requests an
 * asynchronous layout. View binding, bus registration, adapter setup and the first request all
 * happen in onAsyLayoutInit, which is why the request callbacks can rely on invitationAdapter and
 * smartRefreshLayout being set. onDestroy unregisters from the bus.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.InvitationAdapter;
import com.lc.mengbinhealth.conn.IntegralGoodListPost;
import com.lc.mengbinhealth.conn.InvitationPost;
import com.lc.mengbinhealth.dialog.NormalShareDialog;
import com.lc.mengbinhealth.recycler.item.InvitationTitleItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvitationActivity extends BaseActivity implements PlatformActionListener {

    public InvitationAdapter invitationAdapter;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.invition_rec)
    RecyclerView recyclerview;
    @BindView(R.id.invition_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public IntegralGoodListPost.Info currentInfo;
    public NormalShareDialog normalShareDialog;

    /**
     * Created with the activity, but executed only from onAsyLayoutInit and the refresh listener,
     * after the adapter and refresh layout it touches exist.
     */
    private InvitationPost invitationPost = new InvitationPost(new AsyCallBack<InvitationPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, InvitationPost.Info info) throws Exception {
            // A non-zero code leaves the adapter's current list untouched.
            if (info.code == 0) {
                invitationAdapter.setList(info.list);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

            // Stops both indicators, because this callback does not know whether a refresh or a
            // load more started the request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_invition);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run before any use of mTitleName, recyclerview or smartRefreshLayout, which stay
        // null until InvitationActivity_ViewBinding fills them.
        ButterKnife.bind(this);
        mTitleName.setText(getResources().getString(R.string.yxr));
        EventBus.getDefault().register(this);
        recyclerview.setAdapter(invitationAdapter = new InvitationAdapter(context));
        recyclerview.setLayoutManager(invitationAdapter.verticalLayoutManager(context));

        // Both gestures are turned off, so the listener below matters only if they are enabled
        // again; the list loads once through the execute call at the end.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No further page is requested, so load more is ended at once.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                invitationPost.execute();
            }
        });

        invitationPost.execute();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where the dialog must be shown. The
     * item's contents are never read, so any posted InvitationTitleItem opens a new dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvitationTitleItem invitationTitleItem) {

        // The invite link carries the stored parameter from BaseApplication.BasePreferences as its
        // token query value.
        normalShareDialog = new NormalShareDialog(this, "https://invite-host.example/v2.0/register/invite?token="+BaseApplication.BasePreferences.getParamter(), null, "邀请你加入我们邀请新人注册单，赚双重红包");
        normalShareDialog.setType(0);
        // Share results come back to this activity through the three PlatformActionListener
        // methods below.
        normalShareDialog.setPlatformActionListener(this);
        normalShareDialog.show();

    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to a destroyed activity and from
        // keeping a reference to it.
        EventBus.getDefault().unregister(this);
    }
}
