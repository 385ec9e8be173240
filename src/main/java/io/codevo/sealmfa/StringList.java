package io.codevo.sealmfa;

/**
 * Iterable list of strings with append, indexed access, size, and conversion of the whole list or
 * a start–end range to arrays.
 */
public interface StringList extends TypedIterable<String> {
   boolean add(String value);

   String get(int index);

   String[] toArray();

   int size();

   String[] subArray(int start, int end);
}
