/*
 * An abstract AsyViewLayout with the constructor that layout inflation calls; subclasses still
 * supply all three page factories.
 */
package com.fenrilio.helper.view.asy;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 布局中使用的 AsyViewLayout，子类给出加载、空、出错三种页面
 */
public abstract class AsyViewDefault extends AsyViewLayout {

    public AsyViewDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
