package com.valranix.appconnect.sdk.iamessaging.conditions;

import com.valranix.appconnect.sdk.util.Converter;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Converts one map entry into an entry with a String key, converting its value through the owning
 * converter.
 */
final class MapEntryConverter implements Converter {

  /**
   * The owner {@link ObjectToMapConverter} object.
   */
  final ObjectToMapConverter converter;

  /**
   * Constructs a new instance with the given parent {@link ObjectToMapConverter} object
   * @param converter The parent {@link ObjectToMapConverter} object
   */
  public MapEntryConverter(final ObjectToMapConverter converter) {
    this.converter = converter;
  }

  @Override
  public final Object convert(final Object obj) {
    final Map.Entry entry = (Map.Entry)obj;
    // The key is turned into text with toString, so keys of any type end up as strings.
    return new AbstractMap.SimpleEntry<>(entry.getKey().toString(),
        ObjectToMapConverter.convertWith(converter, entry.getValue()));
  }
}
