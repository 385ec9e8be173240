/*
 * Writes a value of type T through a writer and exposes a descriptor.
 */
package meta.visit;

import Jl.e_2;
import Kl.d_2;

public interface Writable<T> {
    e_2 getDescriptor();

    void write(d_2 writer, T t);
}
