package com.valranix.appconnect.sdk.network.converter;

import Q1.A_2;
import Q1.D_2;

import app.network7.d_2;
import app.network7.j_2;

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
public final class NullSafeRetrofitConverterFactoryWrapper extends d_2.a_2 {
    /**
     * The delegate does the actual conversion; this class only adds the null-safety check around
     * it.
     */
    private final d_2.a_2 delegate;

    private NullSafeRetrofitConverterFactoryWrapper(final d_2.a_2 factory) {
        this.delegate = factory;
    }

    /**
     * Creates a new instance of {@link NullSafeRetrofitConverterFactoryWrapper}
     *
     * @param factory a converter factory to wrap
     * @return a new instance wrapping the given factory
     */
    public static NullSafeRetrofitConverterFactoryWrapper create(final d_2.a_2 factory) {
        // The factory is rejected at creation, so the delegate is never null inside the converter
        // methods.
        if (factory == null) {
            throw new NullPointerException("Converter Factory must be non null");
        }
        return new NullSafeRetrofitConverterFactoryWrapper(factory);
    }

    @Override
    public d_2<?, A_2> requestBodyConverter(Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, j_2 retrofitAnnotations) {
        // Whatever the delegate produces is checked before it is used as the request body. A
        // failed check surfaces as an IOException from convert.
        return new NullSafeRequestBodyConverter<>(delegate
                .requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofitAnnotations));
    }

    @Override
    public d_2<D_2, ?> responseBodyConverter(Type type,
            Annotation[] annotations,
            j_2 retrofitAnnotations) {
        // Response values are checked after the delegate parses them. A failed check surfaces as
        // an IOException instead of a partially filled model.
        return new NullSafeResponseBodyConverter<>(delegate.responseBodyConverter(type, annotations,
                retrofitAnnotations));
    }
}
