package app.telemetry;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The defaults span 1 to Integer.MAX_VALUE, so an unset bound leaves that side open.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface VersionRange {
    int from() default 1;
    int to() default Integer.MAX_VALUE;
}
