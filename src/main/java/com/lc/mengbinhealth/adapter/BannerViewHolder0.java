package com.lc.mengbinhealth.adapter;

/**
 * A page of the nearby-shops theme banner.
 */
public class BannerViewHolder0 extends BannerViewHolder {
}
