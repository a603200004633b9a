/*
 * Holds the text of one received frame, shared by the dispatcher and every bound screen.
 */
package com.lc.kefu.respon;

/**
 * 服务器发来的一帧文本
 */
public class Response {
    private String responseText;

    public Response(String responseText) {
        this.responseText = responseText;
    }

    public String getResponseText() {
        return responseText;
    }
}
