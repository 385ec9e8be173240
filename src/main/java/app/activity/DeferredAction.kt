/*
 * A Runnable that, when kind is 1, casts target to LastLoginDateView and calls slideIn; any other
 * kind does nothing.
 */
package app.activity

import io.codevo.wallet.home.view.LastLoginDateView

class DeferredAction(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val handler = target as LastLoginDateView
                handler.slideIn()
            }

        }
    }
}
