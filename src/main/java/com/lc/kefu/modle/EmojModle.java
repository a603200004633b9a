package com.lc.kefu.modle;

/**
 * 一个表情：key 是发出去的文字（如 "[微笑]"，"" 为空格子，"删除" 为删除键），value 是图片资源
 */
public class EmojModle {
    public String key;
    public int value;
}
