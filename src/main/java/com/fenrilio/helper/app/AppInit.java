/*
 * Runtime annotation for the Application subclass; AppApplication reads only scale from it, which
 * defaults to 1.
 */
package com.fenrilio.helper.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 应用的初始设置，由 {@link AppApplication} 读取
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AppInit {
    String name();

    /**
     * ScaleScreenHelperFactory 的缩放倍数
     */
    float scale() default 1f;

    boolean log() default false;

    boolean crash() default false;
}
