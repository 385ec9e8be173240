// Stand-in for androidx.databinding runtime, written from this app's callers.
package androidx.databinding;

/** Supplies binding adapter instances; this app declares none, so it has no members. */
public interface DataBindingComponent {
}
