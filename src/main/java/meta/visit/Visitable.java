/*
 * Produces a value of type T from the given decoder and exposes a descriptor.
 */
package meta.visit;

import Jl.e_2;
import Kl.c_2;

public interface Visitable<T> {
    T accept(c_2 decoder);
    e_2 getDescriptor();
}
