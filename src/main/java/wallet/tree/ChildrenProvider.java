/*
 * Yields the children iterable of a tree node cast to tk.b_2: the result of q() on the node
 * itself, or, when useParent is set, on the node's b() result. A null node, b() result or q()
 * result yields u_2.a instead of null.
 */
package wallet.tree;

import Sj.u_2;

public final class ChildrenProvider<N> implements sl.a_2.c_2 {

    /** Use parent flag */
    public final boolean useParent;

    public ChildrenProvider(boolean useParent) {
        this.useParent = useParent;
    }

    @Override
    public final Iterable a(Object node) {
        Iterable iterable;
        tk.b_2 descriptor = (tk.b_2) node;
        if (useParent) {
            tk.b_2 parent = descriptor;
            if (parent != null) {
                parent = parent.b();
            } else {
                parent = null;
            }
            if (parent == null || (iterable = parent.q()) == null) {
                iterable = u_2.a;
            }
        } else {
            if (descriptor == null || (iterable = descriptor.q()) == null) {
                iterable = u_2.a;
            }
        }
        return iterable;
    }
}
