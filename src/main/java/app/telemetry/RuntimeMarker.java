package app.telemetry;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets the marker be read by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
