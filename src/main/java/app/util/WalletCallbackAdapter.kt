package app.util



import com.google.android.gms.tasks.TaskCompletionSource























/**
 * kind records which constructor built the instance, and with it what holder holds. Each method
 * casts holder to the type its role needs.
 */
open class WalletCallbackAdapter {
    @JvmField
    val kind: Int
    @JvmField
    var holder: Any? = null

    constructor(someInfo: Int, group: Any?) {
        kind = someInfo
        holder = group
    }

    /**
     * holder stays null for instances built here.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    fun forwardError(value: Exception) {
        @Suppress("UNCHECKED_CAST")
        (holder as TaskCompletionSource<Any?>).setException(value)
    }

    fun forwardResult(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (holder as TaskCompletionSource<Any?>).setResult(value)
    }

}
