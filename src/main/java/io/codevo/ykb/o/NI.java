package io.codevo.ykb.o;

/**
 * Native entry point that binds the native methods of the given class.
 */
public class NI {

    /**
     * Native; its library must be loaded before this is called, and this class does not load it.
     */
    public static native void a(Class<?> clazz);
}
