/*
 * Runtime type marker that subclasses inherit, readable through reflection like the companion mark
 * annotation.
 */
package com.fenrilio.helper.sign;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface SignatureTag {
    // This fixed string applies when the tag carries no explicit value.
    String value() default "637e2bb7c5fc2003f2ee38d4d81daecd";
}
