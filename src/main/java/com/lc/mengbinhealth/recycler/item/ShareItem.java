/*
 * Lists share targets, each pairing a display label with a mipmap image resource id.
 */
package com.lc.mengbinhealth.recycler.item;

import com.lc.mengbinhealth.R;

import java.util.ArrayList;
import java.util.List;

public enum ShareItem {
    WXHY("朋友圈", R.mipmap.collage_dialog_pyq),
    WXPYQ("微信好友", R.mipmap.collage_dialog_wxhy),
    XLWB("QQ", R.mipmap.collage_dialog_qq),
    QQHY("QQ空间", R.mipmap.collage_dialog_qqkj),
    QQKJ("当面扫码", R.mipmap.collage_dialog_ewm),
    QRCODE("分享图片", R.mipmap.collage_dialog_fxtp),
    ;
    /**
     * Public display label, separate from Enum.name(), which still returns the constant identifier
     * such as WXHY.
     */
    public String name;
    public int imageId;

    ShareItem(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }

    /**
     * Returns only WXHY then WXPYQ; each call builds a fresh ArrayList, so a caller may change it
     * without affecting later calls.
     */
    public static List<ShareItem> GetList() {
        List<ShareItem> list = new ArrayList<>();
        list.add(WXHY);
        list.add(WXPYQ);
        return list;
    }
}
