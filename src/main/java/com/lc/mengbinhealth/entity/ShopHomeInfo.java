/*
 * Holds a shop home feed: a code, a message, single banner and coupon items, a list of long-image
 * items, and a list of glide image items. The glide list is paged by total, per_page and
 * current_page. Both lists start as empty ArrayLists, while the banner and coupon items start
 * null.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.ShopBannerItem;
import com.lc.mengbinhealth.recycler.item.ShopCouponItem;
import com.lc.mengbinhealth.recycler.item.ShopHomeGlideImageItem;
import com.lc.mengbinhealth.recycler.item.ShopLongImageItem;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeInfo {
    public int code;
    public String message;

    public ShopBannerItem shopBannerItem;
    public ShopCouponItem shopCouponItem;
    public List<ShopLongImageItem> shopLongImageItem=new ArrayList<>();

    public List<ShopHomeGlideImageItem> list=new ArrayList<>();
    public int total;
    public int per_page;
    public int current_page;
}
