/*
 * Contract for a validator: given the annotation instance, the owning object and the field's
 * value, return a BindingItem.
 */
package app.validation.annotations;

import java.lang.annotation.Annotation;

import app.binding2.BindingItem;

public interface FieldValidator<ValidationAnnotation extends Annotation> {

    BindingItem validate(ValidationAnnotation validationAnnotation, Object declaringClass, Object fieldValue);
}
