/*
 * Success callback for MasterPassManager.addCard that ignores the response and posts
 * FragmentRunnable kind 0 on the UI thread, if an activity is attached.
 */
package app.masterpass.ui

import com.mirovia.turkiye.models.general.MPResponse

internal class AddCardSuccessHandler(
    private val fragment: AddMasterPassCardFragment,
) : Function1<MPResponse<*>, Unit> {
    override fun invoke(response: MPResponse<*>) {
        fragment.activity?.runOnUiThread(
            FragmentRunnable(
                0,
                fragment
            )
        )
    }
}
