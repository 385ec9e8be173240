package com.valranix.appconnect.sdk.network;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

/**
 * Factory for the {@link Object} type. It skips itself, looks up the next adapter
 * and wraps it in a {@link NumberJsonAdapter}.
 *
 */
final class SkipSelfJsonAdapterFactory implements O1.b_2.a_2 {

  public SkipSelfJsonAdapterFactory() {
  }

  @Override
  public final O1.b_2<?> create(Type type, Set<? extends Annotation> annotations, O1.h_2 moshi) {
    // Only Object.class is handled; all other types fall through to later factories.
    if (type != Object.class) {
      return null;
    }

    if (annotations == null) {
      throw new NullPointerException("annotations == null");
    }
    Type objectType = P1.a_2.c(Object.class);
    List<O1.b_2.a_2> factories = moshi.a;
    // The search starts just after this factory, so the wrapped adapter is the next one accepting
    // Object and this factory never wraps itself.
    int index = factories.indexOf(this);
    // This factory must be registered in the moshi factory list, or create fails.
    if (index == -1) {
      throw new IllegalArgumentException("Unable to skip past unknown factory " + this);
    }
    index++;
    int size = factories.size();
    for (; index < size; index++) {
      O1.b_2 adapter = factories.get(index).create(objectType, annotations, moshi);
      if (adapter != null) {
        return new NumberJsonAdapter(adapter);
      }
    }
    // Reached when no later factory accepts Object.
    throw new IllegalArgumentException(StringBuilderFactory.newBuilder("No next JsonAdapter for ")
      .append(P1.a_2.h(objectType, annotations)).toString());
  }
}
