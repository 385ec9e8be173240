package app.network7

import retrofit2.Call

/**
 * Kind 0 cancels target. Kind 1 (the Masterpass account inquiry of cards.masterpass.view) stands in
 * InquiryResultHandlerInternals, out of the build.
 */
internal class InquiryResultHandler(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> (target as Call<*>).cancel()
        }
    }
}
