/*
 * Interface with three lookups, each keyed by Sk values: a collection, a boolean membership test,
 * and one result.
 */
package app.descriptors;

import java.util.Collection;

public interface DescriptorResolver {
    Collection<tk.e_2> getDescriptors(Sk.c_2 classFqName);
    boolean hasMember(Sk.c_2 classFqName, Sk.e_2 name);
    tk.e_2 getClassDescriptor(Sk.b_2 classId);
}
