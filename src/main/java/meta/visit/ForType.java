package meta.visit;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation declare a {@link ReadWritable} for annotated type.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.TYPE_USE})
public @interface ForType {
    // Defaults to the ReadWritable interface itself, which is not a concrete implementation.
    Class<? extends ReadWritable> with() default ReadWritable.class;
}
