/*
 * Holds one shared Sk.c_2 constant built from the name java.lang.Class.
 */
package type.constants;

public final class TypeConstants {
    public static final Sk.c_2 javaClassName = new Sk.c_2("java.lang.Class");
}
