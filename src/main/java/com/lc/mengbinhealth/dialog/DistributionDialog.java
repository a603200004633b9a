/*
 * A bottom-anchored dialog for picking how a goods item is delivered. It offers city delivery, a
 * pickup row (mMdzt) and a nationwide express row (mQgyj). The constructor binds the views, tints
 * the icons, and shows each row from flags on the GoodTitleItem and DistributionInsInfo. It also
 * writes postage texts from the first rule of each postage list. Clicks on the mMdzt, mQgyj and
 * complete views go to three abstract callbacks that a subclass supplies, and every handled click
 * then closes the dialog.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.DistributionInsInfo;
import com.lc.mengbinhealth.recycler.item.GoodTitleItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;

/**
 * Abstract, so callers must subclass it (often anonymously) to supply onSelfLifting, onAllMail and
 * onComplete.
 */
public abstract class DistributionDialog extends BaseDialog implements View.OnClickListener {

    /**
     * These fields are filled by ButterKnife.bind in the constructor; they are not private so
     * DistributionDialog_ViewBinding can assign them.
     */
    @BindView(R.id.dialog_dis_iv_tc)
    ImageView      mIvTc;
    @BindView(R.id.dialog_dis_city)
    RelativeLayout city;
    @BindView(R.id.dialog_dis_iv_zt)
    ImageView      mIvZt;
    @BindView(R.id.good_distribution_mdzt)
    RelativeLayout mMdzt;
    @BindView(R.id.good_distribution_qgyj)
    RelativeLayout mQgyj;
    @BindView(R.id.good_distribution_complete)
    TextView       mComplete;
    @BindView(R.id.good_distribution_qgyj_area)
    TextView          qgyj_area;
    @BindView(R.id.good_distribution_fright)
    TextView          fright;
    @BindView(R.id.tv_freight)
    TextView          tv_freight;
    @BindView(R.id.tv_country_freight)
    TextView          tv_country_freight;

    /**
     * Only the flags is_city, is_shop and is_express are read from this item, and only in the
     * constructor.
     */
    private GoodTitleItem mTitleItem;

    /**
     * info, item and both postage lists in info must be non-null, and info.is_express must be
     * non-null, or the constructor throws NullPointerException.
     */
    public DistributionDialog(Context context, DistributionInsInfo info, GoodTitleItem item) {
        super(context);
        setContentView(R.layout.dialog_distribution);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // bind must come after setContentView, because the binding looks the views up in the
        // window's decor view and fails if a required one is missing.
        ButterKnife.bind(this);
        mTitleItem = item;

        ChangeUtils.setViewBackground(mComplete);
        ChangeUtils.setImageColor(mIvTc);
        ChangeUtils.setImageColor(mIvZt);
        // These casts depend on the layout's child order: child 0 of mQgyj must be an ImageView,
        // and child 2 must be a ViewGroup whose child 1 is an ImageView; reordering the XML throws
        // ClassCastException here.
        ChangeUtils.setImageColor((ImageView) mQgyj.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) ((ViewGroup) mQgyj.getChildAt(2)).getChildAt(1));

        // The city row's child 2 must be a TextView; it receives info.city_explain even when the
        // row is hidden.
        this.city.setVisibility(mTitleItem.is_city ? View.VISIBLE : View.GONE);
        ((TextView) this.city.getChildAt(2)).setText(info.city_explain);

        // Only the first entry of the list is shown. The discount string picks the wording and
        // discount_postage_rules picks the unit: "1" for 元, "2" for 件, "3" for 公斤. For example,
        // postage "99" with rules "1" gives "满99元包邮" when discount is "0.00", and "满99元邮费5.00元"
        // when discount is "5.00".
        tv_freight.setVisibility(info.cityPostItemList.size() == 0 ? View.GONE : View.VISIBLE);
        if (info.cityPostItemList.size() > 0) {
            // This is an exact string match, so "0" or "0.0" falls into the default branch; a null
            // discount throws NullPointerException in the String switch.
            switch (info.cityPostItemList.get(0).discount){
                case "0.00":
                    switch (info.cityPostItemList.get(0).discount_postage_rules) {
                        case "1":
                            tv_freight.setText("满" + info.cityPostItemList.get(0).postage + "元包邮");
                            break;
                        case "2":
                            tv_freight.setText("满" + MoneyUtils.clearD(info.cityPostItemList.get(0).postage) + "件包邮");
                            break;
                        case "3":
                            tv_freight.setText("满" + info.cityPostItemList.get(0).postage + "公斤包邮");
                            break;
                    }
                    break;
                // Any rules value other than "1", "2" or "3" leaves the layout's own text in a
                // visible tv_freight.
                default:
                    switch (info.cityPostItemList.get(0).discount_postage_rules) {
                        case "1":
                            tv_freight.setText("满" + info.cityPostItemList.get(0).postage + "元邮费" + info.cityPostItemList.get(0).discount + "元");
                            break;
                        case "2":
                            tv_freight.setText("满" + MoneyUtils.clearD(info.cityPostItemList.get(0).postage) + "件邮费" + info.cityPostItemList.get(0).discount + "元");
                            break;
                        case "3":
                            tv_freight.setText("满" + info.cityPostItemList.get(0).postage + "公斤邮费" + info.cityPostItemList.get(0).discount + "元");
                            break;
                    }
                    break;
            }


        }


        mMdzt.setVisibility(mTitleItem.is_shop ? View.VISIBLE : View.GONE);

        // The if/else below sets mQgyj's visibility in both branches, so the row ends up shown
        // only when info.is_express is "1" and an address is present.
        mQgyj.setVisibility(mTitleItem.is_express ? View.VISIBLE : View.GONE);
        if (info.is_express.equals("1") && info.address != null) {
            mQgyj.setVisibility(View.VISIBLE);
            // The region is joined with ">", e.g. province "A", city "B", area "C" and street "D"
            // give "A>B>C>D".
            qgyj_area.setText(info.address.province + ">" + info.address.city + ">" + info.address.area + ">" + info.address.street);
            fright.setText("运费" + info.express_freight_price + "元");
        } else {
            mQgyj.setVisibility(View.GONE);
        }
        // Same first-rule formatting as the city list above, written to tv_country_freight for the
        // express list.
        tv_country_freight.setVisibility(info.expressPostItemList.size() == 0 ? View.GONE : View.VISIBLE);
        if (info.expressPostItemList.size() > 0) {
            switch (info.expressPostItemList.get(0).discount){
                case "0.00":
                    switch (info.expressPostItemList.get(0).discount_postage_rules) {
                        case "1":
                            tv_country_freight.setText("满" + info.expressPostItemList.get(0).postage + "元包邮");
                            break;
                        case "2":
                            tv_country_freight.setText("满" + MoneyUtils.clearD(info.expressPostItemList.get(0).postage) + "件包邮");
                            break;
                        case "3":
                            tv_country_freight.setText("满" + info.expressPostItemList.get(0).postage + "公斤包邮");
                            break;
                    }
                    break;
                default:
                    switch (info.expressPostItemList.get(0).discount_postage_rules) {
                        case "1":
                            tv_country_freight.setText("满" + info.expressPostItemList.get(0).postage + "元邮费" + info.expressPostItemList.get(0).discount + "元");
                            break;
                        case "2":
                            tv_country_freight.setText("满" + MoneyUtils.clearD(info.expressPostItemList.get(0).postage) + "件邮费" + info.expressPostItemList.get(0).discount + "元");
                            break;
                        case "3":
                            tv_country_freight.setText("满" + info.expressPostItemList.get(0).postage + "公斤邮费" + info.expressPostItemList.get(0).discount + "元");
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * This runs through the DebouncingOnClickListener set up by DistributionDialog_ViewBinding.
     */
    @Override
    @OnClick({R.id.good_distribution_mdzt, R.id.good_distribution_qgyj, R.id.good_distribution_complete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.good_distribution_mdzt:
                onSelfLifting();
                break;

            case R.id.good_distribution_qgyj:
                onAllMail();
                break;
            case R.id.good_distribution_complete:
                onComplete();
                break;
        }
        // The callback runs first while the dialog is still showing; the dialog closes afterward
        // for any click, including an id the switch does not match.
        dismiss();
    }

    /**
     * Called when the mMdzt row is tapped.
     */
    public abstract void onSelfLifting();

    /**
     * Called when the mQgyj row is tapped.
     */
    public abstract void onAllMail();

    /**
     * Called when the complete button is tapped.
     */
    public abstract void onComplete();

}
