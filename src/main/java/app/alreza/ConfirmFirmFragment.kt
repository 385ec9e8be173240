/*
 * Shows firm details for confirmation and routes the result. The caller must set firmObject,
 * screenStyle and errorHandler before the view is created, because onViewCreated passes them to
 * ConfirmFirmViewModel as an InitState intent. Render sets the title from the state's screen
 * style. The NavigateToEndPage effect picks the final screen from that style and the firm and card
 * registration flags, and CloseScreen pops back.
 */
package app.alreza

import app.deeplink.CardNavigationRoutes.ScreenId
import io.codevo.wallet.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.companytype.ConfirmFirmViewModel
import app.companytype.ConfirmFirmViewModel.ConfirmFirmEffect
import app.companytype.ConfirmFirmViewModel.ConfirmFirmIntent
import app.companytype.FirmObject
import app.databinding.ReviewDetailsBinding
import inflate.BindingInflater
import app.endpage.EndPageType
import app.viewmodel3.StateEffectBinder
import app.ralnozo.ViewClickRouter
import io.codevo.wallet.common.fragment.AlertDialogFragment
import io.codevo.wallet.common.fragment.NavigableFragment

class ConfirmFirmFragment : NavigableFragment() {
    lateinit var viewModel: ConfirmFirmViewModel
    private lateinit var binding: ReviewDetailsBinding
    override fun getAppConfig(): ScreenId =
        ScreenId.UTTS_DEFINE_FIRM


    /**
     * Reading any of these three before it is assigned throws
     * UninitializedPropertyAccessException, which would happen in onViewCreated.
     */
    lateinit var firmObject: FirmObject
    lateinit var screenStyle: ScreenStyle
    lateinit var errorHandler: () -> Unit


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(inflater, R.layout.fragment_confirm_firm, container, false, this)
        viewModel = ViewModelProvider(this)[ConfirmFirmViewModel::class.java]
        StateEffectBinder.bind(fragment = this, viewModel = viewModel, render = { state ->
            when (state.screenStyle) {
                // Update and AskKhs share one title and hide the title label; Create only changes
                // the title and leaves the label as laid out.
                ScreenStyle.Update, ScreenStyle.AskKhs -> {
                    title = getString(R.string.add_a_firm)
                    binding.titleLabel.visibility = View.GONE
                }

                ScreenStyle.Create -> {
                    title = getString(R.string.firm_information)
                }

            }
        }, effect = { effect ->
            when (effect) {

                is ConfirmFirmEffect.NavigateToEndPage -> {

                    val endPageFragment = when (viewModel.state.screenStyle) {
                        // For Update and AskKhs the registration flags are ignored and a success
                        // alert opens.
                        ScreenStyle.Update, ScreenStyle.AskKhs -> AlertDialogFragment.newInstance(R.string.add_a_firm,getString(R.string.success))

                        ScreenStyle.Create -> {
                            // Firm and card both registered gives ADD_PLATE; firm only gives
                            // ADD_PAYMENT_CARD; firm not registered gives ADD_PLATE whatever the
                            // card flag is.
                            val endPageType = when (effect.firmRegistered && effect.cardRegistered) {
                                true -> EndPageType.ADD_PLATE

                                else -> {
                                    when (effect.firmRegistered) {
                                        true -> {
                                            EndPageType.ADD_PAYMENT_CARD
                                        }

                                        else -> {
                                            EndPageType.ADD_PLATE
                                        }

                                    }

                                }
                            }
                            EndPageFragment.newInstance(endPageType,R.string.firm_registrated_successfully)
                        }
                    }
                    openHome(endPageFragment)

                }

                ConfirmFirmEffect.CloseScreen -> {
                    popBack()

                }


            }
        })


        // The layout's binding expressions read the view model assigned here.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Dispatched after StateEffectBinder.bind in onCreateView, so the render and effect
        // callbacks are already registered when the initial state is applied.
        viewModel.dispatch(ConfirmFirmIntent.InitState(firmObject, screenStyle, errorHandler))
        binding.confirmButton.setOnClickListener(ViewClickRouter(3, this))


    }


}
