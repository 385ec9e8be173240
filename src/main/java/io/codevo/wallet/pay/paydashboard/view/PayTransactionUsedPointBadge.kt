/*
 * Shows a used point amount in a small badge. The layout is inflated into this ConstraintLayout
 * once, at construction, and setUsedPointAmount formats the amount and colours it with the theme's
 * secondary negative font colour.
 */
package io.codevo.wallet.pay.paydashboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bootstrap.AppUtils
import app.state.AppUtils as ThemeUtils
import io.codevo.wallet.R
import app.util2.CommonUtils
import java.math.BigDecimal

class PayTransactionUsedPointBadge(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    lateinit var view: View
    private val usedPointText: TextView

    init {
        // Initialize the custom view layout
        view = LayoutInflater.from(context).inflate(R.layout.pay_transaction_view_used_point_badge, this)
        // The !! makes construction throw if the inflated layout has no usedPoint view.
        usedPointText = view.findViewById<TextView>(R.id.usedPoint)!!
    }

    fun setUsedPointAmount(usedPointAmount: BigDecimal?) {
        usedPointText.apply {
            AppUtils.setAmountText(this, app.util2.CommonUtils.defaultToZero(usedPointAmount))
            // The colour is looked up from the badge context's theme on every call.
            setTextColor(ThemeUtils.resolveThemeColor(R.attr.FontColorSecondaryNegative, this@PayTransactionUsedPointBadge.context))
        }
    }
}
