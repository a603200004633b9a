package com.fenrilio.helper.view.line;

/**
 * RadioLineView 的一项，isSelect 为是否选中
 */
public class LineEntity {
    public boolean isSelect;
}
