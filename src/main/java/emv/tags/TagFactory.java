/*
 * Interface with one create method that produces a DataElement of value type T.
 */
package emv.tags;

public interface TagFactory<T> {
    DataElement<T> create();
}
