package com.valranix.appconnect.sdk.iamessaging.conditions;

import com.valranix.appconnect.sdk.annotations.MapProperty;
import com.valranix.appconnect.sdk.util.Converter;
import com.valranix.appconnect.sdk.util.MapUtils;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Flattens an object into a map keyed by the value of each MapProperty annotation on its fields,
 * including inherited ones. Unannotated fields are ignored.
 */
public final class ObjectToMapConverter implements Converter<Object, Map<String, Object>> {

  /**
   * Cache of the mapped fields of each class
   */
  private static HashMap<Class<?>, List<Field>> fieldCache;

  /**
   * Converts the given value with the given converter, for {@link MapEntryConverter}.
   *
   * @param converter The converter to use.
   * @param value The value to convert.
   * @return The converted value.
   */
  public static Object convertWith(ObjectToMapConverter converter, Object value) {
    // Static bridge so MapEntryConverter can reach the private convertValue of its owner.
    return converter.convertValue(value);
  }

  /**
   * Retrieves all the mapped fields (including the inherited ones) of given class.
   * In the returned list, the fields of the class come before those of its super classes.
   *
   * @param clazz The class to collect mapped fields from.
   * @return The collected list which may be empty but will never be null.
   */
  private static List collectMappedFields(Class clazz) {
    // The cache is created on first use and shared by every instance.
    if (fieldCache == null) {
      fieldCache = new HashMap<>();
    }

    // Each class is scanned only once; later calls return the same cached list.
    List fields = fieldCache.get(clazz);

    if (fields == null) {
      fields = new LinkedList();

      for (Field f : clazz.getDeclaredFields()) {
        if (f.isAnnotationPresent(MapProperty.class)) {
          fields.add(f);
        }
      }

      // Recursion ends at Object, whose superclass is null. Every superclass on the way is cached
      // too.
      Class superclass = clazz.getSuperclass();
      if (superclass != null) {
        fields.addAll(collectMappedFields(superclass));
      }

      fieldCache.put(clazz, fields);
    }

    return fields;
  }

  @Override
  public Map<String, Object> convert(Object obj) {
    try {
      // An IllegalAccessException yields null rather than a partly filled map.
      return fillMap(new HashMap<String, Object>(), obj);
    } catch (IllegalAccessException e) {
      return null;
    }
  }

  private Map fillMap(HashMap<String, Object> map, Object obj) throws IllegalAccessException {
    // A null object gives an empty map, not null.
    if (obj == null) {
      return map;
    } else if (obj instanceof Map) {
      // Map input is copied entry by entry; MapEntryConverter turns keys into strings and converts
      // values.
      MapUtils.putAll((Map)obj, map, new MapEntryConverter(this));

      return map;
    }

    List fields = collectMappedFields(obj.getClass());

    for (Object obj0 : fields) {
      Field f = (Field)obj0;

      boolean oldAccessible = f.isAccessible();
      f.setAccessible(true);

      // When two fields share a name, the superclass field comes later in the list and overwrites
      // the subclass one.
      String name = f.getAnnotation(MapProperty.class).value();
      Object value = f.get(obj);

      // Restoring the flag leaves each field's accessibility as it was before the read.
      f.setAccessible(oldAccessible);
      value = convertValue(value);

      // Null values are left out, so an unset field produces no key at all.
      if (value != null) {
        map.put(name, value);
      }
    }

    return map;
  }

  private Object convertValue(Object value) {
    if (value == null) {
      return null;
    }

    Class vClass = value.getClass();

    if (
        vClass.isPrimitive()
            || String.class.isAssignableFrom(vClass)
            || Double.class.isAssignableFrom(vClass)
            || Float.class.isAssignableFrom(vClass)
            || Short.class.isAssignableFrom(vClass)
            || Boolean.class.isAssignableFrom(vClass)
            || Integer.class.isAssignableFrom(vClass)
            || Long.class.isAssignableFrom(vClass)) {
      // Simple values are kept as they are.
    } else if (Number.class.isAssignableFrom(vClass)) {
      // Other numbers are kept as they are too.
    } else if (Map.class.isAssignableFrom(vClass)) {
      // Nested map keys become strings and a null key stays null. Values are converted like any
      // other value.
      Map<Object, Object> valMap = (Map<Object, Object>)value;
      Map<String, Object> newVals = new HashMap<>();

      for (Map.Entry entry : valMap.entrySet()) {
        newVals.put(entry.getKey() != null ? entry.getKey().toString() : null,
            convertValue(entry.getValue()));
      }

      return newVals;
    } else if (List.class.isAssignableFrom(vClass)) {
      List valList = (List)value;

      value = new ArrayList();
      for (Object maybeMappable : valList) {
        ((List)value).add(convertValue(maybeMappable));
      }
    } else if (vClass.isArray()) {
      Object valArr = value;

      // Arrays become lists, with each element converted.
      value = new ArrayList();
      for (int i = 0; i < Array.getLength(valArr); i++) {
        ((List)value).add(convertValue(Array.get(valArr, i)));
      }
    } else {
      // Any other object becomes a nested map of its own mapped fields.
      value = convert(value);
    }

    return value;
  }
}
