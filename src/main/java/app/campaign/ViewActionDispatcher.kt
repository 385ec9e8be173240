/*
 * Acts as a confirm-dialog listener, a tab-selection listener and a tab-configuration strategy in
 * one object. Each callback casts the same target to the fragment type it expects, so a target of
 * another type throws ClassCastException only when that callback fires. Only onConfirm looks at
 * kind; the two tab callbacks ignore it. Confirm actions mostly hand work to the fragment or its
 * view model rather than doing it here.
 */
package app.campaign

import journey.ForgetRememberedApplicantRequest
import app.campaign.ui.ProductListFragment
import app.cards.statement.AllCardTransactionsFragment
import app.alreza.ChangePaymentMethodFragment
import app.alreza.SearchTabsFragment
import app.flow.LoginState
import app.info.SettingsFragment
import app.login.fragment.CardApplicationListFragment
import app.state.SessionManager
import app.ui.listener.PostponementExtraAddFragment
import app.util5.CommonUtilities
import app.wallet.home.WorldPayHomeFragment
import app.wallet.ui.FollowUpCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.common.util.StringUtils
import io.codevo.wallet.common.view.tab.home.WalletTabLayout
import io.codevo.wallet.login.utilities.RememberMeTypeUtils
import seal.SealContainer
import app.companytype.CardSelectionViewModel
import java.util.ArrayList
import java.util.Locale

// The kind selects which action runs on the target.
class ViewActionDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : DialogUtils.ConfirmListener,
    WalletTabLayout.TabSelectionListener,
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfirm() {
        // Kinds 4, 5, 7 and any unlisted value fall to the last branch, which expects a
        // CardApplicationListFragment target.
        when (kind) {
            // Kind 1 just forwards to the fragment; no state is read here.
            1 -> (target as PostponementExtraAddFragment).addItem()
            2 -> (target as ProductListFragment).openResultScreen()
            3 -> {
                val fragment = target as AllCardTransactionsFragment
                val context = fragment.requireContext()
                // The share title comes from imageBytes and the path from name, and the !! on both
                // throws NullPointerException if either LiveData has no value yet.
                val title = fragment.viewModel.imageBytes.value
                val filePath = fragment.viewModel.name.value
                CommonUtilities.sharePdf(context, filePath!!, title!!)
            }
            6 -> (target as SettingsFragment).popBack()
            8 -> {
                val fragment = target as ChangePaymentMethodFragment
                // The first Save argument is fixed at true; only the edit mode comes from the
                // fragment.
                fragment.viewModel.dispatch(CardSelectionViewModel.CardSelectionIntent.Save(true, fragment.editMode))
            }
            else -> {
                val fragment = target as CardApplicationListFragment
                // Nothing happens unless a remembered user id exists and its remember-me type is
                // exactly "REMEMBERED_APPLICANT"; any other type or an empty id leaves the dialog
                // confirm with no effect.
                val rememberedUserId = SealContainer.getInstance().getRememberedUser()
                val locale: Locale = StringUtils.TURKISH_LOCALE

                if (CommonUtilities.isNotEmpty(rememberedUserId)) {
                    val rememberMeType = RememberMeTypeUtils.getRememberMeType(fragment.context, rememberedUserId)

                    if ("REMEMBERED_APPLICANT" == rememberMeType) {
                        // The id is written to the view model first because the request below
                        // reads it back from viewModel.userId.
                        fragment.viewModel.userId.value = rememberedUserId
                        val viewModel = fragment.viewModel
                        val request = ForgetRememberedApplicantRequest().apply {
                            setUserId(viewModel.userId.value)
                        }
                        // FollowUpCallback gets the same view model, so the response is handled
                        // there.
                        viewModel.enqueue2(
                            viewModel.repository.getService().forgetRememberedApplicant(request),
                            false,
                            FollowUpCallback(viewModel)
                        )
                    }
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The tab text is the second element of the pair at this position; a position past the end
        // of tabTitles throws.
        tab.setText((target as SearchTabsFragment).tabTitles[position].second)
    }

    override fun onPositionSelected(position: Int) {
        val fragment = target as WorldPayHomeFragment

        // Selection does nothing unless the session is LOGGED_IN.
        if (SessionManager.loginStateLiveData.value == LoginState.LOGGED_IN) {
            val viewModel = fragment.worldPayViewModel
            // Position 1 maps to "A" and every other position, 0 included, maps to "C".
            val tabCode = if (position == 1) "A" else "C"

            // selectedTab is set before updateTabsVisibility so the visibility update sees the new
            // code, and table data loads last.
            viewModel.selectedTab.value = tabCode
            viewModel.updateTabsVisibility()

            fragment.loadTableData(position)
        }
    }
}
