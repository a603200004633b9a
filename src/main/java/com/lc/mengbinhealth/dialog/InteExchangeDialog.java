/*
 * Shows a coupon exchange offer in a dialog pinned to the bottom of the screen: the price, the
 * spending threshold, the title, the points cost, the user's point balance and up to three preview
 * images. All setup runs in the constructor, so the view binding and the data fill happen when the
 * dialog is created, not when it is shown. Each tappable view goes through onClick to one of six
 * abstract hooks that a subclass supplies. The dialog then dismisses itself after any tap.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CouponExchangeNowPost;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;

public abstract class InteExchangeDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.iv0)
    ImageView iv0;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.change_good_dia_delete)
    RelativeLayout changeGoodDiaDelete;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_use_limit)
    TextView tvUseLimit;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_text)
    TextView tvText;


    /**
     * exchangeDetails and its list must not be null, because list.size() is read before anything
     * else.
     */
    public InteExchangeDialog(Context context, CouponExchangeNowPost.Info.ExchangeDetails exchangeDetails) {
        super(context);
        setContentView(R.layout.dialog_coupon_exchange_bg);
        // Binding must follow setContentView, since the @BindView fields are looked up in the
        // content that was just set.
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        // With no images, the rl container is hidden; the image loads below still run and fail
        // silently.
        if (exchangeDetails.list.size() == 0) {
            rl.setVisibility(View.GONE);
        }
        tvMoney.setText("¥" + exchangeDetails.actual_price);
        tvUseLimit.setText("满" + exchangeDetails.price + "可用");
        tvText.setText(exchangeDetails.title);
        tvExchange.setText("花" + exchangeDetails.integral + "积分兑换");
        tv.setText("你的账号还有" + exchangeDetails.member_integral + "个积分,去领积分 >");
        ChangeUtils.setViewColor(tvExchange);

        // Each load sits in its own try so that a short list only skips the missing slots; for
        // example, with two entries list.get(2) throws, the catch swallows it, and iv2 keeps its
        // layout image.
        try {
            GlideLoader.getInstance().get(context, exchangeDetails.list.get(0), iv0);
        } catch (Exception e) {

        }

        try {
            GlideLoader.getInstance().get(context, exchangeDetails.list.get(1), iv1);
        } catch (Exception e) {

        }

        try {
            GlideLoader.getInstance().get(context, exchangeDetails.list.get(2), iv2);
        } catch (Exception e) {

        }

        // changeGoodDiaDelete has no case in onClick, so tapping it falls to default and only
        // dismisses.
        changeGoodDiaDelete.setOnClickListener(this);
        iv0.setOnClickListener(this);
        iv1.setOnClickListener(this);
        iv2.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tvExchange.setOnClickListener(this);
        tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv0:
                onPic1();
                break;
            case R.id.iv1:
                onPic2();
                break;
            case R.id.iv2:
                onPic3();
                break;
            case R.id.tv_all:
                onLooKAllGood();
                break;
            case R.id.tv_exchange:
                onDuiHuan();
                break;
            case R.id.tv:
                onGetInte();
                break;
            default:
                break;
        }
        // dismiss runs after every hook, so a hook still sees the dialog open, and every tap
        // closes it.
        dismiss();
    }

    public abstract void onPic1();

    public abstract void onPic2();

    public abstract void onPic3();

    public abstract void onLooKAllGood();

    public abstract void onDuiHuan();

    public abstract void onGetInte();
}
