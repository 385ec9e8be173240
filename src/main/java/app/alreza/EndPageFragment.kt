/*
 * Shows a full-screen result page in one of three outcomes (SUCCESS, FAILED, COMPANY_REJECTED).
 * The outcome, held in endPageTypes, is set through newInstance. onViewCreated fills the images,
 * texts and button visibility for that outcome, and the primary button branches on the same value
 * to open home, pop back or move to FirmInfoFragment. The secondary button always opens home; it
 * is made visible here only in the COMPANY_REJECTED case. Any other EndPageType value leaves the
 * layout defaults and makes the primary button do nothing.
 */
package app.alreza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.deeplink.CardNavigationRoutes.ScreenId
import app.databinding.ToolbarBinding
import app.endpage.EndPageType
import com.bumptech.glide.Glide
import app.util2.CommonUtils
import inflate.BindingInflater
import io.codevo.wallet.common.fragment.AlertDialogFragment
import io.codevo.wallet.common.util.StatusBarUtils

class EndPageFragment : AlertDialogFragment() {

    lateinit var binding: ToolbarBinding
    /**
     * Must be set before onViewCreated, normally through newInstance; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var endPageTypes: EndPageType
    /**
     * The fallback title applies only when the fragment is built without newInstance, which always
     * overwrites it.
     */
    var titleResId: Int = R.string.activation_title


    override fun getAppConfig(): ScreenId {
        return ScreenId.MASTERPASS_WORLDPAY
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BindingInflater.inflate(inflater, R.layout.awtas_view_pager_host, container, false, this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setTitle(titleResId)
        val lp = binding

        val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)

        // Top padding equal to the status bar height keeps the app bar content from sitting under
        // the status bar.
        lp.appBar.setPadding(0, statusBarHeight, 0, 0)
        CommonUtils.setVisibleIfTrue(lp.appBar, true)


        when (endPageTypes) {
            EndPageType.SUCCESS -> {
                lp.backImage.setImageResource(R.drawable.dolasan)
                Glide.with(requireContext())
                    .load(R.drawable.taglogo)
                    .into(lp.logoImage)

                lp.primaryButton.setText(getString(R.string.enter_the_wallet_btn_text))
                lp.titleText.setText(getString(R.string.activation_success))
                lp.subtitleText.setText(getString(R.string.congratz_text))
            }

            EndPageType.FAILED -> {
                lp.backImage.setImageResource(R.drawable.dolasan_failure)
                lp.logoImage.setImageResource(R.drawable.failure_icon)
                // set 64dp to logoImage
                val params = lp.logoImage.layoutParams
                // Converts 64dp to pixels: at density 2.75 this gives 176 px, and toInt truncates
                // any fraction.
                params.height = (64 * lp.logoImage.resources.displayMetrics.density).toInt()
                lp.logoImage.layoutParams = params
                lp.primaryButton.setText(getString(R.string.retry))
                lp.titleText.setText(getString(R.string.activation_fail))
                lp.subtitleText.setText(getString(R.string.activation_fail_description))
            }

            EndPageType.COMPANY_REJECTED -> {
                lp.backImage.setImageResource(R.drawable.active_company_failed)
                lp.logoImage.setImageResource(R.drawable.company_error)
                CommonUtils.setVisibleIfTrue(lp.balanceText, true)
                CommonUtils.setVisibleIfTrue(lp.secondaryButton, true)
                // In this outcome the primary button is hidden, so only the secondary button (open
                // home) is reachable.
                CommonUtils.setVisibleIfTrue(lp.primaryButton, false)
                // A literal text rather than a string resource, so it does not follow the app's
                // locale.
                lp.hintText.setText("Şirket bilgileri tanımlanırken ödeme aracı kaydedilememiştir.")
            }

            else -> {}
        }

        binding.primaryButton.setOnClickListener {
            this.onPrimaryButtonClick()
        }
        binding.secondaryButton.setOnClickListener {
            this.onSecondaryButtonClick()
        }
    }


    /**
     * Uses the same outcome as onViewCreated, so the button label set there matches the action
     * taken here.
     */
    fun onPrimaryButtonClick() {

        when (endPageTypes) {
            EndPageType.SUCCESS->{
                openHomeScreen()
            }
            EndPageType.FAILED -> {
                popBack()
            }
            EndPageType.COMPANY_REJECTED->{
                this@EndPageFragment.navigateTo(FirmInfoFragment(), 1)
            }
            else -> {}
        }
    }

   fun onSecondaryButtonClick() {
       openHomeScreen()
    }

    companion object {
        /** An end page of the given type under the given title. */
        fun newInstance(endPageType: EndPageType, titleResId: Int) = EndPageFragment().apply {
            endPageTypes = endPageType
            this.titleResId = titleResId
        }
    }
}
