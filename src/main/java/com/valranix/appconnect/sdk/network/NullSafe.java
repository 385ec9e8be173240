package com.valranix.appconnect.sdk.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a model whose RequiredField fields ReflectiveNullSafetyChecker checks, and into whose
 * fields it recurses.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NullSafe {
}
