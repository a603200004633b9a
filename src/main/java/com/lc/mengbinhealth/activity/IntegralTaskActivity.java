/*
 * Shows the points-task screen. One IntegralTaskPost request fills each task row with its reward
 * text and its 已完成/去完成 label, stores the result in info for later taps, and loads the head
 * picture. The request first runs after the async layout is bound, and again on each
 * pull-to-refresh; onEnd stops the refresh indicator. Taps on the three group headers fold or
 * unfold their rows. Task taps open the screen where that task is done, or post a MainItem on
 * EventBus and call retainActivity for MainActivity.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.IntegralTaskPost;
import com.lc.mengbinhealth.eventbus.MainItem;
import com.lc.mengbinhealth.mengbin2020.mine.activity.IntegralStoreActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分任务: the points each task gives and whether it is done, in three folding groups (account,
 * shopping, more). An undone task opens the screen where it is done.
 */
public class IntegralTaskActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.task_headpic)
    ImageView headPic;
    @BindView(R.id.task_complete_account)
    RelativeLayout mTaskCompleteAccount;
    @BindView(R.id.task_wsgrxx_jf)
    TextView mTaskWsgrxxJf;
    @BindView(R.id.task_wsgrxx_complete)
    TextView mTaskWsgrxxComplete;
    @BindView(R.id.task_wsgrxx)
    RelativeLayout mTaskWsgrxx;
    @BindView(R.id.task_bdsjh_jf)
    TextView mTaskBdsjhJf;
    @BindView(R.id.task_bdsjh_complete)
    TextView mTaskBdsjhComplete;
    @BindView(R.id.task_bdsjh)
    RelativeLayout mTaskBdsjh;
    @BindView(R.id.task_bddsfzh_jf)
    TextView mTaskBddsfzhJf;
    @BindView(R.id.task_bddsfzh_complete)
    TextView mTaskBddsfzhComplete;
    @BindView(R.id.task_bddsfzh)
    RelativeLayout mTaskBddsfzh;
    @BindView(R.id.task_consumption)
    RelativeLayout mTaskConsumption;
    @BindView(R.id.task_shopping_jf)
    TextView mTaskShoppingJf;
    @BindView(R.id.task_shopping_complete)
    TextView mTaskShoppingComplete;
    @BindView(R.id.task_shopping)
    RelativeLayout mTaskShopping;
    @BindView(R.id.task_more)
    RelativeLayout mTaskMore;
    @BindView(R.id.task_sign_jf)
    TextView mTaskSignJf;
    @BindView(R.id.task_sign_complete)
    TextView mTaskSignComplete;
    @BindView(R.id.task_sign)
    RelativeLayout mTaskSign;
    @BindView(R.id.task_comment_jf)
    TextView mTaskCommentJf;
    @BindView(R.id.task_comment_complete)
    TextView mTaskCommentComplete;
    @BindView(R.id.task_comment)
    RelativeLayout mTaskComment;
    @BindView(R.id.task_share_jf)
    TextView mTaskShareJf;
    @BindView(R.id.task_browse_jf)
    TextView mTaskBrowseJf;
    @BindView(R.id.task_share_complete)
    TextView mTaskShareComplete;
    @BindView(R.id.task_browse_complete)
    TextView mTaskBrowseComplete;
    @BindView(R.id.task_share)
    RelativeLayout mTaskShare;
    @BindView(R.id.integral_gooddetails_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.task_1)
    LinearLayout mTask1;
    @BindView(R.id.task_2)
    LinearLayout mTask2;
    @BindView(R.id.task_3)
    LinearLayout mTask3;
    @BindView(R.id.task_complete_view)
    View task1;
    @BindView(R.id.task_complete_view2)
    View task2;
    @BindView(R.id.task_complete_view3)
    View task3;

    /**
     * Last result whose code was 0. It stays null until such a result arrives, so the head-picture
     * and browse taps do nothing before the first good load.
     */
    private IntegralTaskPost.Info info;

    /**
     * This is a field initializer, so the callback exists before onCreate. Because the callback
     * writes to bound views, execute must not run before ButterKnife.bind in onAsyLayoutInit.
     */
    private IntegralTaskPost integralTaskPost = new IntegralTaskPost(new AsyCallBack<IntegralTaskPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, IntegralTaskPost.Info info) throws Exception {
            // A non-zero code leaves the rows and the stored info as they were.
            if (info.code != 0) {
                return;
            }
            IntegralTaskActivity.this.info = info;
            setTask(mTaskWsgrxxJf, mTaskWsgrxxComplete, info.info_integral, info.info_state);
            setTask(mTaskBdsjhJf, mTaskBdsjhComplete, info.phone_integral, info.phone_state);
            setTask(mTaskBddsfzhJf, mTaskBddsfzhComplete, info.third_integral, info.third_state);
            setTask(mTaskSignJf, mTaskSignComplete, info.sign_integral, info.sign_state);
            // Concatenating with "" turns these two values into the String that setTask takes; the
            // other integral fields are passed as they are.
            setTask(mTaskCommentJf, mTaskCommentComplete, info.evaluate_integral + "", info.evaluate_state);
            setTask(mTaskShareJf, mTaskShareComplete, info.share_integral + "", info.share_state);
            // A null state never equals "1", so the browse row always reads 去完成 whatever the
            // server returns.
            setTask(mTaskBrowseJf, mTaskBrowseComplete, info.adv_integral, null);
            // The server gives no reward value for the shopping row, so both of its texts are
            // fixed.
            mTaskShoppingJf.setText("消费得积分");
            mTaskShoppingComplete.setText("去购物");
            if (!TextUtils.isEmpty(info.head_file)) {
                GlideLoader.getInstance().get(info.head_file, headPic);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // The indicator is stopped here rather than in onSuccess, because onSuccess returns
            // early on a non-zero code and would leave it spinning.
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * State "1" is a finished task.
     */
    private void setTask(TextView jf, TextView complete, String integral, String state) {
        // Example: integral "10" shows "+10积分". A state of "1" shows 已完成; any other value,
        // including null, shows 去完成.
        jf.setText("+" + integral + "积分");
        complete.setText("1".equals(state) ? "已完成" : "去完成");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set asynchronously, so view binding and the first request wait for
        // onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_integral_task);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitleName.setText("积分任务");
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                integralTaskPost.execute(false);
            }
        });
        integralTaskPost.execute();
    }

    @OnClick({R.id.task_headpic, R.id.task_complete_account, R.id.task_wsgrxx, R.id.task_bdsjh, R.id.task_bddsfzh, R.id.task_consumption,
            R.id.task_shopping, R.id.task_more, R.id.task_sign, R.id.task_comment, R.id.task_share, R.id.task_browse})
    public void onClick(View view) {
        // The three header ids fold their groups, the task ids navigate, and any id without a case
        // does nothing.
        switch (view.getId()) {
            case R.id.task_complete_account:
                fold(mTask1, task1);
                break;
            case R.id.task_consumption:
                fold(mTask2, task2);
                break;
            case R.id.task_more:
                fold(mTask3, task3);
                break;
            case R.id.task_wsgrxx:
                startActivity(new Intent(this, PersonalInfoActivity.class));
                break;
            case R.id.task_bdsjh:
                startActivity(new Intent(this, SecurityActivity.class));
                break;
            case R.id.task_bddsfzh:
                startActivity(new Intent(this, AccountAssociationActivity.class));
                break;
            // The sign-in task opens the points store rather than a sign-in screen.
            case R.id.task_sign:
                startActivity(new Intent(this, IntegralStoreActivity.class));
                break;
            // Shopping and sharing both send the main screen to item 0; commenting sends it to
            // item 3.
            case R.id.task_shopping:
            case R.id.task_share:
                toMain(0);
                break;
            case R.id.task_comment:
                toMain(3);
                break;
            // The head picture and the browse row share one target: the ad page in
            // info.head_content, titled 广告. It opens only after info has loaded with a non-empty
            // address.
            case R.id.task_headpic:
            case R.id.task_browse:
                if (info != null && !TextUtils.isEmpty(info.head_content)) {
                    WebActivity.startActivitys(this, "广告", info.head_content);
                }
                break;
        }
    }

    /**
     * Toggles a group and turns its arrow. Example: a VISIBLE group becomes GONE with its arrow at
     * -90 degrees. A GONE or INVISIBLE group becomes VISIBLE with its arrow at 0, so INVISIBLE
     * counts as folded.
     */
    private void fold(View group, View arrow) {
        boolean open = group.getVisibility() != View.VISIBLE;
        group.setVisibility(open ? View.VISIBLE : View.GONE);
        arrow.setRotation(open ? 0 : -90);
    }

    /**
     * Posts the position on the default EventBus first, then calls retainActivity with
     * MainActivity. What 0 and 3 select is decided by whoever subscribes to MainItem.
     */
    private void toMain(int position) {
        EventBus.getDefault().post(new MainItem(position));
        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
    }
}
