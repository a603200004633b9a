/*
 * Upload result model that carries only the uploaded file's address, in ossUrl.
 */
package com.lc.kefu.connmodle;

/**
 * 上传后的文件地址
 */
public class UploadFileModle extends BaseModle {
    public String ossUrl;
}
