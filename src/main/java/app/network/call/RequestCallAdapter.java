package app.network.call;

import app.network.security.RequestCache;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * The three Object fields mean different things depending on the constructor. adapt and
 * responseType need the annotation constructor; onFailure needs the OctopusSession one. Any other
 * pairing fails with ClassCastException.
 * The OctopusSession retry listener and the SDK request holders that R8 merged in here are in
 * RequestCallAdapterInternals.
 */
public final class RequestCallAdapter implements CallAdapter {
    public final Object cacheKey;
    public Object executor;
    public final Object responseType;

    public RequestCallAdapter(CallAdapterFactory.MainThreadExecutor mainThreadExecutor, Type type, Annotation[] annotationArr) {
        this.responseType = type;
        this.executor = mainThreadExecutor;
        // A null array keeps the key at "". An empty array gives String.valueOf("".hashCode()),
        // which is "0".
        String strValueOf = "";
        if (annotationArr != null) {
            StringBuilder sb = new StringBuilder();
            for (Annotation annotation : annotationArr) {
                // Annotation hashes are concatenated as decimal strings, then hashed again. For
                // hashes 12 and 345 the key is String.valueOf("12345".hashCode()).
                sb.append(annotation.hashCode());
            }
            strValueOf = String.valueOf(sb.toString().hashCode());
        }
        this.cacheKey = strValueOf;
        AnnotationCache annotationCache = new AnnotationCache(annotationArr);
        HashMap map = RequestCache.responses;
        // Each adapter that Retrofit creates registers its annotations here. A later put with an
        // equal key replaces the earlier one. adapt passes this key to CallWrapper as its tag.
        RequestCache.responses.put((String) this.cacheKey, annotationCache);
    }

    @Override // retrofit2.CallAdapter
    public final Object adapt(Call call) {
        return new CallWrapper((CallAdapterFactory.MainThreadExecutor) this.executor, call, (String) this.cacheKey);
    }

    @Override // retrofit2.CallAdapter
    public final Type responseType() {
        return (Type) this.responseType;
    }
}
