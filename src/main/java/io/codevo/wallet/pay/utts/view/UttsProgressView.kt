package io.codevo.wallet.pay.utts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.databinding.ProgressItemBinding

class UttsProgressView : CardView {
    lateinit var binding: ProgressItemBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ProgressItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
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
