package app.creditcard

import android.content.Context

/**
 * The member of the R8-merged CallbackHandler2 that is a copied library internal (the no-backup
 * SQLite open-helper factory of androidx.sqlite), which none of the app's callers use. It stays
 * out of the build.
 */
class CallbackHandler2Internals(val caseId: Int, val target: Any) : u0.c_2.c_3 {

    override fun create(configuration: u0.c_2.b_2): u0.c_2 {
        val frag = target as Context
        val callback = configuration.c
        val name = configuration.b
        // A null or empty name throws IllegalArgumentException before any helper is built.
        require(!(name == null || name.length == 0)) { "Must set a non-null database name to a configuration that uses the no backup directory." }
        val wrappedCallback =
            v0.d_2(frag, name, callback, true, true)
        return wrappedCallback
    }
}
