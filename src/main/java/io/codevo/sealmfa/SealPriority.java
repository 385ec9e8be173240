/*
 * Runtime-retained annotation placing one int value on a type, so the value can be read by
 * reflection.
 */
package io.codevo.sealmfa;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SealPriority {
    int value();
}
