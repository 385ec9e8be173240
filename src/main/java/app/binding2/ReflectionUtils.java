package app.binding2;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ReflectionUtils {

    /**
     * Placeholder key pattern: matches {anything_alnum_or_underscore}
     */
    public static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\{\\w+\\}");

    /**
     * Unwraps one level only. Values that are neither wrapper, null included, are returned as they
     * are.
     */
    @SuppressWarnings("unchecked")
    public static <T> T unwrapValue(Object value) {
        if (value instanceof ObservableField) {
            return (T) ((ObservableField) value).get();
        }
        if (value instanceof LiveData) {
            T data = ((LiveData<T>) value).getValue();
            return data;
        }
        return (T) value;
    }

    /**
     * A resId other than -1 wins over text. A null or empty message returns null.
     */
    public static String resolveText(BindingItem item, Context ctx) {
        String base = (item.resId != -1)
                ? ctx.getResources().getString(item.resId)
                : item.text;

        if (base == null || base.isEmpty()) {
            return null;
        }

        // Replacing runs only if some {word} token exists. Each entry replaces every {key}, and
        // quoteReplacement keeps $ and \ in the value literal. Example: {max=10} turns "At most
        // {max}" into "At most 10". Tokens without an entry stay as they are.
        if (hasPlaceholders(base) && item.placeholders != null) {
            for (Map.Entry<String, String> e : item.placeholders.entrySet()) {
                base = base.replaceAll(
                        "\\{" + e.getKey() + "\\}",
                        Matcher.quoteReplacement(e.getValue())
                );
            }
        }
        return base;
    }

    private static boolean hasPlaceholders(String text) {
        return PLACEHOLDER_PATTERN.matcher(text).find();
    }


    /**
     * Helper method to safely retrieve annotation from array of annotations
     */
    public static Annotation findAnnotation(Annotation[] annotations, Class annotationClass) {
        // Returns the first annotation of exactly the given type. A null or empty array gives
        // null.
        if (annotations != null && annotations.length > 0) {
            for (Annotation annotation : annotations) {
                if (annotation.annotationType() == annotationClass) {
                    return annotation;
                }
            }
        }
        return null;
    }

    /**
     * Reflectively reads a field from a target object by name.
     *
     * <p>It accesses the field with {@code setAccessible(true)} and then unwraps any binding
     * wrappers ({@code ObservableField}, {@code LiveData}) via {@link #unwrapValue(Object)}.</p>
     *
     * @param <T>       the expected type of the field value
     * @param target    the object whose field should be read
     * @param fieldName the name of the field to read
     * @return the (unwrapped) field value, or {@code null} if the field does not exist or cannot be accessed
     */
    @SuppressWarnings("unchecked")
    public static <T> T getFieldValue(Object target, String fieldName) {
        // Also null when the field holds null or is declared in a superclass, since only the
        // target's own class is searched.
        T value = null;
        try {
            Field field = target.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            Object rawValue = field.get(target);
            value = unwrapValue(rawValue);
        } catch (Exception ignored) {
            // Field not found or not accessible, return null
        }
        return value;
    }

    /**
     * Reflectively reads a field value, falling back to its getter if the field can't be read.
     *
     * <p>First attempts to read the field via reflection. If that fails, synthesizes a getter name
     * (e.g. {@code getFoo} for field {@code foo}) and invokes it. Any binding wrappers are unwrapped
     * using {@link #unwrapValue(Object)}.</p>
     *
     * @param <T>        the expected type of the field value
     * @param target     the object whose value should be read
     * @param fieldName  the name of the property (as if it were a field)
     * @return the (unwrapped) value retrieved from the field or getter, or {@code null} if both fail
     */
    @SuppressWarnings("unchecked")
    public static <T> T getFieldOrGetterValue(Object target, String fieldName) {
        T value = null;
        try {
            // Try field first
            Field field = target.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            Object rawValue = field.get(target);
            value = unwrapValue(rawValue);
        } catch (Exception e) {
            // Try getter method
            try {
                // Capitalises with Locale.US, e.g. "active" becomes "getActive". An empty name
                // throws here and yields null. isX getters are not tried. getMethod finds public
                // methods only, inherited ones included.
                String getterName = "get" + fieldName.substring(0, 1).toUpperCase(Locale.US) + fieldName.substring(1);
                Method getter = target.getClass().getMethod(getterName);
                Object rawValue = getter.invoke(target);
                value = unwrapValue(rawValue);
            } catch (Exception ignored) {
                // Neither field nor getter exists
                value = null;
            }
        }
        return value;
    }
}
