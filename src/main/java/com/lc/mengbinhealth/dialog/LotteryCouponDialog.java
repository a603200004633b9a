/*
 * Shows a coupon-type lottery prize with its image and title, and keeps the draw result for the
 * confirm button. Depending on the result's prize type, confirm either finishes LotteryActivity or
 * opens CouponActivity.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CouponActivity;
import com.lc.mengbinhealth.activity.LotteryActivity;
import com.lc.mengbinhealth.conn.LotteryHomePost;
import com.lc.mengbinhealth.conn.LotteryResultPost;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.glide.GlideLoader;

public class LotteryCouponDialog extends BaseDialog {
    @BindView(R.id.lottery_coupon_iv)
    ImageView mLotteryCouponIv;
    @BindView(R.id.lottery_coupon_name)
    TextView mLotteryCouponName;
    @BindView(R.id.lottery_coupon_again)
    TextView mLotteryCouponAgain;
    @BindView(R.id.lottery_coupon_confirm)
    TextView mLetteryGoodConfirm;
    @BindView(R.id.lottery_coupon_dismiss)
    ImageView mLetteryGoodDismiss;

    /**
     * Draw result passed to the constructor. The field is public, so it can be replaced after
     * construction.
     */
    public LotteryResultPost.Info currentInfo;

    public LotteryCouponDialog(Context context, LotteryResultPost.Info info, LotteryHomePost.Prize prize) {
        super(context);
        setContentView(R.layout.dialog_lottery_coupon);
        // ButterKnife binding needs the layout set first; the views are then filled from prize.
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context, prize.file, mLotteryCouponIv);
        mLotteryCouponName.setText(prize.prize_title);
        currentInfo = info;
        setBroad();
    }

    @OnClick({R.id.lottery_coupon_again, R.id.lottery_coupon_confirm, R.id.lottery_coupon_dismiss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lottery_coupon_again:
                dismiss();
                break;
            case R.id.lottery_coupon_confirm:
                // With no draw result, the click does nothing and the dialog stays open. Otherwise
                // prize_type must be non-null, since equals is called on it.
                if (currentInfo!=null){
                    // For prize_type "2", ActivityStack is asked to finish LotteryActivity; any
                    // other value opens CouponActivity instead. In both cases the dialog is then
                    // dismissed.
                    if (currentInfo.prize_type.equals("2")) {
                        ActivityStack.finishActivity(LotteryActivity.class);
                    } else {
                        getContext().startActivity(new Intent(getContext(), CouponActivity.class));
                    }
                    dismiss();
                }
                break;
            case R.id.lottery_coupon_dismiss:
                dismiss();
                break;
        }
    }


}
