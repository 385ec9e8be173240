/*
 * Field annotation, kept at run time, that names a child field through a string defaulting to
 * empty.
 */
package app.validation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ChildFieldReference {
    String childFieldName() default "";
}
