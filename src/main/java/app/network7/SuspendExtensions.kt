@file:JvmName("KotlinExtensions")

package app.network7

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Never returns normally: it suspends, and e is raised on resumption through the intercepted
 * continuation posted via Dispatchers.Default.dispatch.
 */
public suspend fun suspendAndThrow(e: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
        Dispatchers.Default.dispatch(cont.context, Runnable {
            cont.intercepted().resumeWith(Result.failure(e))
        })
        COROUTINE_SUSPENDED
    }
}
