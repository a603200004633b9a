/*
 * Holds a frame that could not be sent, together with a text cause; WebSocketService builds one
 * when a send is refused.
 */
package com.lc.kefu.respon;

/**
 * 没能发出的一帧和原因
 */
public class ErrorResponse {
    private String requestText;
    private String cause;

    public ErrorResponse(String requestText, String cause) {
        this.requestText = requestText;
        this.cause = cause;
    }

    public String getRequestText() {
        return requestText;
    }

    public String getCause() {
        return cause;
    }
}
