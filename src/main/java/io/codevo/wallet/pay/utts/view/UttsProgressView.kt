package io.codevo.wallet.pay.utts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.binding.amount.AmountBindingAdapter
import app.databinding.ProgressItemBinding
import java.math.BigDecimal
import java.math.RoundingMode

class UttsProgressView : CardView {
    lateinit var binding: ProgressItemBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ProgressItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * The hub's monthly limit bar: the used part of the total fills the bar, the title shows the
     * used amount and the subtitle what is left; the icon then follows the bar's end.
     */
    fun setLimits(total: BigDecimal, used: BigDecimal, remaining: BigDecimal) {
        binding.progressBar.max = 100
        binding.progressBar.progress = if (total.signum() > 0) {
            used.multiply(BigDecimal(100)).divide(total, 0, RoundingMode.DOWN).toInt().coerceIn(0, 100)
        } else {
            0
        }
        binding.titleView.text = AmountBindingAdapter.formatAmount(used, "TL", true)
        binding.subtitleView.text = AmountBindingAdapter.formatAmount(remaining, "TL", true)
        post { updateLimits(this) }
    }

    companion object {

        // Aligns the icon with the current progress and moves the title forward when it would fall behind
        fun updateLimits(uttsProgressView: UttsProgressView) {

            // Ratio of progress to max. A max of 0 makes this NaN or infinite, and the icon
            // position goes with it.
            val p = uttsProgressView.binding.progressBar.progress.toFloat() / uttsProgressView.binding.progressBar.max.toFloat()
            val progressWidth = uttsProgressView.binding.progressBar.width
            val iconWidth = uttsProgressView.binding.iconView.width
            // Example: progress 25 of max 100 on a 400px bar whose left is 20 gives position 120.
            // A 40px icon then starts at 100.
            val position = progressWidth * (p) + uttsProgressView.binding.progressBar.left
            val iconCenter = (position - iconWidth / 2).toFloat()
            // translationX is relative to the laid-out left, so that left is subtracted.
            uttsProgressView.binding.iconView.translationX = iconCenter - uttsProgressView.binding.iconView.left
            val titleLeft = iconCenter - uttsProgressView.binding.titleView.right + iconWidth / 2
            // The title only moves right. A smaller titleLeft keeps the shift it already has.
            if (uttsProgressView.binding.titleView.translationX < titleLeft) {
                uttsProgressView.binding.titleView.translationX = titleLeft.toFloat()
            }
        }
    }
}
