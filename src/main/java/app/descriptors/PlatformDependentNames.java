/*
 * Holds one shared constant built from the kotlin.internal.PlatformDependent qualified-name
 * string.
 */
package app.descriptors;

public final class PlatformDependentNames {

    public static final Sk.c_2 platformDependentFqName =
            new Sk.c_2(
                    "kotlin.internal.PlatformDependent"
            );
}
