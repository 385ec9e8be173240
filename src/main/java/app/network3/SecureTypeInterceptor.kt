/*
 * Rewrites the #SECURETYPE# placeholder in request URLs to a path segment chosen from the current
 * login state, then proceeds with the rewritten URL.
 */
package app.network3

import android.content.Context
import app.errors.MethodMarker
import app.network.security.RequestCache
import app.state.SessionManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.util.EmptyChecker

class SecureTypeInterceptor(context: Context?) : ContextInterceptor(context) {
    lateinit var replacement: String

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        var url: String = request.url.toString()
        // Reads a MethodMarker annotation from whatever RequestCache holds for this request, and
        // is null when there is none.
        val annotation =
            RequestCache.getResponse(chain.request())?.getAnnotation(MethodMarker::class.java)
        if (url.contains("#SECURETYPE#")) {
            val replacement: String
            // Ordinals 0 and 3 map to nonsecure and 1 to semisecure; any other ordinal, or a null
            // state, gives an empty replacement.
            when (SessionManager.loginStateLiveData.value?.ordinal) {
                0, 3 -> {
                    replacement = "nonsecure"
                }

                1 -> {
                    replacement = "semisecure"
                }

                else -> replacement = ""
            }
            if (replacement == "nonsecure" && annotation != null) {
                chain.call().cancel()
            }

            if (EmptyChecker.isNotEmpty("#SECURETYPE#")) {
                // An empty replacement drops the segment with its slash, so .../#SECURETYPE#/pay
                // becomes .../pay.
                url = if (EmptyChecker.isNotEmpty(replacement)) {
                    url.replace("#SECURETYPE#", replacement)
                } else {
                    url.replace("#SECURETYPE#/", "")
                }
            }
        }

        return chain.proceed(request.newBuilder().url(url).build())
    }
}
