@file:JvmName("KotlinExtensions")

package app.network7

import xl.L_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Never returns normally: it suspends, and e is raised on resumption through the intercepted
 * continuation posted via L_2.a.H.
 */
public suspend fun suspendAndThrow(e: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
        L_2.a.H(cont.context, Runnable {
            cont.intercepted().resumeWith(Result.failure(e))
        })
        COROUTINE_SUSPENDED
    }
}
