/*
 * Shows a translucent full-screen dialog where the user enters a Masterpass one-time SMS code. A
 * countdown hides the resend button until the countdown ends. startResendTimer reads
 * remainingSeconds and rewrites it on each tick, and after a successful resend ActionRunnable
 * resets it to 300 before restarting. The nested handlers are Masterpass callbacks that hop to the
 * UI thread through the host activity, and the failure handler also forwards the error to
 * onFailureListener. binding is set in onCreateView, so startResendTimer must run only after that.
 */
package app.masterpass.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.view.MPText
import com.mirovia.turkiye.view.MPTextType
import app.databinding.FabButtonsBinding
import dradelin.ActionClickListener
import io.codevo.wallet.pay.masterpass.general.MasterPassManager

class OtpDialogFragment(
    private val otpMessage: String,
    val onSuccessListener: () -> Unit,
    val onFailureListener: (serviceError: ServiceError) -> Unit
) : DialogFragment() {

    lateinit var binding: FabButtonsBinding
    private lateinit var countDownTimer: CountDownTimer
    lateinit var passwordInputView: MPText
    /**
     * Each tick overwrites this value, so when the timer has finished it holds a small leftover
     * count. A restart must therefore reset it to 300 first, as ActionRunnable does.
     */
    var remainingSeconds = 300

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FabButtonsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The timer only exists once startResendTimer has run. Cancelling it stops later ticks
        // from writing into a destroyed binding.
        if (this::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        passwordInputView = binding.mpTextView
        passwordInputView.setType(MPTextType.OTP)

        startResendTimer()
        binding.apply {
            titleView.text = otpMessage

            primaryButton.setOnClickListener(ActionClickListener(2, this@OtpDialogFragment))
            // Resend asks Masterpass for a new code and restarts the countdown; close dismisses the dialog.
            secondaryButton.setOnClickListener { MasterPassManager.resendOtp(ResendSuccessHandler(this@OtpDialogFragment), NoOpErrorHandler.DEFAULT_HANDLER) }
            fab.setOnClickListener { dismiss() }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =  super.onCreateDialog(savedInstanceState)

        // A transparent window background lets the translucent theme and the layout show instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    fun startResendTimer() {
        binding.apply {
            // While the countdown runs, the subtitle shows the time left and resend is hidden;
            // onFinish swaps them back.
            subtitleView.visibility = View.VISIBLE
            secondaryButton.visibility = View.GONE
            // Duration comes from remainingSeconds, so 300 gives 300000 ms with one tick every
            // 1000 ms. Each tick stores millisUntilFinished / 1000; for example, 299400 ms gives
            // 299.
            countDownTimer = object : CountDownTimer((remainingSeconds * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    remainingSeconds = (millisUntilFinished / 1000).toInt()
                    subtitleView.text = "$remainingSeconds sn. sonra yeniden SMS gönderebilirsiniz."
                }

                override fun onFinish() {
                    subtitleView.visibility = View.GONE
                    secondaryButton.visibility = View.VISIBLE
                }
            }.start()
        }

    }

    /**
     * After a successful resend, restarts the countdown from 300 seconds on the UI thread through
     * ActionRunnable case 0. Nothing runs if the fragment has no activity.
     */
    class ResendSuccessHandler(private val fragment: OtpDialogFragment) : (MPResponse<*>) -> Unit {
        override fun invoke(response: MPResponse<*>) {
            // Yeniden başlat.
            fragment.activity?.runOnUiThread(ActionRunnable(0, fragment))
        }
    }

    /**
     * Posts TaskRunnable2 case 0 for this fragment onto the UI thread. It is skipped when the
     * fragment has no activity.
     */
    class OtpSuccessHandler(private val fragment: OtpDialogFragment) : (MPResponse<*>) -> Unit {
        override fun invoke(response: MPResponse<*>) {
            // Arayüzüyle ilgili çalışanları çalıştır.
            fragment.activity?.runOnUiThread(
                TaskRunnable2(
                    0,
                    fragment
                )
            )
        }
    }

    /**
     * Turns off the button container's loading overlay on the UI thread. It then calls
     * onFailureListener on the calling thread, so the listener may run before the overlay update
     * happens.
     */
    class OtpFailureHandler(private val fragment: OtpDialogFragment) : (ServiceError) -> Unit {
        override fun invoke(error: ServiceError) {
            // Arayüzüyle ilgili çalışanları çalıştır.
            fragment.activity?.runOnUiThread(TaskRunnable(0, fragment))

            // Callback dan çalıştır.
            fragment.onFailureListener(error)
        }
    }

    /**
     * The private constructor leaves DEFAULT_HANDLER as the one shared instance.
     */
    class NoOpErrorHandler private constructor(): (ServiceError) -> Unit {

        // Hiçbir şey yapmayan handler
        override fun invoke(error: ServiceError) {
        }

        companion object {
            val DEFAULT_HANDLER = NoOpErrorHandler()
        }
    }
}
