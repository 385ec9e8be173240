package app.telemetry;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * apiGte defaults to 1, which sets no real lower bound.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiresApi {

    String[] value();

    int apiGte() default 1;
}
