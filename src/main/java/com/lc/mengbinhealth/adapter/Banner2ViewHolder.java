package com.lc.mengbinhealth.adapter;

/**
 * A page of the home page's second banner.
 */
public class Banner2ViewHolder extends BannerViewHolder {
}
