/*
 * Field annotation kept at run time with a string naming another field and two required int
 * message ids.
 */
package app.validation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface TaxAndTcknValidation {
    String validationTypeField();
    int taxNumberMessageResId();
    int tcknMessageResId();
}
