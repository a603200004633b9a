package com.lc.mengbinhealth.view;

/**
 * What a scanned QR code carries: type, scene, from and the goods id.
 */
public class ScanQRCodeBean {
    public String type, scene, from, goods_id;
}
