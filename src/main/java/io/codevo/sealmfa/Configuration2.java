/*
 * Exposes string properties by key or as a map, with size, emptiness and a Builder.
 */
package io.codevo.sealmfa;

import java.util.Map;

public interface Configuration2 {
   Map<String, String> getProperties();

   String getProperty(String key);

   Builder getBuilder();

   boolean isEmpty();

   int size();
}
