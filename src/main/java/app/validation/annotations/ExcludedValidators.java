/*
 * Field annotation kept at run time that lists annotation types as Class objects; when omitted,
 * the list is empty.
 */
package app.validation.annotations;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ExcludedValidators {
    Class<? extends Annotation>[] value() default {};
}
