/*
 * Chat history model: data holds ChatLog entries, each pairing a sender type with a ChatMessage,
 * and it starts empty rather than null.
 */
package com.lc.kefu.connmodle;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天记录，data 从早到晚
 */
public class ChatLogListModle extends BaseModle {
    public List<ChatLog> data = new ArrayList<>();

    public static class ChatLog {
        /**
         * "USER" 是用户自己发的，其他是客服发的
         */
        public String type;
        public ChatMessage message;
    }

    public static class ChatMessage {
        public String MESSAGE_ID;
        public String MESSAGE_TYPE;
        public String MESSAGE_DATA;
        public String VOICE_TIME;
    }
}
