/*
 * Shows a screen whose panels depend on a rule fetched from the server once the layout is ready,
 * and routes button taps to further requests or screens. onAsyLayoutInit binds the views,
 * registers with EventBus, tints fixed texts and fires rulePost. The rulePost callback stores the
 * result in mInfo and picks which rule panels are visible. onClick reads mInfo for the first apply
 * button and fires one of two other requests for the rest, whose callbacks open follow-up
 * activities. The EventBus registration is undone in onDestroy.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.DistributionInfomationPost;
import com.lc.mengbinhealth.conn.DistributionRebecomePost;
import com.lc.mengbinhealth.conn.DistributionRulePost;
import com.lc.mengbinhealth.entity.DistriInfomationList;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.Dist;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpokespersonActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.spoke_person_rulr)
    TextView rulr;
    @BindView(R.id.spoke_person_rule1)
    LinearLayout mSpokePersonRule1;
    @BindView(R.id.spoke_person_sqdy1)
    RelativeLayout mSpokePersonSqdy1;
    @BindView(R.id.spoke_person_title2)
    LinearLayout mSpokePersonTitle2;
    @BindView(R.id.spoke_person_rule)
    LinearLayout mSpokerule;
    @BindView(R.id.spoke_norule)
    LinearLayout mSpokeNorule;
    @BindView(R.id.spoke_norule_dist)
    TextView dist;
    @BindView(R.id.spoke_person_rule2)
    RelativeLayout mSpokePersonRule2;
    @BindView(R.id.spoke_person_sqdy2)
    RelativeLayout mSpokePersonSqdy2;
    @BindView(R.id.spoke_person_rule3)
    RelativeLayout mSpokePersonRule3;
    @BindView(R.id.spoke_person_sqdy3)
    RelativeLayout mSpokePersonSqdy3;


    /**
     * Set only by a rulePost reply with code 0 and null until then, so onClick must check it
     * before reading.
     */
    private DistributionRulePost.Info mInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated asynchronously, so all view work waits for onAsyLayoutInit rather
        // than happening here.
        setContentViewAsy(R.layout.activity_become_spokeperson);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run before any bound field is touched below, since the fields stay null until
        // bound.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.cwdyr));
        ChangeUtils.setViewColor(dist);
        // Reaches the text through fixed child positions (second child, then its second child), so
        // reordering children in the layout would make these casts fail.
        ChangeUtils.setTextColor((TextView) ((ViewGroup) mSpokePersonRule1.getChildAt(1)).getChildAt(1));
        ChangeUtils.setTextColor((TextView) mSpokePersonRule2.getChildAt(1));
        ChangeUtils.setTextColor((TextView) mSpokePersonRule3.getChildAt(1));
        ChangeUtils.setTextColor(rulr);
        ((TextView) ((ViewGroup) mSpokePersonRule1.getChildAt(1)).getChildAt(1)).setText(MoneyUtils.setMiddleRedColor(context, ((TextView) ((ViewGroup) mSpokePersonRule1.getChildAt(1)).getChildAt(1)).getText().toString(), 3, 13, R.color.s82));
        ((TextView) mSpokePersonRule2.getChildAt(1)).setText(MoneyUtils.setMiddleRedColor(context, ((TextView) mSpokePersonRule2.getChildAt(1)).getText().toString(), 2, 28, R.color.s82));
        // Starts only after the views are bound, because its callback writes to them.
        rulePost.execute();
        ChangeUtils.setViewColor(mSpokePersonSqdy1);
        ChangeUtils.setViewColor(mSpokePersonSqdy2);
        ChangeUtils.setViewColor(mSpokePersonSqdy3);

    }


    /**
     * EventBus rejects registering an object with no subscriber method, so this handler keeps the
     * registration in onAsyLayoutInit valid; OrderItem events are received and ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem entity) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit so the destroyed activity stops getting
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any reply code other than 0 leaves every panel as the layout set it and leaves mInfo
     * unchanged.
     */
    public DistributionRulePost rulePost = new DistributionRulePost(new AsyCallBack<DistributionRulePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionRulePost.Info info) throws Exception {

            if (info.code == 0) {
                mInfo = info;
                // Default for types 1 to 4: rule panel shown, fallback hidden. Type 5 reverses
                // this below, and an unlisted type keeps this state with the sub-panels untouched.
                mSpokerule.setVisibility(View.VISIBLE);
                mSpokeNorule.setVisibility(View.GONE);
                if (info.type == 1) {/**类型 1代言人申请 2专属客服申请 3代言人 4 代言人升级**/

                    ((TextView) ((ViewGroup) mSpokePersonRule1.getChildAt(0)).getChildAt(1)).setText(info.title);
                    // Type 1 shows only the first rule block, titled from the response.
                    mSpokePersonRule1.setVisibility(View.VISIBLE);
                    mSpokePersonTitle2.setVisibility(View.GONE);
                    mSpokePersonRule2.setVisibility(View.GONE);
                    mSpokePersonRule3.setVisibility(View.GONE);
                } else if (info.type == 2) {
                    ((TextView) mSpokePersonTitle2.getChildAt(1)).setText(info.title);
                    // Type 2 shows the shared second title and the second rule block only.
                    mSpokePersonTitle2.setVisibility(View.VISIBLE);
                    mSpokePersonRule1.setVisibility(View.GONE);
                    mSpokePersonRule2.setVisibility(View.VISIBLE);
                    mSpokePersonRule3.setVisibility(View.GONE);

                } else if (info.type == 3) {/**类型 1代言人申请 2专属客服申请 3代言人 4 代言人升级**/
                    ((TextView) mSpokePersonTitle2.getChildAt(1)).setText(info.title);
                    mSpokePersonTitle2.setVisibility(View.VISIBLE);
                    mSpokePersonRule1.setVisibility(View.GONE);
                    mSpokePersonRule3.setVisibility(View.VISIBLE);
                    // The text below starts with an 8-character prefix, so the amount begins at
                    // index 8; the highlight call gets 8 and 4 plus the amount's length, e.g. 8
                    // and 6 for condition "99".
                    mSpokePersonRule2.setVisibility(View.GONE);
                    ((TextView) mSpokePersonRule3.getChildAt(1)).setText("在商城任意下单满" + info.condition + "元即可成\n为代言人");
                    ((TextView) mSpokePersonRule3.getChildAt(1)).setText(MoneyUtils.setMiddleRedColor(context, ((TextView) mSpokePersonRule3.getChildAt(1)).getText().toString(), 8, 4 + info.condition.length(), R.color.s82));


                } else if (info.type == 4) {

                    ((TextView) mSpokePersonTitle2.getChildAt(1)).setText(info.title);
                    // Type 4 shows both the second and third rule blocks, building the third
                    // block's text the same way as type 3.
                    mSpokePersonTitle2.setVisibility(View.VISIBLE);

                    mSpokePersonRule1.setVisibility(View.GONE);
                    mSpokePersonRule3.setVisibility(View.VISIBLE);
                    mSpokePersonRule2.setVisibility(View.VISIBLE);
                    ((TextView) mSpokePersonRule3.getChildAt(1)).setText("在商城任意下单满" + info.condition + "元即可成\n为代言人");
                    ((TextView) mSpokePersonRule3.getChildAt(1)).setText(MoneyUtils.setMiddleRedColor(context, ((TextView) mSpokePersonRule3.getChildAt(1)).getText().toString(), 8, 4 + info.condition.length(), R.color.s82));


                } else if (info.type == 5) {

                    // Type 5 hides every rule panel and shows the fallback panel, whose button
                    // sends the rebecome request.
                    mSpokerule.setVisibility(View.GONE);
                    mSpokeNorule.setVisibility(View.VISIBLE);
                }


            }

        }
    });


    /**
     * One handler serves all four buttons, and the view id picks the action.
     */
    @OnClick({R.id.spoke_person_sqdy1, R.id.spoke_person_sqdy2, R.id.spoke_person_sqdy3, R.id.spoke_norule_dist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.spoke_norule_dist:
                distributionRebecomePost.execute();
                break;
            case R.id.spoke_person_sqdy1:
                // the rule info may not have been loaded yet
                if (mInfo != null && mInfo.type == 1) {/**类型 1代言人申请 2专属客服申请 3代言人 4 代言人升级**/
                    // Audit status chooses the next screen; any other value, or a type other than
                    // 1, does nothing.
                    if (mInfo.audit_status == 2) {//状态（2审核不通过 1 审核通过 0审核中 ）
                        startVerifyActivity(EndorsementActivity.class);
                    } else if (mInfo.audit_status == 1) {//状态（2审核不通过 1 审核通过 0审核中 ）
                        startVerifyActivity(EndorsementGoodActivity.class);
                    } else if (mInfo.audit_status == 0) {//状态（2审核不通过 1 审核通过 0审核中 ）
                        startVerifyActivity(ApplyEndorsementActivity.class);
                    }
                }
                break;
            case R.id.spoke_person_sqdy2:
            case R.id.spoke_person_sqdy3:
                // Both buttons take the same path, and the target screen is decided by the
                // server's reply.
                distributionInfomationPost.execute();
                break;
        }
    }


    /**
     * The server message is toasted on every reply; only code 0 goes on.
     */
    private DistributionRebecomePost distributionRebecomePost = new DistributionRebecomePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Posts Dist so other subscribers can react, then opens the success screen and
                // finishes so that Back does not return here.
                EventBus.getDefault().post(new Dist());
                startVerifyActivity(DistSuccessActivity.class);
                finish();
            }

        }
    });
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList info) throws Exception {
            // Only the exact string "appointSpeaker" picks the newer screen; any other value opens
            // EndorsementGoodActivity.
            if (info.data.click.equals("appointSpeaker")) {

                startVerifyActivity(EndorsenmentGoodNewActivity.class);
            } else {
                startVerifyActivity(EndorsementGoodActivity.class);
            }

        }
    });
}
