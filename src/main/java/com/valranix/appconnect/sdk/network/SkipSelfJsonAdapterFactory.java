package com.valranix.appconnect.sdk.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;


import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Factory for the {@link Object} type. It skips itself, looks up the next adapter
 * and wraps it in a {@link NumberJsonAdapter}.
 *
 */
final class SkipSelfJsonAdapterFactory implements JsonAdapter.Factory {

  public SkipSelfJsonAdapterFactory() {
  }

  @Override
  public final JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
    // Only Object.class is handled; all other types fall through to later factories.
    if (type != Object.class) {
      return null;
    }

    if (annotations == null) {
      throw new NullPointerException("annotations == null");
    }
    // The search starts just after this factory, so the wrapped adapter is the next one accepting
    // Object and this factory never wraps itself; Moshi fails when none does.
    JsonAdapter<Object> adapter = moshi.nextAdapter(this, Object.class, annotations);
    return new NumberJsonAdapter(adapter);
  }
}
