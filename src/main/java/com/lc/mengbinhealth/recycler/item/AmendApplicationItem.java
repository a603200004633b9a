/*
 * Adapter item with an attachment status and two identifiers, all held as strings.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class AmendApplicationItem extends Item{

    /**
     * order_attach_status : 状态 0带财务审核 1正常2驳回3申请中4申请退款
     */

    public String order_attach_status;
    public String order_attach_id;
    public String order_goods_refund_id;
}
