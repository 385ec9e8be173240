/*
 * Field annotation kept at run time holding one required int, messageResId, which reflection can
 * read.
 */
package app.validation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MessageResId {
    int messageResId();
}
