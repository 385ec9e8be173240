/*
 * Shows a switch-controlled form for spending two kinds of points, world and brand, on a payment,
 * and keeps the two amount inputs within limits. setPointUsageModel loads the total and the usable
 * balances, hides the input for any empty balance, and caps each input by what the other entry
 * leaves of the total. Toggling through updatePointSelection zeroes both entries and opens or
 * closes the details panel. notifyPointUsageChanged records the switch and the amounts, then
 * reports them to pointStateChangeListener after a delay, skipping repeats. validatePointInputs
 * checks the entered sum against the single-sale or multi-sale rules.
 */
package io.codevo.wallet.pay.paymentviaqrcode.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import app.databinding.AmountFormBinding2
import app.bootstrap.AppUtils
import app.flow.LoginState
import app.state.SessionManager
import app.util2.defaultToZero as orZero
import app.util2.setVisibleIfTrue

import watcher.AmountTextWatcher

import entertainment.ClickListenerAdapter
import entertainment.ConsentViewListener

import notification.NotificationHandler
import notification.PaymentStatus
import notification.PaymentSummary
import notification.WorldPointTextWatcher

import app.ralnozo.CheckedChangeRouter

import io.codevo.wallet.R

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WorldPayPointSelectionView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    lateinit var binding: AmountFormBinding2
    /**
     * Receives delayed usage snapshots, and a dismiss() call when selection is turned on while not
     * logged in.
     */
    var pointStateChangeListener: NotificationHandler? = null
    private var multiSale: Boolean = false
    /**
     * The number of points the payment needs. It stays null when the model gives none, so every
     * read goes through orZero.
     */
    private var totalPointAmount: BigDecimal? = BigDecimal.ZERO
    private var usableWorldPointAmount: BigDecimal = BigDecimal.ZERO
    private var usableBrandPointAmount: BigDecimal = BigDecimal.ZERO
    /**
     * Set in setPointUsageModel to 0.01 for a multi sale and to totalPointAmount otherwise.
     */
    private var minPointAmount: BigDecimal = BigDecimal.ZERO
    private var worldPointMaxAmount: BigDecimal = BigDecimal.ZERO
    private var brandPointMaxAmount: BigDecimal = BigDecimal.ZERO
    /**
     * Latest snapshot built by notifyPointUsageChanged. lastNotifiedState holds the last one sent
     * and starts as this same object, so the initial state is never sent.
     */
    private var currentUsageState: PaymentSummary =
        PaymentSummary(false, BigDecimal.ZERO, BigDecimal.ZERO)
    private var lastNotifiedState: PaymentSummary = currentUsageState

    init {
        // These are placeholders until setPointUsageModel recomputes both limits from the model.
        worldPointMaxAmount = BigDecimal.valueOf(0.01)
        brandPointMaxAmount = BigDecimal.valueOf(0.01)
        binding = AmountFormBinding2.inflate(LayoutInflater.from(context), this, true)

        // These caps hold only until updateWorldPointLimit and updateBrandPointLimit replace them
        // with maxima based on the model.
        binding.enterWPAmount.setMaxValue(BigDecimal.valueOf(200))
        binding.enteredBrandPointAmount.setMaxValue(BigDecimal.valueOf(200))

        binding.enterWPAmount.addTextChangedListener(WorldPointTextWatcher(this))

        binding.enteredBrandPointAmount.addTextChangedListener(AmountTextWatcher(this, 1))

        binding.switchView.setOnCheckedChangeListener(CheckedChangeRouter(2, this))

        binding.valueText.setOnClickListener(ClickListenerAdapter(10, this))
        binding.noteText.setOnClickListener(ConsentViewListener(4, this))
        AppUtils.setAmountText(binding.totalUsedPointAmountText, BigDecimal.ZERO)
    }


    /**
     * Formats totalPointAmount into the message. validatePointInputs shows it for both the
     * exact-total failure and the minimum failure.
     */
    private fun getMinValueValidationMessage(): String {
        return context.getString(R.string.minimum_point_amount_required, totalPointAmount)
    }

    private fun getRequiredValidationMessage(): String {
        return context.getString(R.string.total_point_amount_required)
    }


    /**
     * The brand cap is what the world entry leaves of the total, bounded by the brand balance.
     * With total 100, world 30 and usable brand 50 the cap is min(70, 50) = 50; with world 80 it
     * is min(20, 50) = 20.
     */
    fun updateBrandPointLimit() {
        brandPointMaxAmount = totalPointAmount.orZero()
            .subtract(binding.enterWPAmount.value.orZero())
            .min(usableBrandPointAmount).orZero()

        binding.enteredBrandPointAmount.setMaxValue(brandPointMaxAmount)
    }


    /**
     * Mirrors updateBrandPointLimit with the roles swapped, so the world cap is the total minus
     * the brand entry, bounded by the world balance.
     */
    fun updateWorldPointLimit() {
        worldPointMaxAmount = totalPointAmount.orZero()
            .subtract(binding.enteredBrandPointAmount.value.orZero())
            .min(usableWorldPointAmount).orZero()

        binding.enterWPAmount.setMaxValue(worldPointMaxAmount)
    }


    /**
     * Empty inputs count as zero, so world 30 with brand empty shows 30.
     */
    fun updateTotalUsedPoints() {
        val totalUsedPointsAmount = binding.enterWPAmount.value.orZero()
            .add(binding.enteredBrandPointAmount.value.orZero())
        AppUtils.setAmountText(binding.totalUsedPointAmountText, totalUsedPointsAmount)
    }


    /**
     * Only a check calls updatePointSelection, which zeroes the entries and notifies. Unchecking
     * just hides the panel and leaves the amounts as entered.
     */
    fun setPointSelectionChecked(isChecked: Boolean) {
        binding.switchView.setCheckedSilent(isChecked)
        if (isChecked)
            updatePointSelection(true)
        binding.pointDetailsLayout.setViewVisibleAnimated(isChecked)


    }


    fun updatePointSelection(isChecked: Boolean) {
        // Turning selection on while not logged in asks the listener to dismiss, and leaves the
        // inputs and the panel untouched.
        if (isChecked && SessionManager.loginStateLiveData.value != LoginState.LOGGED_IN) {
            pointStateChangeListener?.dismiss()
            return
        }

        // Zeroing both entries on every toggle means each selection starts from 0 + 0.
        binding.enteredBrandPointAmount.setValue(BigDecimal.ZERO)
        binding.enterWPAmount.setValue(BigDecimal.ZERO)
        notifyPointUsageChanged()

        binding.pointDetailsLayout.setViewVisibleAnimated(isChecked)
    }

    fun resetPointInputs() {
        binding.switchView.setChecked(false)
        binding.enteredBrandPointAmount.setValue(BigDecimal.ZERO)
        binding.enterWPAmount.setValue(BigDecimal.ZERO)
    }


    /**
     * Reads the switch and the raw input values, which may be null, into a new snapshot.
     */
    fun notifyPointUsageChanged() {
        val isActive = binding.switchView.switchView.isChecked
        val worldPointAmount = binding.enterWPAmount.value
        val brandPointAmount = binding.enteredBrandPointAmount.value
        currentUsageState = PaymentSummary(
            isActive,
            worldPointAmount,
            brandPointAmount
        )

        // Any change clears the validation errors shown by validatePointInputs.
        binding.brandPointInputLayout.hideValidationMessage()
        binding.worldPointInputLayout.hideValidationMessage()

        // Each call starts its own delayed job. With rapid edits, the first job to fire sends the
        // latest snapshot and records that same object, so later jobs compare it with itself and
        // send nothing.
        CoroutineScope(Dispatchers.Main).launch {
            // Wait a short period, then notify the listener only if the state differs
            // from the last notified one.
            delay(300)
            if (currentUsageState != lastNotifiedState) {
                pointStateChangeListener?.handleNotification(currentUsageState)
                lastNotifiedState = currentUsageState
            }
        }
    }

    fun validatePointInputs(): Boolean {
        // A panel that is not visible means points are not in use, so there is nothing to check.
        // During the fade-out the panel is still VISIBLE, so it is checked then.
        if (binding.pointDetailsLayout.visibility != VISIBLE)
            return true
        binding.brandPointInputLayout.hideValidationMessage()
        binding.worldPointInputLayout.hideValidationMessage()
        val totalPoint =
            binding.enteredBrandPointAmount.value.orZero().add(binding.enterWPAmount.value.orZero())
        // The order of checks matters. A single sale needs the sum to equal the total exactly, so
        // total 100 with 60 + 30 fails. A multi sale rejects a zero sum. Last, the sum must reach
        // minPointAmount, which for a single sale the first branch already covers.
        when {
            (!multiSale && (totalPoint.compareTo(totalPointAmount.orZero()) != 0)) -> {
                binding.brandPointInputLayout.showValidationMessage(getMinValueValidationMessage())
                binding.worldPointInputLayout.showValidationMessage(getMinValueValidationMessage())
                return false
            }
            (totalPoint.compareTo(BigDecimal.ZERO) == 0 && multiSale) -> {
                binding.brandPointInputLayout.showValidationMessage(getRequiredValidationMessage())
                binding.worldPointInputLayout.showValidationMessage(getRequiredValidationMessage())
                return false
            }
            totalPoint < minPointAmount -> {
                binding.brandPointInputLayout.showValidationMessage(getMinValueValidationMessage())
                binding.worldPointInputLayout.showValidationMessage(getMinValueValidationMessage())
                return false
            }
        }
        return true
    }

    fun setPointUsageModel(pointUsageModel: PaymentStatus?) {
        // A null model gives a single sale, a null total, zero balances and a minimum of zero.
        multiSale = pointUsageModel?.multiSale == true
        totalPointAmount = pointUsageModel?.totalPointAmount
        usableWorldPointAmount = pointUsageModel?.usableWorldPointAmount.orZero()
        usableBrandPointAmount = pointUsageModel?.usableBrandPointAmount.orZero()

        // The elvis applies only to the null in the else branch, so the minimum is 0.01 for a
        // multi sale and the total otherwise.
        minPointAmount = if (pointUsageModel?.multiSale == true) BigDecimal.valueOf(0.01) else null
            ?: totalPointAmount.orZero()

        totalPointAmount.orZero()

        val isWorldPointAvailable = usableWorldPointAmount.orZero() > BigDecimal.ZERO
        val isBrandPointAvailable = usableBrandPointAmount.orZero() > BigDecimal.ZERO

        binding.usableWorldPointAmount.setVisibleIfTrue(isWorldPointAvailable)
        binding.worldPointInputLayout.setVisibleIfTrue(isWorldPointAvailable)
        binding.usableBrandPointAmount.setVisibleIfTrue(isBrandPointAvailable)
        binding.brandPointInputLayout.setVisibleIfTrue(isBrandPointAvailable)
        // The combined total row is shown only when both kinds of point can be entered.
        binding.totalUsedPointAmount.setVisibleIfTrue(isWorldPointAvailable && isBrandPointAvailable)

        AppUtils.setAmountText(binding.worldPointAmount, usableWorldPointAmount.orZero())
        AppUtils.setAmountText(binding.brandPointAmount, usableBrandPointAmount.orZero())

        binding.notMultiSaleInfo.setVisibleIfTrue(pointUsageModel?.multiSale != true)

        binding.hintText.text =
            context.getString(R.string.enter_point_amount_help, totalPointAmount)


        // The world cap is computed first from the current brand entry, then the brand cap from
        // the current world entry.
        updateWorldPointLimit()

        minPointAmount?.subtract(binding.enteredBrandPointAmount.value.orZero()).orZero()

        updateBrandPointLimit()

        val remainingPointAmount = minPointAmount.orZero().subtract(binding.enterWPAmount.value.orZero())


    }

    companion object {

        /**
         * Fades the view in or out over 250 ms. A hidden view ends as GONE, so it takes no layout
         * space.
         */
        @SuppressLint("AnimatorKeep")
        @JvmStatic
        fun View.setViewVisibleAnimated(isVisible: Boolean) {
            if (isVisible) {
                this.visibility = VISIBLE
                this.alpha = 0f
                // Clears the listener left by an earlier hide. The view's animator keeps that
                // listener, and it would otherwise set GONE when this fade-in ends.
                this.animate().setDuration(250).alpha(1f).setListener(null)
            } else {
                this.animate().alpha(0f).setDuration(250).setListener(object :
                    AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        this@setViewVisibleAnimated.visibility = GONE
                    }
                })
            }
        }
    }
}
