package app.delegate

/**
 * Shared holder of several callbacks; [kind] selects which listener [delegate] holds. The Masterpass SDK service
 * callbacks (kind 9 payment, others MSISDN update) and the copied library internals are in TaggedDelegateInternals.
 */
class TaggedDelegate {
    val kind: Int
    var delegate: Any?

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        this.delegate = null
    }
}
