/*
 * Holds only the BGABadge annotation, which names ImageView and TextView as badge widget types.
 */
package com.lc.mengbinhealth.utils.app;

import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.annotation.BGABadge;

@BGABadge({ImageView.class, TextView.class})
public class BGABadgeInit {
}
