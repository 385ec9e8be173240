package com.valranix.appconnect.sdk.network.converter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Null safe wrapper for a factory of Retrofit converters that reports null values to be true for all {@link RequiredField}s of a class.
 * <p>
 * Converters wrapped by this class will <b>throw an</b> {@link IOException} if the resolved nullable parameter value in
 * the wrapped API interface method is not accepted in
 * this implementation.
 * <p>
 * This specific wrapper strictly checks for {@link RequiredField} and {@link NullSafe} annotations. Also, any object that is a {@link Map},
 * an {@link Iterable} or an {@link Object[]} is also checked. Any null required field anywhere in the checked object hierarchy will throw a {@link
 * IOException}.
 *
 *
 * @see NullSafe
 * @see RequiredField
 */
public final class NullSafeRetrofitConverterFactoryWrapper extends Converter.Factory {
    /**
     * The delegate does the actual conversion; this class only adds the null-safety check around
     * it.
     */
    private final Converter.Factory delegate;

    private NullSafeRetrofitConverterFactoryWrapper(final Converter.Factory factory) {
        this.delegate = factory;
    }

    /**
     * Creates a new instance of {@link NullSafeRetrofitConverterFactoryWrapper}
     *
     * @param factory a converter factory to wrap
     * @return a new instance wrapping the given factory
     */
    public static NullSafeRetrofitConverterFactoryWrapper create(final Converter.Factory factory) {
        // The factory is rejected at creation, so the delegate is never null inside the converter
        // methods.
        if (factory == null) {
            throw new NullPointerException("Converter Factory must be non null");
        }
        return new NullSafeRetrofitConverterFactoryWrapper(factory);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofitAnnotations) {
        // Whatever the delegate produces is checked before it is used as the request body. A
        // failed check surfaces as an IOException from convert.
        final Converter<?, RequestBody> converter = delegate
                .requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofitAnnotations);
        if (converter == null) {
            return null;
        }
        return new NullSafeRequestBodyConverter<>(converter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
            Annotation[] annotations,
            Retrofit retrofitAnnotations) {
        // Response values are checked after the delegate parses them. A failed check surfaces as
        // an IOException instead of a partially filled model.
        final Converter<ResponseBody, ?> converter = delegate.responseBodyConverter(type, annotations,
                retrofitAnnotations);
        if (converter == null) {
            return null;
        }
        return new NullSafeResponseBodyConverter<>(converter);
    }
}
