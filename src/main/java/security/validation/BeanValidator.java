/*
 * Validates any non-null object against rules held in a per-class ValidationCache, built the first
 * time a class is seen and reused from a shared concurrent map afterwards. A null bean raises
 * KfsValidationException instead.
 */
package security.validation;

import beanvalidation.ValidationCache;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.util.concurrent.ConcurrentHashMap;

public final class BeanValidator {

    public static final ConcurrentHashMap<Class<?>, ValidationCache> cache;

    static {
        cache = new ConcurrentHashMap<>();
    }

    public static <T> void validate(T bean) throws KfsValidationException {
        if (bean != null) {
            final Class<?> classClass = bean.getClass();
            final ValidationCache validationCache;
            if (cache.containsKey(classClass)) {
                validationCache = cache.get(classClass);
            } else {
                validationCache = new ValidationCache<>(null, classClass);
                cache.put(classClass, validationCache);
            }
            // A class whose cache holds no rules skips validation entirely.
            if (validationCache.rules.size() > 0) {
                validationCache.validate(bean);
            }
        } else {
            throw new KfsValidationException("validate bean is null");
        }
    }

}
