/*
 * Runtime annotation on a type that holds a single boolean flag; @Inherited lets reflection find
 * it on subclasses of the annotated class as well.
 */
package com.fenrilio.helper.http.note;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * true: 请求的 context 是已结束的 Activity 时，不再回调
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HttpFinish {
    boolean value();
}
