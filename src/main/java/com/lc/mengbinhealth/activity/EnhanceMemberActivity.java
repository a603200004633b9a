/*
 * Shows the member's growth value for the current period and the growth each task gives, loaded by
 * GrowthValuePost on open and on pull-to-refresh. The layout is inflated through setContentViewAsy
 * and the views are bound in onAsyLayoutInit. Only then is the first request sent, so the callback
 * always finds bound fields. Group header rows fold their group open or shut; other rows start a
 * task screen or switch the main screen to a tab through an EventBus MainItem.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.GrowthValuePost;
import com.lc.mengbinhealth.eventbus.MainItem;
import com.lc.mengbinhealth.mengbin2020.mine.activity.IntegralStoreActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 提升会员等级: the growth value of the period and the growth each task gives, in three folding
 * groups (account, shopping, more). An undone task opens the screen where it is done.
 */
public class EnhanceMemberActivity extends BaseActivity {

    /**
     * Period summary, filled from growth_value, start_time and end_time and shown as the server
     * sends them.
     */
    @BindView(R.id.enhance_complete_value)
    TextView value;
    @BindView(R.id.enhance_complete_starttime)
    TextView starttime;
    @BindView(R.id.enhance_complete_endtime)
    TextView endtime;
    @BindView(R.id.enhance_complete_account)
    RelativeLayout mTaskCompleteAccount;
    /**
     * Each task pairs a Jf text, showing the growth it gives, with a Complete text and a clickable
     * row. The three account tasks get both texts from setTask.
     */
    @BindView(R.id.enhance_wsgrxx_jf)
    TextView mTaskWsgrxxJf;
    @BindView(R.id.enhance_wsgrxx_complete)
    TextView mTaskWsgrxxComplete;
    @BindView(R.id.enhance_wsgrxx)
    RelativeLayout mTaskWsgrxx;
    @BindView(R.id.enhance_bdsjh_jf)
    TextView mTaskBdsjhJf;
    @BindView(R.id.enhance_bdsjh_complete)
    TextView mTaskBdsjhComplete;
    @BindView(R.id.enhance_bdsjh)
    RelativeLayout mTaskBdsjh;
    @BindView(R.id.enhance_bddsfzh_jf)
    TextView mTaskBddsfzhJf;
    @BindView(R.id.enhance_bddsfzh_complete)
    TextView mTaskBddsfzhComplete;
    @BindView(R.id.enhance_bddsfzh)
    RelativeLayout mTaskBddsfzh;
    /**
     * Header rows of the shopping and more groups. Like mTaskCompleteAccount, they only fold their
     * group.
     */
    @BindView(R.id.enhance_consumption)
    RelativeLayout mTaskConsumption;
    @BindView(R.id.enhance_shopping_jf)
    TextView mTaskShoppingJf;
    @BindView(R.id.enhance_shopping_complete)
    TextView mTaskShoppingComplete;
    @BindView(R.id.enhance_shopping)
    RelativeLayout mTaskShopping;
    @BindView(R.id.enhance_more)
    RelativeLayout mTaskMore;
    @BindView(R.id.enhance_sign_jf)
    TextView mTaskSignJf;
    @BindView(R.id.enhance_sign_complete)
    TextView mTaskSignComplete;
    @BindView(R.id.enhance_sign)
    RelativeLayout mTaskSign;
    @BindView(R.id.enhance_comment_jf)
    TextView mTaskCommentJf;
    @BindView(R.id.enhance_comment_complete)
    TextView mTaskCommentComplete;
    @BindView(R.id.enhance_comment)
    RelativeLayout mTaskComment;
    @BindView(R.id.enhance_share_jf)
    TextView mTaskShareJf;
    @BindView(R.id.enhance_browse_jf)
    TextView mTaskBrowseJf;
    @BindView(R.id.enhance_share_complete)
    TextView mTaskShareComplete;
    @BindView(R.id.enhance_browse_complete)
    TextView mTaskBrowseComplete;
    @BindView(R.id.enhance_share)
    RelativeLayout mTaskShare;
    @BindView(R.id.enhance_member_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The three folding groups: mTask1 holds the account tasks, mTask2 shopping and mTask3 more.
     * fold toggles each one between VISIBLE and GONE.
     */
    @BindView(R.id.enhance_1)
    LinearLayout mTask1;
    @BindView(R.id.enhance_2)
    LinearLayout mTask2;
    @BindView(R.id.enhance_3)
    LinearLayout mTask3;
    /**
     * Monthly shopping, yearly and balance tasks. onSuccess writes only their growth texts, and
     * their Complete views serve as click targets.
     */
    @BindView(R.id.enhance_shopping_month)
    TextView month;
    @BindView(R.id.enhance_month_complete)
    TextView monthComplete;
    @BindView(R.id.enhance_year_month)
    TextView year;
    @BindView(R.id.enhance_year_complete)
    TextView yearComplete;
    @BindView(R.id.enhance_browse_balance)
    TextView balance;
    @BindView(R.id.enhance_balance_complete)
    TextView balanceComplete;

    /**
     * The parser answers null for a non-zero code; then nothing changes.
     */
    private GrowthValuePost growthValuePost = new GrowthValuePost(new AsyCallBack<GrowthValuePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GrowthValuePost.Info info) throws Exception {
            if (info == null) {
                return;
            }
            value.setText(info.growth_value);
            starttime.setText(info.start_time);
            endtime.setText(info.end_time);
            // In the account group each task's growth and state arrive as a pair. For example,
            // info_growth "20" and info_state "1" show "+20成长值" and "已完成".
            setTask(mTaskWsgrxxJf, mTaskWsgrxxComplete, info.info_growth, info.info_state);
            setTask(mTaskBdsjhJf, mTaskBdsjhComplete, info.phone_growth, info.phone_state);
            setTask(mTaskBddsfzhJf, mTaskBddsfzhComplete, info.third_growth, info.third_state);
            // The remaining rows carry amounts only, with any count after a slash. For example,
            // evaluate_growth "5" and evaluate_number "3" give "+5成长值/3次".
            month.setText("+" + info.monthly_shopping_growth + "成长值");
            year.setText("+" + info.age_limit_growth + "成长值");
            mTaskCommentJf.setText("+" + info.evaluate_growth + "成长值/" + info.evaluate_number + "次");
            mTaskShareJf.setText("+" + info.share_growth + "成长值/" + info.share_number + "次");
            mTaskBrowseJf.setText("+" + info.adv_growth + "成长值");
            // For example, balance_growth "10" and balance_number "100" read "+10成长值/100元".
            balance.setText("+" + info.balance_growth + "成长值/" + info.balance_number + "元");
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // The pull-to-refresh indicator is stopped here rather than in onSuccess, whose null
            // check can return before any view is set.
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * State "1" is a finished task.
     */
    private void setTask(TextView jf, TextView complete, String growth, String state) {
        // Any state other than "1", null included, shows 去完成, because "1".equals(state) is
        // null-safe.
        jf.setText("+" + growth + "成长值");
        complete.setText("1".equals(state) ? "已完成" : "去完成");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are not bound yet, since ButterKnife.bind runs in onAsyLayoutInit, so no bound
        // field may be used here.
        setContentViewAsy(R.layout.activity_enhance_member);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come before the listener and the request, because the refresh listener and
        // the callback both write to bound fields.
        ButterKnife.bind(this);
        setTitleName("提升等级");
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh re-sends the same request object, and the callback then
                // overwrites every text it fills.
                growthValuePost.execute(false);
            }
        });
        // First load, sent only once the views are bound.
        growthValuePost.execute();
    }

    @OnClick({R.id.enhance_complete_account, R.id.enhance_wsgrxx, R.id.enhance_bdsjh, R.id.enhance_bddsfzh, R.id.enhance_consumption,
            R.id.enhance_shopping, R.id.enhance_more, R.id.enhance_sign, R.id.enhance_comment_complete, R.id.enhance_comment,
            R.id.enhance_share_complete, R.id.enhance_browse_complete, R.id.enhance_month_complete, R.id.enhance_year_complete,
            R.id.enhance_balance_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            // Group headers only fold their group and never navigate.
            case R.id.enhance_complete_account:
                fold(mTask1);
                break;
            case R.id.enhance_consumption:
                fold(mTask2);
                break;
            case R.id.enhance_more:
                fold(mTask3);
                break;
            // Tasks with a screen of their own open that screen on top of this one.
            case R.id.enhance_wsgrxx:
                startActivity(new Intent(this, PersonalInfoActivity.class));
                break;
            case R.id.enhance_bdsjh:
                startActivity(new Intent(this, SecurityActivity.class));
                break;
            case R.id.enhance_bddsfzh:
                startActivity(new Intent(this, AccountAssociationActivity.class));
                break;
            case R.id.enhance_sign:
                startActivity(new Intent(this, IntegralStoreActivity.class));
                break;
            case R.id.enhance_balance_complete:
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            // Both the comment row and its complete label switch the main screen to tab 3.
            case R.id.enhance_comment_complete:
            case R.id.enhance_comment:
                toMain(3);
                break;
            // The shopping row and the share, browse, month and year labels all go to tab 0.
            default:
                toMain(0);
                break;
        }
    }

    private void fold(View group) {
        // Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE, so a hidden group
        // opens on the first tap.
        group.setVisibility(group.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void toMain(int position) {
        // The tab index is posted as a MainItem on the default EventBus before retainActivity is
        // called with MainActivity.
        EventBus.getDefault().post(new MainItem(position));
        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
    }
}
