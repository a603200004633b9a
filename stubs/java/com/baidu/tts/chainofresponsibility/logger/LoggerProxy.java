// Stand-in for Baidu TTS (com.baidu.tts): the SDK's log switch.
package com.baidu.tts.chainofresponsibility.logger;

public class LoggerProxy {

    public static void printable(boolean printable) {
    }
}
