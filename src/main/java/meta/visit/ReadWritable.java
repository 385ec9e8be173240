/*
 * Joins Writable and Visitable; one getDescriptor method satisfies both parents.
 */
package meta.visit;

public interface ReadWritable<T> extends Writable<T>, Visitable<T> {
}
