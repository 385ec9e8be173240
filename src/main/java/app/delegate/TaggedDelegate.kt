package app.delegate

import android.content.Context

/**
 * Shared holder of several callbacks; [kind] selects which listener [delegate] holds. The Masterpass SDK service
 * callbacks (kind 9 payment, others MSISDN update) and the copied library internals are in TaggedDelegateInternals.
 */
class TaggedDelegate {
    val kind: Int
    var delegate: Any?

    /**
     * Kind 1 (made with (1, false)) is the builder of the data-transport runtime graph that WalletApplication
     * starts: it holds the application context that the graph is built from.
     */
    var context: Context? = null

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        this.delegate = null
    }
}
