/*
 * A runtime annotation read by AsyViewLayout.isUpload(). Without it the loading page is used, and
 * @Inherited passes the setting on to subclasses.
 */
package com.fenrilio.helper.view.asy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * AsyViewLayout 的设置：upload 为请求进行中是否显示加载页
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AsyView {
    boolean upload() default true;
}
