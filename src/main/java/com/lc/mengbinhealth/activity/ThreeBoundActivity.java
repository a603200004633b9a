/*
 * Lets a user who signed in with a third-party account bind a phone number and enter a name and
 * birthday. The intent extras "status", "token", "unionId", "member_id", "avatar" and "nickname"
 * drive the screen, and intView copies the token and unionId into bindPhonePost, where later steps
 * read them. Submitting starts a chain of requests: bindPhonePost succeeds, stores the profile and
 * runs mAppletMyAppUserPost, whose end starts combinePost, whose success queries distribution
 * status and returns to MainActivity. The request objects are instance fields, so they are built
 * before onCreate runs.
 */
package com.lc.mengbinhealth.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.AppletMyAppUserPost;
import com.lc.mengbinhealth.conn.CombinePost;
import com.lc.mengbinhealth.conn.DistributionInfomationPost;
import com.lc.mengbinhealth.conn.MemberGetCodePost;
import com.lc.mengbinhealth.conn.ThreeBindPhonePost;
import com.lc.mengbinhealth.entity.DistriInfomationList;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.PhoneUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.app.JPushUtil;
import com.quavotia.library.pickerview.TimePickerView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ThreeBoundActivity extends BaseActivity {

    @BindView(R.id.three_ed_phone)
    EditText mThreeEdPhone;
    @BindView(R.id.three_ed_ma)
    EditText mThreeEdMa;
    @BindView(R.id.three_get_verification)
    AppGetVerification mThreeGetVerification;
    @BindView(R.id.three_gl)
    LinearLayout mThreeGl;
    @BindView(R.id.three_xy)
    TextView mThreexy;
    @BindView(R.id.three_iv_bg)
    ImageView mThreeIvBg;
    @BindView(R.id.three_pswlogin)
    TextView mThreePswlogin;

    /**
     * The name and birthday are both required before the bind request is sent; tvBirthday is
     * filled only by the date picker.
     */
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.rl_birthday)
    RelativeLayout rl_birthday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_bound);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because intView uses the bound views.
        intView();
    }

    /**
     * Status "0" and "1" each get their own title and background image; any other status gets a
     * third title and keeps the image set in the layout.
     */
    private void intView() {

        if (getIntent().getStringExtra("status").equals("0")) {
            setTitleName(getResources().getString(R.string.wxlogin));
            mThreeIvBg.setImageResource(R.mipmap.wechat_three_login);
        } else if (getIntent().getStringExtra("status").equals("1")) {
            setTitleName(getResources().getString(R.string.qqlogin));
            mThreeIvBg.setImageResource(R.mipmap.qqthreelogin);
        } else {
            setTitleName(getResources().getString(R.string.wblogin));
        }

        // The verification-code branch of onClick reads bindPhonePost.unionId, so these values
        // must be set before the user can tap anything.
        bindPhonePost.refreshToken(getIntent().getStringExtra("token"));
        bindPhonePost.unionId = getIntent().getStringExtra("unionId");
        //设置协议高亮
        mThreexy.setText(getClickableSpan());
        mThreexy.setClickable(true);
        // LinkMovementMethod is what passes taps to the ClickableSpan added in getClickableSpan;
        // without it the agreement text does nothing.
        mThreexy.setMovementMethod(LinkMovementMethod.getInstance());

        ChangeUtils.setViewColor(mThreeGl);
    }

    /**
     * The phone and code fields are bound here but have no case below, so tapping them only
     * focuses them.
     */
    @OnClick({R.id.three_ed_phone, R.id.three_ed_ma, R.id.three_get_verification, R.id.three_gl, R.id.three_pswlogin, R.id.rl_birthday})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.three_get_verification:
                // The code request is sent with type "10". The unionId goes out as wechat_open_id
                // when status is "0", and as qq_open_id for every other status.
                memberGetCodePost.type = "10";
                if (getIntent().getStringExtra("status").equals("0")) {
                    memberGetCodePost.wechat_open_id = bindPhonePost.unionId;
                } else {
                    memberGetCodePost.qq_open_id = bindPhonePost.unionId;
                }
                // The request is sent only if PhoneUtils.checkPhone accepts the trimmed number;
                // the button countdown starts later, in memberGetCodePost's success callback.
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mThreeEdPhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.rl_birthday:
                // The picker opens on the current moment, and endDate is also now, so no future
                // date can be chosen.
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                // Calendar months are zero-based, so 0 makes the range 1900-01-01 to today.
                startDate.set(1900, 0, 1);
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is shown as yyyy-MM-dd, so 5 March 1990 becomes
                        // "1990-03-05", and this exact text is later sent as the birthday.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        String time = format.format(date);
                        tvBirthday.setText(time);
                    }
                })
                        .setType(TimePickerView.Type.ALL)
                        .setCancelText("取消")
                        .setSubmitText("确认")
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("")
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                        .setCancelColor(Color.BLACK)//取消按钮文字颜色
                        .setTitleBgColor(Color.WHITE)//标题背景颜色
                        .setBgColor(Color.WHITE)//滚轮背景颜色
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;

            case R.id.three_pswlogin:
                // Leaves this screen and returns to whichever screen is below it.
                onBackPressed();
                break;
            case R.id.three_gl:
                // The checks run in order: phone, non-empty code (the toast shows the field's
                // hint), code length, name, birthday. For example, the code "12345" has length 5,
                // fails the 4-or-6 test and shows the length error.
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    if (TextUtil.isNull(mThreeEdMa.getText().toString().trim())) {
                        ToastUtils.showShort(mThreeEdMa.getHint());
                    } else {
                        if (mThreeEdMa.getText().toString().trim().length() == 4 || mThreeEdMa.getText().toString().trim().length() == 6) {
                            String real_name = etName.getText().toString();
                            String birthday = tvBirthday.getText().toString();
                            // The name is not trimmed, so a name made only of spaces passes this
                            // check.
                            if (!TextUtils.isEmpty(real_name)) {
                                if (!TextUtils.isEmpty(birthday)) {
                                    bindPhonePost.real_name = real_name;
                                    bindPhonePost.birthday = birthday;
                                    bindPhonePost.code = mThreeEdMa.getText().toString().trim();
                                    bindPhonePost.phone = mThreeEdPhone.getText().toString().trim();
                                    // Status "0" is sent as type "0", and every other status,
                                    // including the third kind, is sent as "1".
                                    bindPhonePost.type = getIntent().getStringExtra("status").equals("0") ? "0" : "1";
                                    bindPhonePost.execute();
                                } else {
                                    ToastUtils.showShort("请输入会员生日");
                                }
                            } else {
                                ToastUtils.showShort("请输入会员姓名");
                            }
                        } else {
                            ToastUtils.showShort("验证码位数有误");
                        }
                    }
                }
                break;
        }
    }


    /**
     * The agreement text must contain 《, because the colored and clickable range runs from its
     * first occurrence to the end. The color comes from the stored main text color string, or
     * falls back to R.color.e7 when that string is empty.
     */
    private SpannableStringBuilder getClickableSpan() {
        android.text.SpannableStringBuilder clickableSpanBuilder = new android.text.SpannableStringBuilder(mThreexy.getText());
        clickableSpanBuilder.setSpan(new ForegroundColorSpan(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? getResources().getColor(R.color.e7) :
                Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString())), mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The builder is set on the view before the next spans are added, so the lengths read back
        // from mThreexy match the builder's text.
        mThreexy.setText(clickableSpanBuilder);

        clickableSpanBuilder.setSpan(new TextClick(), mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // NoUnderlineSpan covers the whole text and sets the paint's underline flag to false for
        // the text it draws.
        clickableSpanBuilder.setSpan(new NoUnderlineSpan(), 0, mThreexy.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return clickableSpanBuilder;
    }

    /**
     * On a tap, the spans are rebuilt on the text, then the agreement page opens in WebActivity.
     */
    private class TextClick extends ClickableSpan implements View.OnClickListener {
        @Override
        public void onClick(View widget) {
            mThreexy.setText(getClickableSpan());
            WebActivity.startActivitys(ThreeBoundActivity.this, "注册协议", "https://portal.example/v2.0/html/article_view?article_id=17");
        }
    }


    public class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setUnderlineText(false);
        }
    }

    /**
     * On success, shows the server's message and starts the countdown on the get-code button, so
     * it starts only after the server answers.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            mThreeGetVerification.startCountDown();
        }
    });

    /**
     * A null data.cur means the user is not a distributor, so the id "0" is stored; otherwise the
     * returned distribution_id is stored.
     */
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList info) throws Exception {
            if (info.data.cur == null) {
                BaseApplication.BasePreferences.saveIsDistribution(false);
                BaseApplication.BasePreferences.saveDistributionId("0");
            } else {
                BaseApplication.BasePreferences.saveIsDistribution(true);
                BaseApplication.BasePreferences.saveDistributionId(info.data.cur.distribution_id);
            }
        }
    });

    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);

            ToastUtils.showShort(toast);
        }

        // The distribution query is started before info.code is checked, so it runs for every
        // response that reaches onSuccess. Only code 0 posts the UserInfo event (state 2 plus the
        // token) and closes every activity except MainActivity.
        @Override
        public void onSuccess(String toast, int type, Object extra, Info info) throws Exception {
            UserInfo userInfo = new UserInfo();
            userInfo.state = 2;
            userInfo.token = getIntent().getStringExtra("token");
            distributionInfomationPost.execute(false);
            if (info.code == 0) {
                EventBus.getDefault().post(userInfo);
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });


    private ThreeBindPhonePost bindPhonePost = new ThreeBindPhonePost(new AsyCallBack<ThreeBindPhonePost.Info>() {

        // The server message is always shown. Only code 0 saves the phone, sets the push alias to
        // that phone, and stores member_id as both member id and uid, along with the avatar,
        // nickname and token taken from the intent.
        @Override
        public void onSuccess(String toast, int type, ThreeBindPhonePost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                UserInfo userInfo = new UserInfo();
                userInfo.state = 2;
                BaseApplication.BasePreferences.savePhone(bindPhonePost.phone);
                JPushUtil.setAlias(ThreeBoundActivity.this, bindPhonePost.phone);

                BaseApplication.BasePreferences.saveMemberId(getIntent().getStringExtra("member_id"));
                BaseApplication.BasePreferences.saveUid(getIntent().getStringExtra("member_id"));
                BaseApplication.BasePreferences.saveAvatar(getIntent().getStringExtra("avatar"));
                BaseApplication.BasePreferences.saveNickname(getIntent().getStringExtra("nickname"));

                userInfo.token = getIntent().getStringExtra("token");
                BaseApplication.BasePreferences.saveToken(userInfo.token);
                // connectWeb is called with the member_id from the response, not the intent extra,
                // and only when it is non-empty.
                if (!TextUtils.isEmpty(info.member_id)) {
                    connectWeb(info.member_id);
                }

                // combinePost needs the token now, because it is executed later from
                // mAppletMyAppUserPost's onEnd rather than here.
                combinePost.refreshToken(userInfo.token);

                mAppletMyAppUserPost.refreshToken(userInfo.token);
                mAppletMyAppUserPost.execute();
            }
        }

        // Bind failures are silent here, and the chain stops.
        @Override
        public void onFail(String toast, int type) throws Exception {

        }
    });
    /**
     * combinePost is started from onEnd rather than onSuccess, so the login chain goes on whenever
     * this request is reported as ended, whatever its result.
     */
    private AppletMyAppUserPost mAppletMyAppUserPost = new AppletMyAppUserPost(new AsyCallBack<String>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);

            combinePost.execute();
        }

        @Override
        public void onSuccess(String toast, int type, String s) throws Exception {
            super.onSuccess(toast, type, s);


        }
    });
}
