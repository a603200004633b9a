/*
 * Marks a type at runtime, and subclasses inherit it, so reflection can find it on a class or its
 * descendants.
 */
package com.fenrilio.helper.sign;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记 Sign 类
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface SignatureMark {

    // This fixed string is used when no value is given.
    String value() default "c2d2301167cca26d240629dd3b7718e2";
}
