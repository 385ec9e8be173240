package com.valranix.appconnect.sdk.util;

import java.util.Map;

public final class MapUtils {

  private MapUtils() {
  }

  /**
   * Puts each entry of source into target after the converter has turned it into the entry to
   * store. A null source leaves target as it is.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void putAll(Map source, Map target, Converter entryConverter) {
    if (source == null) {
      return;
    }
    for (Object obj : source.entrySet()) {
      Map.Entry entry = (Map.Entry) entryConverter.convert(obj);
      target.put(entry.getKey(), entry.getValue());
    }
  }
}
