package io.codevo.ykb.k;

import android.content.Context;

/**
 * Native entry point that binds the native methods of the given class.
 */
public final class NI {

    /**
     * Native itself, so its library must already be loaded, as KeyVault.initialize does first.
     */
    public static native void a(
            Context context,
            String entryPointName,
            Class<?> clazz
    );
}
