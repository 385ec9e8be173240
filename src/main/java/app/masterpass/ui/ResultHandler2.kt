/*
 * Function object whose behaviour is picked by i. Case 0 posts SwitchRunnable case 2 with the
 * Masterpass response for a WalletCardsFragment. Case 1 returns and advances a SequenceCounter's
 * counter. Any other i unchecks a ToggleSettingFragment switch silently, but only when the
 * response is true.
 */
package app.masterpass.ui

import app.common.counter.SequenceCounter
import app.common.task.SwitchRunnable
import app.settings.ToggleSettingFragment
import com.mirovia.turkiye.models.general.MPResponse
import java.util.concurrent.atomic.AtomicInteger

class ResultHandler2(private val i: Int, private val v: Any) : (Any?) -> Any? {

    override fun invoke(response: Any?): Any? {
        when(i) {
            0 -> {
                // The cast only asserts the type; any other response type throws here.
                response as MPResponse<*>
                val fragment = v as WalletCardsFragment
                fragment.activity?.runOnUiThread(
                    SwitchRunnable(
                        fragment,
                        2,
                        response
                    )
                )
                return Unit
            }
            1 -> {
                val v = v as SequenceCounter

                // getAndIncrement returns the old value, so a counter at 4 yields 4 and becomes 5.
                return (v.counter as AtomicInteger).getAndIncrement()
            }
            else -> {
                if (response as Boolean) {
                    v as ToggleSettingFragment
                    v.binding.toggleSwitch.setCheckedSilent(false)
                }
                return Unit
            }
        }
    }
}
