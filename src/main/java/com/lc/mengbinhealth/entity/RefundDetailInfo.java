/*
 * Collects a refund's detail as one item object per section: state, title, address, express,
 * failure, revoke-and-change, amendment, money and bottom. Alongside these sit a code, a message
 * and a phone String. Every item field starts null, so a section the filling code never assigns
 * stays null and readers must check it before use.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.AmendApplicationItem;
import com.lc.mengbinhealth.recycler.item.RefundDetailAddressItem;
import com.lc.mengbinhealth.recycler.item.RefundDetailBottomItem;
import com.lc.mengbinhealth.recycler.item.RefundDetailExpressItem;
import com.lc.mengbinhealth.recycler.item.RefundDetailExstateItem;
import com.lc.mengbinhealth.recycler.item.RefundDetailFailItem;
import com.lc.mengbinhealth.recycler.item.RefundDetailMoneyItem;
import com.lc.mengbinhealth.recycler.item.RefundDetailTitleItem;
import com.lc.mengbinhealth.recycler.item.RevokeAndChangeItem;

public class RefundDetailInfo {

    public RefundDetailExstateItem exstateItem;
    public RefundDetailTitleItem refundDetailTitleItem;
    public RefundDetailAddressItem addressItem;
    public RefundDetailExpressItem expressItem;
    public RefundDetailFailItem failItem;
    public int code;
    public String message;
    public RevokeAndChangeItem revokeAndChangeItem;
    public AmendApplicationItem amendApplicationItem;

    public RefundDetailMoneyItem moneyItem;
    public RefundDetailBottomItem bottomItem;
    public String phone;

}
