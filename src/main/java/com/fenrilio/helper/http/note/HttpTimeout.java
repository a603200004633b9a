/*
 * Runtime annotation on a type that holds three per-request timeouts, inherited by subclasses of
 * the annotated class.
 */
package com.fenrilio.helper.http.note;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 本请求的超时（秒），0 为 Http 的设置
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HttpTimeout {
    int connect() default 0;

    int read() default 0;

    int write() default 0;
}
