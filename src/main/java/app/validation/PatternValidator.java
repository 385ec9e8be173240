/*
 * Matches the whole toString of a value against the Pattern2 annotation's regex and flags. It
 * fails when the result differs from the annotation's matches flag, so one annotation type can
 * either require or forbid a pattern. Null fails, and every failure carries the annotation's
 * message and resource id.
 */
package app.validation;

import app.binding2.BindingItem;
import app.validation.annotations.FieldValidator;
import java.lang.annotation.Annotation;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import validation4.Pattern2;

public final class PatternValidator implements FieldValidator {
    @Override
    public final BindingItem validate(Annotation annotation, Object obj, Object value) {
        Pattern2 validData = (Pattern2) annotation;
        Pattern compiledPattern;
        if (value == null) {
            BindingItem result = new BindingItem();
            result.text = validData.message();
            result.resId = validData.messageResId();

            return result;
        }

        // The pattern is compiled on every call, and matches() requires the entire text to match,
        // not just a substring.
        compiledPattern = Pattern.compile(validData.pattern(), validData.flag());
        Matcher matchResult = compiledPattern.matcher(value.toString());
        boolean matched = matchResult.matches();
        // With matches set to false, text that does match the pattern is the violation.
        if(matched != validData.matches()){
            BindingItem rst = new BindingItem();
            rst.text = validData.message();
            rst.resId = validData.messageResId();
            return rst;
        }

        return null;
    }
}
