/*
 * Renders campaign progress as a card from a CampaignTrackingData. The constructor inflates
 * BaseHomeBinding into this LinearLayout and keeps rowSix as the container for generated
 * ProgressBarView children. setTrackingDTO is the only entry point: it sets the reward status text
 * and chevron, applies colors from style (or from theme attributes when style is null), resets the
 * rows' visibility, clears the container, then picks one display path. Finished goals, horeca
 * campaigns and campaigns that carry a summary text show a hint line. Otherwise percentage ("P"),
 * milestone ("M"), single-amount and multi-amount campaigns each build progress bars in a
 * different style. style and arrowPositionListener are only read inside setTrackingDTO, so they
 * must be assigned before it is called.
 */
package io.codevo.wallet.common.view.tracking

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.databinding.BaseHomeBinding
import app.tasks2.DimensionUtils
import app.flow.LoginState
import app.format.AmountFormatter
import app.common.geometry.Insets
import io.codevo.wallet.common.util.StringUtils
import io.codevo.wallet.model.home.CampaignTrackingData
import app.alreza.ClickHandler
import progress.ProgressBarView
import app.state.AppUtils
import app.state.SessionManager
import app.util5.CommonUtilities
import inflate.BindingInflater
import java.math.BigDecimal
import java.text.MessageFormat
import kotlin.math.roundToInt

class CampaignTrackingView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    
    /**
     * Assigned once in init, so it is always initialized before any method can use it.
     */
    lateinit var binding: BaseHomeBinding
    /**
     * Exposed as a plain field for Java callers; it is the same view as binding.rowSix, and every
     * call to setTrackingDTO clears and refills it.
     */
    @JvmField
    val progressContainer: LinearLayout
    /**
     * Optional color source: its left and top values are passed to ContextCompat.getColor as color
     * resource ids. When null, theme attributes are resolved instead.
     */
    var style: Insets? = null
    /**
     * Handed to the ProgressBarView instances created in later setTrackingDTO calls. Changing it
     * afterwards does not reach bars that already exist.
     */
    var arrowPositionListener: ProgressBarView.ArrowPositionListener? = null

    init {
        // Inflates with attachToParent true, so the layout's views become children of this
        // LinearLayout rather than being added separately.
        binding = BindingInflater.inflate<BaseHomeBinding>(LayoutInflater.from(context), 2131492944, this, true)
        progressContainer = binding.rowSix
    }

    /**
     * Suppressed because the status text is built by concatenating a formatted number with a
     * literal unit suffix.
     */
    @SuppressLint("SetTextI18n")
    fun setTrackingDTO(trackingDTO: CampaignTrackingData?) {
        // A null DTO yields "0 TL". Otherwise totalRewardEarned goes through AmountFormatter with
        // fraction-digit arguments 0 and 2, and " TL" is appended.
        val amountText = (if (trackingDTO != null) AmountFormatter.formatWithFractionDigits(trackingDTO.totalRewardEarned, 0, 2) else "0") + " TL"
        // Only the "DRW" reward type shows a count: a positive reward, e.g. 3, is formatted with 0
        // and 0 and gets " Adet". A null or zero reward gives "0 Adet". Every other type, and a
        // null DTO, keeps the TL amount text.
        val statusText = if (trackingDTO == null || "DRW" != trackingDTO.rewardType) amountText
                 else if (trackingDTO.totalRewardEarned != null && trackingDTO.totalRewardEarned!!.compareTo(BigDecimal.ZERO) > 0) AmountFormatter.formatWithFractionDigits(trackingDTO.totalRewardEarned, 0, 0) + " Adet"
                 else "0 Adet"
        binding.statusView.text = statusText
        // For "PC" rewards the status and value texts are hidden; valueView uses INVISIBLE, so it
        // keeps its space in the layout. rowFour appears only when uniqueCode is non-empty, and
        // its click handler receives this view, 1 and the DTO.
        if (trackingDTO != null && "PC" == trackingDTO.rewardType) {
            binding.chevronView.setImageDrawable(ContextCompat.getDrawable(binding.root.context, 2131165526))
            binding.statusView.visibility = View.GONE
            binding.valueView.visibility = View.INVISIBLE
            binding.rowFour.visibility = View.GONE
            val id = trackingDTO.uniqueCode
            val root = StringUtils.TURKISH_LOCALE
            if (CommonUtilities.isNotEmpty(id)) {
                binding.rowFour.visibility = View.VISIBLE
                binding.rowFour.setOnClickListener(ClickHandler(this, 1, trackingDTO))
            }
        } else {
            // Restores the views that the "PC" branch hides, because the same view can be bound
            // again with a different reward type.
            binding.chevronView.setImageDrawable(ContextCompat.getDrawable(binding.root.context, 2131165310))
            binding.statusView.visibility = View.VISIBLE
            binding.valueView.visibility = View.VISIBLE
            binding.rowFour.visibility = View.GONE
        }
        // Value, hint, label and chevron share one color (style.left or one theme attribute),
        // while the footer uses a second one (style.top or a second theme attribute).
        if (style != null) {
            val chevron = binding.chevronView
            chevron.setColorFilter(ContextCompat.getColor(context, style!!.left))
            val awardText = binding.valueView
            awardText.setTextColor(ContextCompat.getColor(context, style!!.left))
            val footer = binding.footerView
            footer.setTextColor(ContextCompat.getColor(context, style!!.top))
            val hint = binding.hintView
            hint.setTextColor(ContextCompat.getColor(context, style!!.left))
            val label = binding.labelView
            label.setTextColor(ContextCompat.getColor(context, style!!.left))
        } else {
            binding.chevronView.setColorFilter(AppUtils.resolveThemeColor(2130903291, context))
            binding.valueView.setTextColor(AppUtils.resolveThemeColor(2130903291, context))
            binding.footerView.setTextColor(AppUtils.resolveThemeColor(2130903292, context))
            binding.hintView.setTextColor(AppUtils.resolveThemeColor(2130903291, context))
            binding.labelView.setTextColor(AppUtils.resolveThemeColor(2130903291, context))
        }
        // Resets all row visibilities to a baseline before branching, so a reused view does not
        // keep layout state from an earlier DTO.
        val container = progressContainer
        container.visibility = View.VISIBLE
        visibility = View.VISIBLE
        binding.rowFive.visibility = View.VISIBLE
        binding.rowTwo.visibility = View.VISIBLE
        binding.rowThree.visibility = View.GONE
        binding.amountView.visibility = View.GONE
        binding.rowOne.visibility = View.GONE
        binding.subtitleView.visibility = View.GONE
        binding.footerView.visibility = View.VISIBLE
        // Clears bars from any earlier call; without this, every rebind would stack more progress
        // bars in the container.
        container.removeAllViews()

        // With no data, the progress rows are hidden and only a fixed hint string is shown.
        if (trackingDTO == null) {
            binding.rowFive.visibility = View.GONE
            binding.hintView.text = (context.getString(2131822614) as CharSequence)
            binding.rowThree.visibility = View.VISIBLE
            binding.rowTwo.visibility = View.VISIBLE
        } else {
            // Whether the campaign goal has already been reached
            val isPercentageComplete100 = trackingDTO.displayType == "P" && trackingDTO.percentageOfTransactionsMade != null && trackingDTO.percentageOfTransactionsMade!!.compareTo(BigDecimal(100)) >= 0

            // The milestone goal is the sum of campaignStepCounts, e.g. [3, 2] gives 5, so a
            // progressedStepCount of 5 counts as complete. A null progressedStepCount never does.
            val isMilestone100 = if ("M" == trackingDTO.displayType) {
                var totalSteps = 0
                for (stepCount in trackingDTO.campaignStepCounts) {
                    totalSteps += stepCount
                }

                trackingDTO.progressedStepCount != null && trackingDTO.progressedStepCount!!.toInt() == totalSteps
            } else false

            // Only the "S" display type with a "PC" reward and a non-empty code takes this path; a
            // "PC" reward under another display type is handled further down.
            val hasPermanentCode = "S" == trackingDTO.displayType && "PC" == trackingDTO.rewardType && CommonUtilities.isNotEmpty(trackingDTO.uniqueCode)

            // These completion checks run before every other branch, so a finished campaign always
            // shows a hint instead of progress bars, whatever its horeca flag or step layout.
            if (isPercentageComplete100 || isMilestone100 || hasPermanentCode) {
                binding.rowFive.visibility = View.GONE
                // A non-empty summary text from the DTO wins. Otherwise the hint is a resource
                // string, which for "PC" rewards has the unique code filled in.
                if (CommonUtilities.isNotEmpty(trackingDTO.trackingSummaryText)) {
                    binding.hintView.text = trackingDTO.trackingSummaryText
                } else if ("PC" == trackingDTO.rewardType) {
                    binding.hintView.text = context.getString(2131822625, *arrayOf(trackingDTO.uniqueCode))
                } else {
                    binding.hintView.text = context.getString(2131822622)
                }
                binding.rowThree.visibility = View.VISIBLE
                binding.rowTwo.visibility = View.VISIBLE
            } else {
                // Horeca campaigns never get a bar. They always show a hint: summary text first,
                // then one string for a zero transaction amount, then one for 100% or more. A null
                // totalTransactionAmount makes the safe-call comparison false and falls through to
                // the percentage check.
                if (trackingDTO.horecaCampaign) {
                    if (trackingDTO.trackingSummaryText != null) {
                        binding.hintView.text = trackingDTO.trackingSummaryText
                    } else {
                        if (trackingDTO.totalTransactionAmount?.compareTo(BigDecimal.ZERO) == 0) {
                            binding.hintView.text = context.getString(2131822614)
                        } else if (trackingDTO.percentageOfTransactionsMade != null && trackingDTO.percentageOfTransactionsMade!!.compareTo(BigDecimal(100)) > -1) {
                            binding.hintView.text = context.getString(2131822622)
                        } else {
                            binding.hintView.text = context.getString(2131822620)
                        }
                    }
                    binding.rowThree.visibility = View.VISIBLE
                    binding.rowFive.visibility = View.GONE
                    binding.rowTwo.visibility = View.VISIBLE
                } else {
                    // In the percentage path, a non-null summary text replaces the bar entirely.
                    if ("P" == trackingDTO.displayType) {
                        if (trackingDTO.trackingSummaryText != null) {
                            binding.rowFive.visibility = View.GONE
                            binding.hintView.text = trackingDTO.trackingSummaryText
                            binding.rowThree.visibility = View.VISIBLE
                            binding.rowTwo.visibility = View.VISIBLE
                        } else {
                            val progressView = ProgressBarView(context)
                            val currentStyle = this.style
                            if (currentStyle != null) {
                                progressView.style = currentStyle
                            }
                            progressView.arrowPositionListener = this.arrowPositionListener
                            progressView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            // Converts the percentage to a 0..1 fraction: 45 becomes 0.45, and 130
                            // becomes 1.3, which is clamped to 1.0 below.
                            var percentage =
                                    trackingDTO.percentageOfTransactionsMade!!.divide(BigDecimal(100)).toFloat()
                            if (percentage.compareTo(1.0f) > 0) {
                                percentage = 1.0f
                            }
                            progressView.setPercentage(percentage)
                            // The identity check against LOGGED_IN sends a null LiveData value, or
                            // any other state, to the goal-pill branch.
                            if (SessionManager.loginStateLiveData.value === LoginState.LOGGED_IN) {
                                val texts = ArrayList<String>()
                                progressView.setProgressStyle("PERCENTAGE")
                                // Two texts for a logged-in user. The first is the required amount
                                // once 100% is reached, otherwise the amount made so far; the
                                // second is required minus made. For example, 1000 required and
                                // 400 made give "400 TL" and "600 TL".
                                if (trackingDTO.percentageOfTransactionsMade!!.compareTo(
                                                BigDecimal(100)
                                        ) > -1
                                ) {
                                    texts.add(AmountFormatter.formatWithFractionDigits(trackingDTO.totalTransactionAmountRequired, 0, 2) + " TL")
                                } else {
                                    texts.add(AmountFormatter.formatWithFractionDigits(trackingDTO.totalTransactionAmount, 0, 2) + " TL")
                                }
                                texts.add(
                                        AmountFormatter.formatWithFractionDigits(
                                                trackingDTO.totalTransactionAmountRequired!!.subtract(
                                                        trackingDTO.totalTransactionAmount
                                                ), 0, 2
                                        ) + " TL"
                                )
                                progressView.setProgressTexts(texts)
                            } else {
                                // Instead of remaining-amount texts, the goal amount is shown in
                                // amountView as a pill: 10dp corners, a 2dp stroke, 6dp horizontal
                                // and 4dp vertical padding.
                                progressView.setProgressStyle("PERCENTAGE_WITH_GOAL")
                                binding.amountView.text = AmountFormatter.formatWithFractionDigits(trackingDTO.totalTransactionAmountRequired, 0, 2)+ (" TL")
                                binding.amountView.visibility = View.VISIBLE
                                val goalBackground = GradientDrawable()
                                goalBackground.cornerRadius = DimensionUtils.dpToPx(context, 10.0f)
                                goalBackground.setStroke(
                                        DimensionUtils.dpToPx(context, 2.0f).toInt(),
                                        resources.getColor(2131034316)
                                )
                                // The pill's fill matches the footer text color source, so the two
                                // follow the same style or theme.
                                val fillColor = if (this.style != null) {
                                    ContextCompat.getColor(context, style!!.top)
                                } else {
                                    AppUtils.resolveThemeColor(2130903292, context)
                                }
                                goalBackground.setColor(fillColor)
                                binding.amountView.background = goalBackground
                                val verticalPadding =
                                        DimensionUtils.dpToPx(context, 4.0f).toInt()
                                val horizontalPadding = DimensionUtils.dpToPx(context, 6.0f).toInt()
                                binding.amountView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                            }
                            container.addView(progressView)
                        }
                    } else if (trackingDTO.displayType == "M") {
                        // In the milestone path, as in the percentage path, a non-null summary
                        // text replaces the bar.
                        if (trackingDTO.trackingSummaryText != null) {
                            binding.rowFive.visibility = View.GONE
                            binding.hintView.text = trackingDTO.trackingSummaryText
                            binding.rowThree.visibility = View.VISIBLE
                            binding.rowTwo.visibility = View.VISIBLE
                        } else {
                            // Expands each required amount into one label per step. For amounts
                            // [100, 250] with campaignStepCounts [2, 1], the labels are "100 TL",
                            // "100 TL", "250 TL". toInt drops any fraction, and campaignStepCounts
                            // needs an entry for every amount index.
                            val stepTexts = ArrayList<String>()
                            for (i in trackingDTO.requiredSpendingAmounts!!.indices) {
                                for (j in 0 until trackingDTO.campaignStepCounts[i]) {
                                    stepTexts.add(
                                            trackingDTO.requiredSpendingAmounts!![i].toInt()
                                                    .toString() + " TL"
                                    )
                                }
                            }
                            val progressView =
                                    ProgressBarView(context)
                            val currentStyle = this.style
                            if (currentStyle != null) {
                                progressView.style = currentStyle
                            }
                            progressView.arrowPositionListener = this.arrowPositionListener
                            progressView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            // A null list is replaced with an empty one, so the bar always
                            // receives a non-null list.
                            progressView.additionalModels =
                                    trackingDTO.campaignAdditionalModels ?: ArrayList()
                            progressView.setProgressTexts(stepTexts)
                            // The bar receives the raw progressed step count as its pending item
                            // index, i.e. the number of steps already done.
                            progressView.pendingProgressItemIndex = trackingDTO.progressedStepCount!!
                            // The total label count picks the style: 1 label gives DISCRETE, 2 to
                            // 11 give STANDARD, and more than 11 give OVERLOAD.
                            if (stepTexts.size == 1) {
                                progressView.setProgressStyle("DISCRETE")
                            } else if (stepTexts.size > 11) {
                                // Too many steps for segments: one bar plus a step counter
                                progressView.arrowPositionListener = null
                                // In OVERLOAD mode the bar is driven by a fraction instead of
                                // per-step labels, e.g. 6 of 12 steps gives 0.5. The arrow
                                // listener is detached for this mode.
                                progressView.setPercentage(trackingDTO.progressedStepCount!!.toFloat() / stepTexts.size)
                                val size = stepTexts.size
                                // rowFive gets a 15dp start margin and no top margin, and
                                // valueView a 4dp top margin, to fit the single bar with its
                                // counter.
                                var layoutParams =
                                        binding.rowFive
                                                .layoutParams as ViewGroup.MarginLayoutParams
                                layoutParams.marginStart = DimensionUtils.dpToPx(context, 15.0f).toInt()
                                layoutParams.topMargin = DimensionUtils.dpToPx(context, 0.0f).toInt()
                                binding.rowFive.layoutParams = layoutParams
                                layoutParams = binding.valueView.layoutParams as ViewGroup.MarginLayoutParams
                                layoutParams.topMargin = DimensionUtils.dpToPx(context, 4.0f).toInt()
                                binding.valueView.layoutParams = layoutParams
                                // The resource pattern is filled by MessageFormat with the
                                // progressed count and the total label count, then parsed as HTML.
                                binding.subtitleView.text =
                                        Html.fromHtml(MessageFormat.format(resources.getString(2131822618), *arrayOf(
                                                trackingDTO.progressedStepCount,
                                                size
                                        )))
                                binding.subtitleView.visibility = View.VISIBLE
                                // The comparison with true lets a null flag count as false.
                                if (trackingDTO.additionalRewardCampaign == true) {
                                    // The "CHPN" subtype gets its own icon and a fixed color;
                                    // other subtypes use the theme attribute shared with the hint
                                    // and label.
                                    if (trackingDTO.additionalSubType == "CHPN") {
                                        binding.iconView.setColorFilter(resources.getColor(2131034165))
                                        binding.iconView.setImageResource(2131165771)
                                    } else {
                                        binding.iconView.setColorFilter(
                                                AppUtils.resolveThemeColor(
                                                        2130903291,
                                                        context
                                                )
                                        )
                                        binding.iconView.setImageResource(2131165859)
                                    }
                                    // A null additional step count is shown as "0".
                                    binding.titleView.text =
                                        trackingDTO.additionalRewardProgressedStepCount?.toString() ?: "0"
                                    binding.rowOne.visibility = View.VISIBLE
                                } else {
                                    // Without the extra reward row, rowFive is stretched to full
                                    // height and centered vertically.
                                    val progressBars = binding.rowFive
                                    val barsParams = progressBars.layoutParams as ViewGroup.MarginLayoutParams
                                    barsParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                                    progressBars.layoutParams = barsParams
                                    binding.rowFive.gravity = Gravity.CENTER_VERTICAL
                                }
                                progressView.setProgressStyle("OVERLOAD")
                            } else {
                                progressView.setProgressStyle("STANDARD")
                            }
                            container.addView(progressView)
                        }
                    } else if (trackingDTO.requiredSpendingAmounts?.size == 1) {
                        // The hint is chosen in priority order: summary text, then the "PC" code,
                        // then the "DRW" state, then a zero earned reward, then the deserveCount
                        // and progressedStepCount checks.
                        if (trackingDTO.trackingSummaryText != null) {
                            binding.hintView.text = trackingDTO.trackingSummaryText
                        } else if ("PC" == trackingDTO.rewardType) {
                            if (CommonUtilities.isNotEmpty(trackingDTO.uniqueCode)) {
                                binding.hintView.text = context.getString(2131822625, *arrayOf(trackingDTO.uniqueCode))
                            } else {
                                binding.hintView.text = (context.getString(2131822614) as CharSequence)
                            }
                        } else if ("DRW" == trackingDTO.rewardType) {
                            // For "DRW" the default hint is replaced when the earned reward is
                            // positive.
                            binding.hintView.text = (context.getString(2131822616) as CharSequence)
                            if (trackingDTO.totalRewardEarned != null && trackingDTO.totalRewardEarned!!.compareTo(
                                            BigDecimal.ZERO
                                    ) > 0
                            ) {
                                binding.hintView.text = (context.getString(2131822621) as CharSequence)
                            }
                        } else if (trackingDTO.totalRewardEarned?.compareTo(BigDecimal.ZERO) == 0) {
                            binding.hintView.text = context.getString(2131822614)
                        } else {
                            // Kotlin binds && tighter than ||. This reads: deserveCount is 0 or
                            // 99, and progressedStepCount is exactly 0. Otherwise, deserveCount 1,
                            // a null progressedStepCount or any non-zero progress selects the
                            // second string. The remaining case (zero progress with any other
                            // deserveCount) returns to the first string.
                            if ((trackingDTO.deserveCount != null && trackingDTO.deserveCount!!.toInt() == 0 || trackingDTO.deserveCount != null && trackingDTO.deserveCount!!.toInt() == 99) &&
                                    trackingDTO.progressedStepCount != null && trackingDTO.progressedStepCount!!.toInt() == 0) {
                                binding.hintView.text = context.getString(2131822620)
                            } else if (trackingDTO.deserveCount != null && trackingDTO.deserveCount!!.toInt() == 1 || trackingDTO.progressedStepCount == null || trackingDTO.progressedStepCount!!.toInt() != 0) {
                                binding.hintView.text = context.getString(2131822622)
                            } else {
                                binding.hintView.text = context.getString(2131822620)
                            }
                        }
                        // Single-amount campaigns never build a bar; the hint rows are shown
                        // instead.
                        binding.rowFive.visibility = View.GONE
                        binding.rowThree.visibility = View.VISIBLE
                        binding.rowTwo.visibility = View.VISIBLE
                    } else {
                        if (trackingDTO.trackingSummaryText != null) {
                            binding.rowFive.visibility = View.GONE
                            binding.hintView.text = trackingDTO.trackingSummaryText
                            binding.rowThree.visibility = View.VISIBLE
                            binding.rowTwo.visibility = View.VISIBLE
                        } else {
                            val amounts = trackingDTO.requiredSpendingAmounts
                            if (amounts != null && amounts.isNotEmpty()) {
                                // Compact mode is turned on for each step bar only when there are
                                // more than two amounts.
                                val compact = amounts.size > 2
                                for (i in amounts.indices) {
                                    val stepView = ProgressBarView(context)
                                    stepView.discreteCompact = compact
                                    val currentStyle = this.style
                                    if (currentStyle != null) {
                                        stepView.style = currentStyle
                                    }
                                    if (amounts.size == 1) {
                                        stepView.arrowPositionListener = this.arrowPositionListener
                                    }
                                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    params.rightMargin = DimensionUtils.dpToPx(context, 0.0f).roundToInt()
                                    stepView.layoutParams = params
                                    container.addView(stepView)
                                    val texts = ArrayList<String>()
                                    texts.add(amounts[i].toInt().toString() + " TL")
                                    stepView.setProgressTexts(texts)
                                    // Steps with an index below the progressed count are marked
                                    // with 0 and the rest with -1. For example, progress 2 over
                                    // three amounts gives 0, 0, -1.
                                    stepView.pendingProgressItemIndex = if (trackingDTO.progressedStepCount!! > i) 0 else -1
                                    stepView.setProgressStyle("DISCRETE")
                                }
                            } else {
                                // With no amounts to draw, the footer is hidden, because nothing
                                // else is placed in the container.
                                binding.footerView.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val NONE = 0
    }
}
