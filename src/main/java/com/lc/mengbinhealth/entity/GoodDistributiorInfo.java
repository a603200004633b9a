package com.lc.mengbinhealth.entity;

/**
 * Maps only avatar, nickname and superiorId; code, message and group_member_id in the sample are
 * not declared.
 */
public class GoodDistributiorInfo {

    /**
     * code : 0
     * message : 获取信息成功!
     * avatar : /uploadfiles/default/20200317/202003171156159446.png
     * nickname :
     * group_member_id :
     * superiorId :
     */

    public String avatar;
    public String nickname;
    public String superiorId;
}
