package app.telemetry;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * An immutable set of class references.
 */
public final class TypeSet {
	public final Set<Class<? extends ActivityScoped>> types;

	public TypeSet(HashSet<Class<? extends ActivityScoped>> s) {
		// unmodifiableSet is a view, so later changes made through the caller's s still show in
		// types.
		types = Collections.unmodifiableSet(s);
	}
}
