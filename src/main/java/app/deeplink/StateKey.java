/*
 * Marks a field with a string key, kept at runtime so it can be read by reflection.
 */
package app.deeplink;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface StateKey {

	String value() default "";

}
