package com.valranix.appconnect.sdk.network;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.JsonReader;

import com.squareup.moshi.JsonAdapter;

import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.logging.ConnectCommonLog;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Utility class to convert objects to and from json using the shared moshi instance.
 *
 */
public class AppConnectJsonConverter {

  /**
   * Volatile and set only inside the synchronized getInstance, so every caller after the first
   * receives the same converter.
   */
  private static volatile AppConnectJsonConverter instance;

  private final RetrofitAdapterProvider adapterProvider;
  private final Logger logger;

  /**
   * Creates new instance of {@link AppConnectJsonConverter}.
   *
   * @param adapterProvider {@link RetrofitAdapterProvider} instance.
   * @param logger          logger to use.
   */
  public AppConnectJsonConverter(final RetrofitAdapterProvider adapterProvider, final ConnectTaggedLog logger) {
    this.adapterProvider = adapterProvider;
    this.logger = logger;
  }

  /**
   * Returns existing instance of this object or creates if not exist.
   *
   * @return {@link AppConnectJsonConverter} instance.
   */
  public static synchronized AppConnectJsonConverter getInstance() {
    if (instance == null) {

      instance =
        new AppConnectJsonConverter(
          new RetrofitAdapterProvider(
            MoshiProvider.getMoshi(),
            new ConnectTaggedLog(ConnectCommonLog.getInstance(), "JsonAdapterProvider")
          ),
          new ConnectTaggedLog(ConnectCommonLog.getInstance(), "JsonConverter")
        );

    }

    return instance;
  }

  /**
   * Converts given json string representation to concrete type specified via {@code typeOfT}.
   *
   * @param json    - the source.
   * @param typeOfT - the target type.
   * @param <T>     - type parameter.
   * @return an Object of type {@link T} from the string.
   */
  public <T> T fromJson(final String json, final Class<T> typeOfT) {
    // Input that TextUtils treats as empty returns null before any adapter is looked up.
    if (TextUtils.isEmpty(json)) {
      return null;
    }

    // Parse failures here are logged; callers only ever see null.
    try {
      final JsonAdapter adapter = adapterProvider.createAdapter(typeOfT);
      // A null adapter means the type cannot be handled; null is returned rather than an exception
      // thrown.
      if (adapter == null) {
        return null;
      }
      //noinspection unchecked
      return (T) adapter.fromJson(json);
    } catch (final IOException e) {
      logger.error("Could not convert json string to type " + typeOfT, e.toString());
    }

    return null;
  }

  /**
   * Converts specified object instance to json string.
   *
   * @param typeOfT - type parameter needs to be processed.
   * @return json string.
   */
  public String toJson(final Object typeOfT) {

    // Null input returns null before getClass is called, which would otherwise throw.
    if (typeOfT == null) {
      return null;
    }

    // getClass yields the raw runtime class, so generic arguments are lost; use the Type overload
    // for parameterized types such as lists.
    return toJson(typeOfT, typeOfT.getClass());
  }

  /**
   * Converts specified object instance to json string.
   *
   * @param typeOfT      - type parameter needs to be processed.
   * @param typeOfTClass - type needs to be processed.
   * @return json string.
   */
  public String toJson(final Object typeOfT, final Type typeOfTClass) {

    if (typeOfT == null) {
      return null;
    }

    try {
      final JsonAdapter adapter = adapterProvider.createAdapter(typeOfTClass);
      if (adapter == null) {
        return null;
      }

      return adapter.toJson(typeOfT);

    } catch (final Exception e) {
      logger.error("Could not convert object to json", e.toString());
    }
    return null;
  }

  /**
   * Converts specified json string to a object instance.
   *
   * @param typeOfT - json string.
   * @param result  - type parameter needs to be processed.
   * @return object instance.
   */
  public Object fromJson(final String typeOfT, final Type result) {

    if (TextUtils.isEmpty(typeOfT)) {
      return null;
    }

    // As in the Class overload, an IOException here is logged with the target type before
    // returning null.
    try {
      final JsonAdapter adapter = adapterProvider.createAdapter(result);
      if (adapter == null) {
        return null;
      }

      return adapter.fromJson(typeOfT);
    } catch (final IOException e) {
      logger.error("Could not convert json string to type " + result, e.toString());
    }

    return null;
  }

  /**
   * Writes primitive object to json object.
   *
   * @param jsonWriter target json writer.
   * @param src        source primitive object.
   * @param clazz      source class.
   * @param <T>        object type.
   */
  public <T> void toJson(final JsonWriter jsonWriter, final T src, final Class<T> clazz) {

    try {
      // Nothing is written when no adapter exists for clazz; the writer is left untouched.
      final JsonAdapter adapter = adapterProvider.createAdapter(clazz);
      if (adapter == null) {
        return;
      }

      //noinspection unchecked
      adapter.toJson(jsonWriter, src);
    } catch (final IOException e) {
      logger.error(StringBuilderFactory.newBuilder("Could not convert ").append(src.getClass()).append(" to json").toString(), e);
    }
  }

  /**
   * Reads object instance from given json reader.
   *
   * @param jsonReader json reader reads json.
   * @param clazz      target class to load object.
   * @param <T>        object type.
   * @return object instance.
   */
  public <T> T fromJson(final JsonReader jsonReader, final Class<T> clazz) {
    // Any IOException is logged with the target class and turned into a null result.
    try {
      final JsonAdapter adapter = adapterProvider.createAdapter(clazz);
      if (adapter == null) {
        return null;
      }

      //noinspection unchecked
      return (T) adapter.fromJson(jsonReader);
    } catch (final IOException e) {
      logger.error("Could not convert json to " + clazz, e.toString());
    }

    return null;
  }
}
