package io.codevo.sealmfa;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class that is looked up by name at run time (kept as is by the shrinker). */
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassMarker {
}
