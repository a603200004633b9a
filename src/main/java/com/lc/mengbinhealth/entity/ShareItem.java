/*
 * Enumerates four share targets, each with a display label and a mipmap drawable id from R.
 * GetList builds a new mutable ArrayList on every call, holding all four constants in declaration
 * order. Callers can therefore reorder or remove entries without affecting anyone else's list.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.R;

import java.util.ArrayList;
import java.util.List;

public enum ShareItem {

    WXHY("微信好友", R.mipmap.share_wx_friend),
    WXPYQ("微信朋友圈",R.mipmap.share_wx_circle),
    QQHY("QQ好友",R.mipmap.share_qq_friend),
    XL("新浪",R.mipmap.xl)
    ;

    /**
     * Both fields are public and non-final on a shared enum constant, so assigning to one changes
     * it for every user of that constant.
     */
    public String name;
    public int imageId;

    private ShareItem(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }

    public static List<ShareItem> GetList(boolean buildLong){
        List<ShareItem> list = new ArrayList<>();
        list.add(WXHY);
        list.add(WXPYQ);
        list.add(QQHY);
        list.add(XL);

        return list;
    }
}
