/*
 * Shows a member's card and a payment code on one screen and switches between the two panels with
 * a vertical swipe or a tap. The card details come from one MemberCardPost request, started once
 * the layout is bound. Its result is kept in currentInfo, which the balance mask and the
 * pay-password hint both read. The payment code is polled: onResume fires the first
 * PaymentCodePost, each request's onEnd posts runnable to run again after TIME milliseconds, and
 * onPause removes and nulls handler and runnable so the next onEnd stops the chain. type and
 * seetype hold which panel is showing and whether the code digits are visible.
 */
package com.lc.mengbinhealth.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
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
import com.lc.mengbinhealth.conn.MemberCardPost;
import com.lc.mengbinhealth.conn.PaymentCodePost;
import com.lc.mengbinhealth.entity.MemBerCard;
import com.lc.mengbinhealth.utils.QRCodeUtil;
import com.lc.mengbinhealth.view.MemberVisibleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.AppCheck;

public class MemberInfomationActivity extends BaseActivity {

    @BindView(R.id.member_info_back)
    LinearLayout mMemberInfoBack;
    @BindView(R.id.member_infomation_bg)
    LinearLayout infomationBg;
    @BindView(R.id.member_info_hykbg)
    LinearLayout hykbg;
    @BindView(R.id.member_info_fkmbg)
    LinearLayout fkmbg;
    @BindView(R.id.member_info_card_name)
    TextView mMemberInfoCardName;
    @BindView(R.id.member_info_help)
    TextView help;
    @BindView(R.id.member_info_card_level)
    TextView mMemberInfoCardLevel;
    @BindView(R.id.member_info_card_qr)
    ImageView mMemberInfoCardQr;
    @BindView(R.id.member_info_card_cardnumber)
    TextView mMemberInfoCardCardnumber;
    @BindView(R.id.member_info_hyk)
    RelativeLayout mMemberInfoHyk;
    @BindView(R.id.member_info_fkm_horqr)
    ImageView mMemberInfoFkmHorqr;
    @BindView(R.id.member_info_fkm_look)
    RelativeLayout mMemberInfoFkmLook;
    @BindView(R.id.member_info_fkm_grrq)
    ImageView mMemberInfoFkmGrrq;
    @BindView(R.id.member_info_fkm_money)
    TextView mMemberInfoFkmMoney;
    @BindView(R.id.member_infomation_paypsw)
    TextView paypsw;
    @BindView(R.id.member_info_fkm_visible)
    MemberVisibleView mMemberInfoFkmVisible;
    @BindView(R.id.member_info_fkm)
    RelativeLayout mMemberInfoFkm;
    @BindView(R.id.youhuijuan)
    LinearLayout youhuijuan;


    /**
     * Compared with equals, so it must stay exactly "0" or "1". Every switch checks it first, so a
     * repeated swipe or tap in the same direction does not replay the animation.
     */
    public String type = "0"; // 0 会员卡  1 付款码
    public float mPosX; //按下时X轴坐标
    public float mPosY; //按下时Y轴坐标
    public float mCurPosX; //当前点击时X轴坐标
    public float mCurPosY; //当前点击时Y轴坐标
    /**
     * Starts at 0, so the code digits stay hidden until the look row is tapped.
     */
    public int seetype; //  信息可见  0 不可见 1 可见

    /**
     * Stays null until a card response with code 0 arrives; setMoneyCheck and setUp's end callback
     * both check for null before using it.
     */
    public MemberCardPost.Info currentInfo;

    /**
     * Delay in milliseconds between the end of one payment-code request and the start of the next.
     */
    private int TIME = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and all view setup happen in onAsyLayoutInit, not here, so the view fields
        // cannot be used in onCreate.
        setContentViewAsy(R.layout.activity_member_infomation);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        infomationBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //当手指按下的时候
                        mPosX = event.getX();
                        mPosY = event.getY();
                        // Copying the down point into the current point means a tap with no
                        // ACTION_MOVE gives a difference of zero on ACTION_UP and switches
                        // nothing.
                        mCurPosX = mPosX;
                        mCurPosY = mPosY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //当手指移动的时候
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        //当手指离开的时候
                        if (mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            Log.e("onTouch: ", "向下滑动");
                            if (type.equals("1")) {
                                type = "0";
                                setDown();
                            }

                        } else if (mCurPosY - mPosY < 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            Log.e("onTouch: ", "向上滑动");
                            if (type.equals("0")) {
                                type = "1";
                                setUp();
                            }


                        }

                        break;
                }
                // Returning true consumes every event, so the listener keeps receiving MOVE and UP
                // for the rest of the gesture.
                return true;
            }
        });

        mMemberInfoFkmVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View view, boolean check) {
                // The toggle shows or masks the balance through the same method the card callback
                // uses.
                setMoneyCheck(check);
            }
        });
        // Runs once per layout init; the callback below fills the card views.
        memberCardPost.execute();

        // The coupon row is visible for any is_coupon value other than "1" and hidden when it is
        // "1".
        if (!BaseApplication.swichInfo.is_coupon.equals("1")) {
            youhuijuan.setVisibility(View.VISIBLE);
        } else {
            youhuijuan.setVisibility(View.GONE);
        }

    }

    /**
     * With check true it shows the first card's usable_money. Otherwise substring(0, length) is
     * the whole string, so replace swaps all of it for "****" whatever its length: "128.50"
     * becomes "****".
     */
    private void setMoneyCheck(boolean check) {
        if (currentInfo == null) {
            return;
        }
        if (check) {
            mMemberInfoFkmMoney.setText(currentInfo.list.get(0).usable_money);
        } else {
            mMemberInfoFkmMoney.setText(currentInfo.list.get(0).usable_money.replace(currentInfo.list.get(0).usable_money.substring(0, currentInfo.list.get(0).usable_money.length()), "****"));
        }
    }


    /**
     * Reverses setUp over 500 ms. fkmbg slides from -954 back to 0 scaled units, and hykbg moves
     * from -32 to 0, widens from 0.9 to 1.0 and brightens from 0.8 to 1.0. Its start values must
     * equal setUp's end values, or the views would jump.
     */
    private void setDown() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(fkmbg, "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(-954), ScaleScreenHelperFactory.getInstance().getWidthHeight(0));
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(hykbg, "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(-32), ScaleScreenHelperFactory.getInstance().getWidthHeight(0));
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(hykbg, "scaleX", 0.9f, 1.0f);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(hykbg, "alpha", 0.8f, 1.0f);
        AnimatorSet animatorSet2;
        animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(animator, animator2, animator3, animator4);
        animatorSet2.setDuration(500);
        animatorSet2.start();
        animatorSet2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the pay-password hint once the card panel is back in front.
                if (paypsw.getVisibility() == View.VISIBLE) {
                    paypsw.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * Slides the payment panel up by 954 scaled units while the card panel moves up 32, narrows to
     * 0.9 and dims to 0.8, leaving it to look stacked behind the code panel.
     */
    private void setUp() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(fkmbg, "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(0), ScaleScreenHelperFactory.getInstance().getWidthHeight(-954));
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(hykbg, "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(0), ScaleScreenHelperFactory.getInstance().getWidthHeight(-32));
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(hykbg, "scaleX", 1.0f, 0.9f);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(hykbg, "alpha", 1.0f, 0.8f);
        AnimatorSet animatorSet2;
        animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(animator, animator2, animator3, animator4);
        animatorSet2.setDuration(500);
        // The listener is attached just after start(); only onAnimationEnd does any work, and it
        // fires when the 500 ms run finishes.
        animatorSet2.start();
        animatorSet2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Reads currentInfo, so the hint is shown only once the card request has succeeded.
                if (currentInfo != null && currentInfo.list.get(0).pay_state.equals("0")) {
                    // A pay_state of "0" shows the payment-password hint over the code panel;
                    // setDown hides it again.
                    paypsw.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * Called through the debouncing listeners of the binding class. The card and code panel taps
     * apply the same type guards as the swipe.
     */
    @OnClick({R.id.member_info_hyk, R.id.member_info_fkm, R.id.member_info_back, R.id.member_info_help, R.id.member_info_fkm_look})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.member_info_back:
                onBackPressed();
                break;
            case R.id.member_info_hyk:
                if (type.equals("1")) {
                    type = "0";
                    setDown();
                }
                break;
            case R.id.member_info_help:
                WebActivity.startActivitys(MemberInfomationActivity.this, "会员卡使用规则", "https://health-app.example/v2.0/html/article_view?article_id=23");
                break;
            case R.id.member_info_fkm:
                if (type.equals("0")) {
                    type = "1";
                    setUp();
                }
                break;
            case R.id.member_info_fkm_look:
                // Toggles between showing pay_number and the placeholder string. pay_number stays
                // "0" until a payment-code response brings a different number.
                if (seetype == 0) {
                    seetype = 1;
                    ((TextView) mMemberInfoFkmLook.getChildAt(0)).setText(pay_number);
                } else {
                    seetype = 0;
                    ((TextView) mMemberInfoFkmLook.getChildAt(0)).setText(getResources().getString(R.string.djckfkm));
                }

                break;
        }

    }


    /**
     * Only a response with code 0 is used, and only its first list entry, so the list must not be
     * empty. The barcode is drawn at 700 by 120 scaled units.
     */
    public MemberCardPost memberCardPost = new MemberCardPost(new AsyCallBack<MemberCardPost.Info>() {
        @Override
        public void onSuccess(String url, int type, MemberCardPost.Info info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                MemBerCard memBerCard = info.list.get(0);
                mMemberInfoCardName.setText(memBerCard.nickname);
                mMemberInfoCardLevel.setText(memBerCard.mark + memBerCard.rank_name);
                mMemberInfoCardCardnumber.setText(memBerCard.card_number);
                mMemberInfoCardQr.setImageBitmap(QRCodeUtil.creatBarcode(context, memBerCard.card_number, ScaleScreenHelperFactory.getInstance().getWidthHeight(700), ScaleScreenHelperFactory.getInstance().getWidthHeight(120), false));
                mMemberInfoFkmMoney.setText(memBerCard.usable_money);
                // The raw balance set just above is masked at once, so the balance always starts
                // hidden.
                setMoneyCheck(false);
            }
        }
    });


    public Handler handler = new Handler();
    /**
     * Requests a fresh code using the current pay_number. onResume rebuilds an identical runnable
     * after onPause has nulled this one.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                paymentCodePost.execute(false, pay_number);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Holds the latest code number and is shown in the look row when seetype is 1.
     */
    public String pay_number = "0";

    public PaymentCodePost paymentCodePost = new PaymentCodePost(new AsyCallBack<PaymentCodePost.Info>() {
        @Override
        public void onSuccess(String url, int type, Object o, PaymentCodePost.Info info) throws Exception {
            // The views are redrawn only when the returned number differs from String.valueOf of
            // the object argument, so an unchanged code does not regenerate the barcode and QR
            // bitmaps.
            if (!info.number.equals(String.valueOf(o))) {
                pay_number = info.number;
                mMemberInfoFkmHorqr.setImageBitmap(QRCodeUtil.creatBarcode(context, info.number, ScaleScreenHelperFactory.getInstance().getWidthHeight(700), ScaleScreenHelperFactory.getInstance().getWidthHeight(120), false));
                // The QR code is square, 320 by 320 scaled units.
                mMemberInfoFkmGrrq.setImageBitmap(QRCodeUtil.Create2DCode(info.number, ScaleScreenHelperFactory.getInstance().getWidthHeight(320), ScaleScreenHelperFactory.getInstance().getWidthHeight(320)));

                // If the digits are showing, they are refreshed to the new code.
                if (seetype == 1) {
                    ((TextView) mMemberInfoFkmLook.getChildAt(0)).setText(pay_number);
                }

            }

        }

        @Override
        public void onEnd(String url, int type) throws Exception {
            super.onEnd(url, type);
            // handler and runnable are cleared in onPause
            if (handler != null && runnable != null) {
                // removeCallbacks drops any pending run first, so this callback never leaves two
                // delayed requests queued. The next request starts TIME ms after this one ends.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, TIME);
            }
        }
    });

    @Override
    protected void onPause() {
        // Removing the callback stops any queued run, and nulling both fields makes a request
        // still in flight skip the repost in onEnd, which ends the polling.
        super.onPause();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = null;
        handler = null;


    }

    @Override
    protected void onResume() {
        // Recreates whatever onPause cleared, then starts the polling chain with an immediate
        // request whose first argument is true, unlike the runnable's false.
        super.onResume();

        if (handler == null) {
            handler = new Handler();
        }

        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        paymentCodePost.execute(false, pay_number);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }

        paymentCodePost.execute(true, pay_number);
    }


}
