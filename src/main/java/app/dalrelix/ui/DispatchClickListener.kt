/*
 * Routes a click to one of many screens by an action number fixed at construction: onClick casts
 * target to the type that number expects and runs that screen's action. Numbers 0 to 10 each have
 * their own branch, and every other number is handled as an ActiveCardFragment, so a target of the
 * wrong type throws ClassCastException. Most branches open a dialog, push or navigate to a
 * fragment, or dispatch an intent or enqueue a request on the target's view model. Branch 3
 * toggles an expandable transactions section instead.
 */
package app.dalrelix.ui

import android.os.Bundle
import android.view.View
import app.campaign.CallbackHandler
import app.campaign.ui.ItemFragment
import app.campaign.ui.ProductListFragment
import app.alrivan.ActiveCardFragment
import app.alrivan.AlriVanFragment
import app.companytype.CardSelectionViewModel
import app.companytype.DateRangeViewModel
import app.companytype.FirmInfoViewModel
import app.creditcard.ScreenEventObserver
import app.creditcard.ViewActionHandler
import app.alreza.ChangePaymentMethodFragment
import app.alreza.DateFilterFragment
import app.alreza.DefineFirmFragment
import app.alreza.FirmInfoFragment
import app.alreza.HubFragment
import app.alreza.PlateFormFragment
import app.login.fragment.NoOpConfirmListener
import app.flow.LoginState
import section.ExpandState
import app.state.SessionManager
import app.ui.campaign.CampaignViewHolder
import app.ui.listener.PostponementExtraAddFragment
import app.viewmodels.CardOptionsHandler
import app.viewmodels.CompleteActivationCallback
import app.viewmodels.DaysAndCardsHandler
import app.wallet.home.WorldPayHomeFragment
import io.codevo.wallet.R
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.common.util.GsonUtils
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel

/**
 * One instance serves one view, and the class is reused across screens by giving each a different
 * actionId; target must be the object that the chosen branch casts to.
 */
class DispatchClickListener(
    val actionId: Int,
    val target: Any
    ) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(actionId) {
            // The confirm dialog appears only when the selected card index differs from the index
            // the shared view model started with. It shows the selected card's value and gets
            // CallbackHandler(1, this) and an EmptyCancelListener as its listeners. cardDetails
            // must hold a value, or !! throws.
            0 -> with(target as CardSlipSettingFragment) {
                    if (viewModel.cardDetails.value!!.index != sharedViewModel.initialCardIndex.value) {
                        DialogUtils.showConfirmDialog(
                            context,
                            getString(R.string.ozlu_anlat),
                            viewModel.cardDetails.value!!.value,
                            getString(R.string.dialog_evet),
                            getString(R.string.dialog_hayir),
                            CallbackHandler(1, this),
                            EmptyCancelListener()
                        )
                    } else {
                        // The selection is unchanged, so a one-button alert is shown instead and
                        // nothing else happens in this branch.
                        DialogUtils.showCustomAlertDialog(
                            context, getString(R.string.ozlu_anlat),
                            getString(R.string.odm_feci),
                            getString(R.string.onay),
                            NoOpConfirmListener()
                        )
                    }
            }
            // Shows a fixed string-resource alert on the fragment's context; no state is read or
            // changed.
            1 -> (target as PostponementExtraAddFragment).let {
                with(it.context) {
                    DialogUtils.showAlertDialogById(this, R.string.feci_odm, null)
                }
            }

            // The next step depends on the customer info. With no phone info, a default dialog
            // opens. Otherwise a missing email or a non-owner opens ItemFragment with the index
            // and the owner flag. With both email and ownership, ItemFragment gets the index, the
            // email and the flag. customerInfoLiveData must hold a value, or !! throws.
            2 -> with(target as ProductListFragment) {
                    if (viewModel.customerInfoLiveData.value!!.getPhoneInfo() == null) {
                        DialogUtils.showDefaultDialog(
                            requireContext(),
                            getString(R.string.mavi_bucak),
                            CallbackHandler(2, this),
                            EmptyCancelListener()
                        )
                    } else if (viewModel.customerInfoLiveData.value!!.getEmailAddress() == null || !viewModel.customerInfoLiveData.value!!.isSuppCardOwner()) {
                        // Example: an email is present but isSuppCardOwner is false, so the bundle
                        // carries the selected index and false.
                        val selectedIndex = viewModel.selectedIndexLiveData.value
                        val isAmountVisible = viewModel.customerInfoLiveData.value!!.isSuppCardOwner()
                        val bundle = Bundle()
                        GsonUtils.putObjectIntoBundle(selectedIndex, bundle)
                        GsonUtils.putObjectIntoBundle(isAmountVisible, bundle)
                        val phoneVerificationFragment = ItemFragment()
                        phoneVerificationFragment.arguments = bundle
                        navigateTo(phoneVerificationFragment, 1)

                    } else {
                        // This branch is reached only when the email is non-null and
                        // isSuppCardOwner is true, so the owner flag put into the bundle here is
                        // true.
                        val selectedIndex = viewModel.selectedIndexLiveData.value
                        val hasSupplementaryCard = viewModel.customerInfoLiveData.value!!.getEmailAddress()
                        val isEmailVerificationEnabled = viewModel.customerInfoLiveData.value!!.isSuppCardOwner()
                        val bundle = Bundle()
                        GsonUtils.putObjectIntoBundle(selectedIndex, bundle)
                        GsonUtils.putObjectIntoBundle(hasSupplementaryCard, bundle)
                        GsonUtils.putObjectIntoBundle(isEmailVerificationEnabled, bundle)
                        val emailVerifyFragment = ItemFragment()
                        emailVerifyFragment.arguments = bundle
                        navigateTo(emailVerifyFragment, 1)
                    }
            }
            // Any state other than COLLAPSED, including null, counts as expanded, and a click
            // collapses it.
            3 -> (target as WorldPayHomeFragment).let {
                if (it.worldPayViewModel.sectionState.value == ExpandState.COLLAPSED) {

                    val viewModel = it.worldPayViewModel
                    viewModel.sectionState.value = ExpandState.EXPANDED

                    // Then update dependent visibilities
                    viewModel.updateCollapsibleVisibility()
                    viewModel.updateTabsVisibility()

                    // Rotate arrow for collapsed/expanded indication
                    it.binding.transactionsHeaderView.imageView.animate().rotation(180f).setDuration(250).start()

                    // Set selected tab based on login state
                    if (SessionManager.loginStateLiveData.value == LoginState.LOGGED_IN) {
                        // Logged in: tab position 1 gives "A", and any other position, such as 0,
                        // gives "C". Visibilities are refreshed again for the new tab, and that
                        // position's table is loaded.
                        val tabPosition = it.binding.tabLayout.selectedTabPosition
                        viewModel.selectedTab.value = if (tabPosition == 1) "A" else "C"
                        viewModel.updateTabsVisibility()
                        it.loadTableData(tabPosition)
                    } else {
                        // Logged out: no data is loaded. The chosen table's list is hidden and its
                        // content layout shown, and its listener, if set, must be a
                        // ViewActionHandler or the cast throws.
                        if (it.binding.tabLayout.selectedTabPosition == 1) {
                            viewModel.selectedTab.value = "A"
                            viewModel.updateTabsVisibility()

                            with(it.binding.tableFirst) {
                                with(binding) {
                                    tableView.visibility = View.GONE
                                    contentLayout.visibility = View.VISIBLE
                                }
                                val listener = tableViewListener
                                if (listener != null) {
                                    (listener as ViewActionHandler).adjustMargins()
                                }
                            }

                        } else {
                            viewModel.selectedTab.value = "C"
                            viewModel.updateTabsVisibility()

                            with(it.binding.tableSecond) {
                                with(binding) {
                                    tableView.visibility = View.GONE
                                    contentLayout.visibility = View.VISIBLE
                                }
                                val listener = tableViewListener
                                if (listener != null) {
                                    (listener as ViewActionHandler).adjustMargins()
                                }
                            }
                        }
                    }
                } else {
                    val viewModel = it.worldPayViewModel
                    // Collapsing changes only the state, the visibilities and the arrow; the
                    // selected tab and the table contents stay as they are.
                    viewModel.sectionState.value = ExpandState.COLLAPSED

                    // Update visibilities
                    viewModel.updateCollapsibleVisibility()
                    viewModel.updateTabsVisibility()
                    // Rotate arrow back
                    it.binding.transactionsHeaderView.imageView.animate().rotation(0f).setDuration(250).start()

                }
            }

            // Clicks are ignored while the holder is loading. A campaign with button type 0 goes
            // to selectListener, and nothing happens if that listener is null. Any other or null
            // type replays a click on the whole item view, so the item's own click handling runs.
            4 -> with(target as CampaignViewHolder) {
                    if (!isLoading) {
                        if (campaign.getButtonType() != null && campaign.getButtonType() == 0) {
                            selectListener?.onCampaignSelected(campaign)
                        } else {
                            itemView.performClick()
                        }
                    }
            }

            // Like branches 6, 7 and 9, this branch only hands an intent to the screen's view
            // model; here that is Save with false and the fragment's current editMode.
            5 -> (target as ChangePaymentMethodFragment).let {
                it.viewModel.dispatch(CardSelectionViewModel.CardSelectionIntent.Save(false,it.editMode))
            }

            6 -> (target as DefineFirmFragment).let {
                it.viewModel.dispatch(DefineFirmViewModel.Intent.RefreshData)
            }

            7 -> (target as FirmInfoFragment).let {
                it.viewModel.dispatch(FirmInfoViewModel.FirmIntent.SaveFirmIntent)
            }

            // Opens the platform form as a new entry (isUpdate false), pushed as a child of the
            // hub.
            8 -> with(target as HubFragment) {
                    val platformFormFragment = PlateFormFragment()
                    platformFormFragment.isUpdate = false
                    pushChild(platformFormFragment)
            }

            9 -> (target as DateFilterFragment).let {
                it.viewModel.dispatch(DateRangeViewModel.DateRangeIntent.ConfirmIntent)
            }

            10 -> (target as AlriVanFragment).let {
                // Queues the activation request with CompleteActivationCallback. It then drops
                // every observer this fragment had on completeActivationLiveData before adding one
                // ScreenEventObserver, so repeated clicks do not stack observers.
                it.viewModel.enqueue2(it.viewModel.storage.getAlertService().activate(), false,CompleteActivationCallback(it.viewModel))
                it.viewModel.completeActivationLiveData.removeObservers(it)
                it.viewModel.completeActivationLiveData.observe(it, ScreenEventObserver(it,6))
            }

            else -> (target as ActiveCardFragment).let {
                // A debit card ("D") of type "VD" requests limit info, and a credit card ("C") of
                // type "V" requests limit set info, each with its own handler; any other
                // combination does nothing. The matching card model must be non-null, and because
                // && short-circuits, it is read only when the indicator matches.
                if (it.activeCard.cardIndicator == "D" && "VD" == it.activeCard.paymentDebitCardModel!!.cardType){
                    it.viewModel.enqueue2(it.viewModel.storage.getAlertService().enterLimitInfo(),false, CardOptionsHandler(it.viewModel))
                }else if(it.activeCard.cardIndicator == "C" && "V" == it.activeCard.paymentCreditCardModel!!.cardType){
                    it.viewModel.enqueue2(it.viewModel.storage.getAlertService().getLimitSetInfo(),false, DaysAndCardsHandler(it.viewModel))
                }
            }
        }
    }
}
