package com.lc.mengbinhealth.entity;

/**
 * Function: 会员卡
 */
public class VipCardData {

}
