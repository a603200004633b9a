/*
 * Shows one membership card's details and starts its purchase. The card id arrives as the
 * "card_id" intent extra, which goCardDetail sets. onAsyLayoutInit binds the views and fires
 * cardGet, whose callback stores the result in currInfo and price_format and fills the views; a
 * UserInfo event on EventBus fires the same request again. Tapping pay checks login, the agreement
 * tick and the amount in moneyTv against price_format, then sends preOrderPost, whose success
 * opens the cashier screen and closes this one. Pay and share both do nothing until currInfo is
 * loaded.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CardInfoDetailGet;
import com.lc.mengbinhealth.conn.CardPreOrderPost;
import com.lc.mengbinhealth.dialog.ShareDialog;
import com.lc.mengbinhealth.entity.CardInfoDetail;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.lc.mengbinhealth.view.AgreementView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VIPCardDetailsActivity extends BaseActivity {
    @BindView(R.id.vipcarddetials_have_status_tv)
    TextView haveStatusTv;
    @BindView(R.id.carddetails_img)
    RoundedImageView cardImg;
    @BindView(R.id.carddetails_type_tv)
    TextView cardTypeTv;
    @BindView(R.id.carddetails_status_tv)
    TextView cardStatusTv;
    @BindView(R.id.carddetails_name_tv)
    TextView cardNameTv;
    @BindView(R.id.carddetails_share_img)
    ImageView shareImg;
    @BindView(R.id.carddetails_price_edittext)
    EditText etCardPrice;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.carddetails_time_tv)
    TextView timeTv;
    @BindView(R.id.carddetails_remind_tv)
    TextView remindTv;
    @BindView(R.id.carddetails_money_tv)
    TextView moneyTv;
    @BindView(R.id.carddetails_pay_tv)
    TextView payTv;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.register_agreen)
    AgreementView agreementView;
    @BindView(R.id.register_agreement)
    TextView register_agreement;
    @BindView(R.id.ll_explanation)
    LinearLayout ll_explanation;
    @BindView(R.id.ll_use_shop)
    LinearLayout ll_use_shop;
    /**
     * Lowest allowed purchase amount from the last loaded card; the pay check rejects any amount
     * below it and quotes it in the rejection toast.
     */
    private int price_format;
    /**
     * Callers must pass the card id here; onAsyLayoutInit and onLoginEvent read it back from the
     * same "card_id" extra key.
     */
    public static void goCardDetail(Context context, String card_id) {
        Intent intent = new Intent(context, VIPCardDetailsActivity.class);
        intent.putExtra("card_id", card_id);
        context.startActivity(intent);
    }

    /**
     * Stays null until the first response with code 0; pay and share return early while it is
     * null.
     */
    private CardInfoDetail currInfo;

    private CardInfoDetailGet cardGet = new CardInfoDetailGet(new AsyCallBack<CardInfoDetail>() {
        @Override
        public void onSuccess(String toast, int type, CardInfoDetail cardInfoDetail) throws Exception {
            super.onSuccess(toast, type, cardInfoDetail);
            // Any non-zero code leaves every view and currInfo unchanged.
            if (cardInfoDetail.getCode() == 0) {
                currInfo = cardInfoDetail;
                haveStatusTv.setVisibility(cardInfoDetail.getData().getHas_it() == 1 ? View.VISIBLE : View.GONE);
                GlideLoader.getInstance().get(cardInfoDetail.getData().getImg(), cardImg);
                cardNameTv.setText(cardInfoDetail.getData().getCard_title());
                cardTypeTv.setText(cardInfoDetail.getData().getCard_type_format());
                price_format = cardInfoDetail.getData().getPrice_format();
                // Card type "1" lets the buyer type an amount, with the minimum shown as a hint;
                // other types lock the field to the fixed price. Setting text on the locked field
                // fires the TextWatcher, which writes the bare number to moneyTv until the price
                // display at the end of this callback replaces it with the ¥ form.
                if (cardInfoDetail.getData().getCard_type().equals("1")) {
                    etCardPrice.setEnabled(true);
                    etCardPrice.setHint(cardInfoDetail.getData().getPrice_format() + "");
                    tv.setVisibility(View.VISIBLE);
                } else {
                    etCardPrice.setEnabled(false);
                    etCardPrice.setText(cardInfoDetail.getData().getPrice_format() + "");
                    tv.setVisibility(View.GONE);
                }
                // The agreement box starts ticked on each load.
                agreementView.setCheck(true);
                timeTv.setText(cardInfoDetail.getData().getValidity_text());
                List<String> usage_text = cardInfoDetail.getData().getUsage_text();
                // Clearing first keeps a reload, such as the one after a UserInfo event, from
                // stacking a second copy of the rows.
                ll_explanation.removeAllViews();

                for (int i = 0; i < usage_text.size(); i++) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    TextView textView = new TextView(getApplicationContext());
                    // Rows are numbered from 1: a list ["A","B"] gives "1.A" and "2.B".
                    int j = i + 1;
                    textView.setText(j + "." +usage_text.get(i));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textView.setTextColor(getResources().getColor(R.color.s20));
                    layoutParams.setMargins(0, 10, 0, 0);
                    textView.setLayoutParams(layoutParams);
                    ll_explanation.addView(textView);
                }

                List<CardInfoDetail.DataBean.CardStoreMapInfoBean> card_store_map_info = cardInfoDetail.getData().getCard_store_map_info();
                // Store names use the same numbered row style and the same clear-before-fill step
                // as the usage notes above.
                ll_use_shop.removeAllViews();
                for (int i = 0; i < card_store_map_info.size(); i++) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    TextView textView = new TextView(getApplicationContext());
                    int j = i + 1;
                    textView.setText(j + "." + card_store_map_info.get(i).getStore_name());
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textView.setTextColor(getResources().getColor(R.color.s20));
                    layoutParams.setMargins(0, 10, 0, 0);
                    textView.setLayoutParams(layoutParams);
                    ll_use_shop.addView(textView);
                }
                // For type "1" the total shows what the buyer has typed, or the hint (the minimum)
                // if nothing is typed yet; an empty field with minimum 100 gives "¥100".
                if (cardInfoDetail.getData().getCard_type().equals("1")) {
                    String typed = etCardPrice.getText().toString().trim();
                    moneyTv.setText("¥" + (typed.isEmpty() ? etCardPrice.getHint().toString().trim() : typed));
                } else {
                    moneyTv.setText("¥" + cardInfoDetail.getData().getPrice_format());
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_vipcard_details_layout);
        EventBus.getDefault().register(this);
    }

    /**
     * Reloads the card whenever a UserInfo event is posted, so the shown details are fetched
     * again; it only fires because onCreate registers this activity.
     */
    @Subscribe
    public void onLoginEvent(UserInfo userInfo) {
        cardGet.card_id = getIntent().getStringExtra("card_id");
        cardGet.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, since every step below uses the bound views.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.vipCardDetails));
        ChangeUtils.setViewColor(haveStatusTv);


        cardGet.card_id = getIntent().getStringExtra("card_id");
        cardGet.execute();

        // Each tap flips the tick that the pay check requires.
        agreementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementView.setCheck(!agreementView.isCheck());
            }
        });
        ChangeUtils.setViewColor(payTv);
        ChangeUtils.setTextColor(moneyTv);
        ChangeUtils.setTextColor(register_agreement);
        register_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startActivitys(context, "购买协议", "https://shop.example/v2.0/html/article_view?article_id=243");
            }
        });
        etCardPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Copies the raw typed text, without the ¥ sign, to the total; clearing the field
            // therefore leaves the total empty, and the pay check then shows the minimum-amount
            // toast.
            @Override
            public void afterTextChanged(Editable s) {
                moneyTv.setText(s.toString());
            }
        });
    }


    /**
     * The server message is shown whatever the code; only code 0 moves on to the cashier screen
     * with the new order id and number, and finish() closes this page.
     */
    public CardPreOrderPost preOrderPost = new CardPreOrderPost(new AsyCallBack<CardPreOrderPost.CardPreOrder>() {
        @Override
        public void onSuccess(String toast, int type, CardPreOrderPost.CardPreOrder cardPreOrder) throws Exception {
            super.onSuccess(toast, type, cardPreOrder);
            ToastUtils.showShort(cardPreOrder.message);
            if (cardPreOrder.code == 0) {
                String card_order_id = cardPreOrder.data.card_order_id;
                String card_order_number = cardPreOrder.data.card_order_number;
                VIPCardShouYinActivity.go(context, card_order_id, card_order_number);
                finish();
            }
        }
    });


    @OnClick({R.id.carddetails_pay_tv, R.id.ll_share,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.carddetails_pay_tv:
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // These checks run inside the login callback, so the card, agreement and
                        // amount checks happen only once a login token is available.
                        if (currInfo == null) {
                            return;
                        }
                        if (!agreementView.isCheck()) {
                            ToastUtils.showShort("请同意购买协议");
                            return;
                        }
                        if (Utils.notFastClick()) {
                            String money = moneyTv.getText().toString();
                            int amount;
                            try {
                                // Strips the leading ¥ before parsing; a total like "¥12.5" or an
                                // empty total ends in the catch branch.
                                amount = Integer.parseInt(money.replaceFirst("¥", ""));
                            } catch (NumberFormatException e) {
                                // empty or non-integer amount entered
                                ToastUtils.showShort("购卡金额" + price_format + "起");
                                return;
                            }
                            // With a minimum of 100, a total of 80 is rejected with "购卡金额100起",
                            // while 150 passes.
                            if (price_format > amount) {
                                ToastUtils.showShort("购卡金额" + price_format + "起");
                                return;
                            } else {
                                preOrderPost.card_id = currInfo.getData().getCard_id();
                                // Only type "1" sends the typed amount; fixed-price cards send
                                // "0", so the fixed price itself is not posted.
                                preOrderPost.price = "" + (currInfo.getData().getCard_type().equals("1") ? money.replaceFirst("¥", "") : "0");
                                preOrderPost.execute();
                            }
                        }
                    }
                }, 200);

                break;
            case R.id.ll_share:
                if (currInfo == null) {
                    break;
                }
                // The share link carries this card's id, with its image and title as the preview.
                ShareDialog dialog = new ShareDialog(VIPCardDetailsActivity.this,"www.shop.example/ClubCardDetails?card_id="+currInfo.getData().getCard_id(),currInfo.getData().getImg(),currInfo.getData().getCard_title(),null,null,null,null,false,null,null);
                dialog.show();
                break;
        }
    }

}
