/*
 * Presents an exchange offer as a bottom dialog. It fills up to three preview images and its text
 * labels from an ExchangeDetails record. Each tapped control becomes a call to one of six abstract
 * hooks that a subclass implements. Every handled tap closes the dialog afterwards, so a hook runs
 * while the dialog is still showing.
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
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CouponExchangeNowPost;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;

public abstract class InteChangeGoodDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.change_good_dia_rl)
    ImageView bg;
    @BindView(R.id.change_good_dia_lookall)
    TextView mChangeGoodDiaLookall;
    @BindView(R.id.change_good_dia_pic1)
    ImageView mChangeGoodDiaPic1;
    @BindView(R.id.change_good_dia_pic2)
    ImageView mChangeGoodDiaPic2;
    @BindView(R.id.change_good_dia_pic3)
    ImageView mChangeGoodDiaPic3;
    @BindView(R.id.change_good_dia_money)
    TextView mChangeGoodDiaMoney;
    @BindView(R.id.change_good_price)
    TextView price;
    @BindView(R.id.change_good_dia_type)
    TextView mChangeGoodDiaType;
    @BindView(R.id.change_good_dia_duihuan)
    TextView mChangeGoodDiaDuihuan;
    @BindView(R.id.change_good_dia_zjf)
    TextView mChangeGoodDiaZjf;
    @BindView(R.id.change_good_dia_delete)
    RelativeLayout mChangeGoodDiaDelete;
    @BindView(R.id.rl_pic1)
    RelativeLayout rl_pic1;
    @BindView(R.id.rl_pic2)
    RelativeLayout rl_pic2;
    @BindView(R.id.rl_pic3)
    RelativeLayout rl_pic3;

    public InteChangeGoodDialog(final Context context, CouponExchangeNowPost.Info.ExchangeDetails info) {
        super(context);
        setContentView(R.layout.dialog_inte_change_good);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);

        // An empty list hides all three picture containers. A shorter non-empty list leaves all
        // three visible, and only the loads below fail for the missing indexes.
        if (info.list.size() == 0) {
            rl_pic1.setVisibility(View.GONE);
            rl_pic2.setVisibility(View.GONE);
            rl_pic3.setVisibility(View.GONE);
        }
        // Each load is guarded separately. With a two-entry list, for example, get(2) throws and
        // the exception is swallowed, while pictures one and two still load. With an empty list,
        // all three loads fail the same way.
        try {
            GlideLoader.getInstance().get(context, info.list.get(0), mChangeGoodDiaPic1);
        } catch (Exception e) {

        }
        try {
            GlideLoader.getInstance().get(context, info.list.get(1), mChangeGoodDiaPic2);
        } catch (Exception e) {

        }
        try {
            GlideLoader.getInstance().get(context, info.list.get(2), mChangeGoodDiaPic3);
        } catch (Exception e) {

        }
        // actual_price goes through MoneyUtils.clearD before it is displayed, while price,
        // integral and member_integral are concatenated into the Chinese labels as they are.
        mChangeGoodDiaMoney.setText(MoneyUtils.clearD(info.actual_price));
        price.setText("满" + info.price + "可用");
        mChangeGoodDiaType.setText(info.title);
        mChangeGoodDiaDuihuan.setText("花" + info.integral + "积分兑换");
        mChangeGoodDiaZjf.setText("你的账号还有" + info.member_integral + "个积分、去领积分>");
        ChangeUtils.setViewColor(mChangeGoodDiaDuihuan);
    }


    /**
     * 兑换
     */
    public abstract void onDuiHuan();

    /**
     * 领积分
     */
    public abstract void onGetInte();

    public abstract void onPic1();

    public abstract void onPic2();

    public abstract void onPic3();

    public abstract void onLooKAllGood();

    @OnClick({R.id.change_good_dia_lookall, R.id.change_good_dia_pic1,
            R.id.change_good_dia_pic2, R.id.change_good_dia_pic3,
            R.id.change_good_dia_duihuan, R.id.change_good_dia_zjf, R.id.change_good_dia_delete})
    @Override
    public void onClick(View view) {
        // The delete case only dismisses; each of the other six cases calls one hook.
        switch (view.getId()) {
            case R.id.change_good_dia_lookall:
                onLooKAllGood();
                break;
            case R.id.change_good_dia_pic1:
                onPic1();
                break;
            case R.id.change_good_dia_pic2:
                onPic2();
                break;
            case R.id.change_good_dia_pic3:
                onPic3();
                break;
            case R.id.change_good_dia_duihuan:
                onDuiHuan();
                break;
            case R.id.change_good_dia_zjf:
                onGetInte();
                break;
            case R.id.change_good_dia_delete:
                dismiss();
                break;
        }
        // Runs after every case, including delete, which has already called dismiss().
        dismiss();
    }
}
