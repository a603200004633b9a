/*
 * Declares no behaviour of its own. Its nested MessageNotic adds addMessage on top of the
 * MessageResendListen contract.
 */
package com.lc.kefu.ui;

import android.support.v4.app.Fragment;

import com.lc.kefu.MessageResendListen;

/**
 * 客服会话列表页（"CustomerList"）
 */
public class CustomerServiceFragment extends Fragment {

    /**
     * 会话列表打开时收到新消息
     */
    public interface MessageNotic extends MessageResendListen {
        void addMessage(String message);
    }
}
