/*
 * Checks by reflection that no field marked RequiredField holds null, starting at the given object
 * and walking into nested values. Array elements, Iterable elements and Map values are checked one
 * by one, and fields are read along the whole superclass chain. A non-null field value is
 * descended into only when its class carries NullSafe or it is one of those containers. The first
 * failure found is returned as an invalid result naming the class and field.
 */
package com.valranix.appconnect.sdk.network.converter;

import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

final class ReflectiveNullSafetyChecker implements NullSafetyChecker {

    public ReflectiveNullSafetyChecker() {

    }

    @Override
    public NullSafetyCheckerResult checkObjectFieldRequirements(final Object object) {
        // A null argument throws NullPointerException here, because getClass is called on it.
        return validateObject(object.getClass(), object);
    }

    // Recursively checks array elements, iterable elements, map values and the
    // fields declared along the class hierarchy of the object.
    private static NullSafetyCheckerResult validateObject(final Class<?> clazz, final Object object) {
        // Null elements are skipped. Each non-null element is checked against its own runtime
        // class, even when that class lacks NullSafe.
        if (object instanceof Object[]) {
            for (final Object o : (Object[]) object) {
                if (o == null) {
                    continue;
                }
                final NullSafetyCheckerResult internalCheck = validateObject(o.getClass(), o);
                if (!internalCheck.isValid()) {
                    return internalCheck;
                }
            }
        }

        if (object instanceof Iterable) {
            for (final Object o : (Iterable<?>) object) {
                if (o == null) {
                    continue;
                }
                final NullSafetyCheckerResult internalCheck = validateObject(o.getClass(), o);
                if (!internalCheck.isValid()) {
                    return internalCheck;
                }
            }
        }

        if (object instanceof Map) {
            for (final Map.Entry<?, ?> e : ((Map<?, ?>) object).entrySet()) {
                final Object value = e.getValue();
                if (value == null) {
                    continue;
                }
                final NullSafetyCheckerResult internalCheck = validateObject(value.getClass(), value);
                if (!internalCheck.isValid()) {
                    return internalCheck;
                }
            }
        }

        // A container without NullSafe is finished once its elements pass, while an annotated one
        // also has its own fields checked below.
        if (!object.getClass().isAnnotationPresent(NullSafe.class)
                && (object instanceof Map || object instanceof Iterable ||
                object instanceof Object[])) {
            return NullSafetyCheckerResult.valid();
        }

        final Field[] fields;
        try {
            // Only fields declared on clazz itself are read here; inherited ones come from the
            // superclass step at the end.
            fields = clazz.getDeclaredFields();
        } catch (SecurityException e) {
            return NullSafetyCheckerResult.valid();
        }

        for (final Field field : fields) {
            if ((field.getModifiers() & Modifier.TRANSIENT) != 0) {
                continue;
            }

            // The previous flag is restored in the finally block, so the Field is left as it was
            // found.
            boolean currentAccessibilityState = field.isAccessible();

            try {
                field.setAccessible(true);
            } catch (RuntimeException e) {
                // A field that cannot be made accessible (a SecurityException, or a field of a
                // platform class such as String's value) is skipped without failing the check.
                continue;
            }

            try {
                final Object o = field.get(object);

                final RequiredField requirement = field.getAnnotation(RequiredField.class);

                // For example, a null RequiredField id in class com.example.Order yields
                // "com.example.Order#id was marked required, but it was null".
                if (o == null && requirement != null) {
                    return NullSafetyCheckerResult.invalid(clazz.getCanonicalName() + "#"
                            + field.getName()
                            + " was marked required, but it was null");
                }

                // field.get boxes primitive values, so the isPrimitive test keeps them from being
                // descended into. Synthetic fields, such as an inner class's reference to its
                // enclosing instance, are skipped as well.
                if (o != null && !field.getType().isPrimitive() && !field.isSynthetic()) {
                    if ((o.getClass().isAnnotationPresent(NullSafe.class)
                            || o instanceof Map || o instanceof Iterable || o instanceof Object[])) {
                        final NullSafetyCheckerResult result = validateObject(o.getClass(), o);
                        if (!result.isValid()) {
                            return result;
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                return NullSafetyCheckerResult.invalid("Can not read value of field "
                        + field.getName()
                        + " of object"
                        + clazz.getCanonicalName());
            } finally {
                field.setAccessible(currentAccessibilityState);
            }
        }

        // The same object is checked again against its superclass so that inherited fields are
        // read; the walk stops after Object, whose superclass is null.
        if (clazz.getSuperclass() != null) {
            final NullSafetyCheckerResult result = validateObject(clazz.getSuperclass(), object);
            if (!result.isValid()) {
                return result;
            }
        }

        return NullSafetyCheckerResult.valid();
    }
}
