/*
 * Flag holder whose setter returns itself so it can be built inline.
 */
package com.fenrilio.helper.entity;

/**
 * AppPictureActivity 取得图片后是否裁剪（居中的正方形）
 */
public class AppCrop {

    public boolean crop;

    public AppCrop setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }
}
