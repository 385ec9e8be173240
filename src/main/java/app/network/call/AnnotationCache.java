/*
 * Indexes an array of annotations by the canonical name of each annotation's type, so one can be
 * fetched later by its class; a null array gives an empty cache.
 */
package app.network.call;

import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class AnnotationCache {
    public final HashMap annotationMap = new HashMap();

    public AnnotationCache(Annotation[] annotationArr) {
        if (annotationArr != null) {
            for (Annotation annotation : annotationArr) {
                // A later annotation whose type has the same canonical name replaces the earlier
                // entry.
                this.annotationMap.put(annotation.annotationType().getCanonicalName(), annotation);
            }
        }
    }

    public final <T extends Annotation> T getAnnotation(Class<T> clsTn) {
        Annotation annotation = (Annotation) this.annotationMap.get(clsTn.getCanonicalName());
        // Returns null when no annotation of that type was stored.
        if (annotation == null) {
            return null;
        }
        return (T) annotation;
    }
}
