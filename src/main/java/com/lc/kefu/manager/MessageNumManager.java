/*
 * Holds one message count shared across the process. The counter and its accessors are static, so
 * they work without getIntance, which creates the instance lazily under a class lock.
 */
package com.lc.kefu.manager;

public class MessageNumManager {
    private static MessageNumManager messageNumManager = null;
    public static MessageNumManager getIntance(){
        if (messageNumManager == null){
            synchronized (MessageNumManager.class){
                if (messageNumManager == null){
                    messageNumManager = new MessageNumManager();
                }
            }
        }
        return messageNumManager;
    }
    /**
     * Starts at 0; the setter overwrites it with any int, with no bounds check.
     */
    private static int messageNum = 0;
    private MessageNumManager(){
    }

    public static int getMessageNum() {
        return messageNum;
    }

    public static void setMessageNum(int messageNum) {
        MessageNumManager.messageNum = messageNum;
    }
}
