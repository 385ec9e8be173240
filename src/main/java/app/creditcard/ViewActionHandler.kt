/*
 * Serves as a shared callback for many screens and for a geofence worker, with caseId picking the
 * behaviour and target cast to the object that behaviour needs. Confirm taps start activities, pop
 * fragments, toggle terms state or begin card activation. Date picks set a date of birth, and card
 * selection forwards to a function held in target. attachCompleter decides where the geofence
 * worker gets its location and completes the work future at once on failure.
 */
package app.creditcard

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.bootstrap.AppUtils
import app.bootstrap.ViewUtils
import io.codevo.wallet.common.fragment.NavigableFragment
import app.alrivan.ActiveCardFragment
import app.alrivan.AlriVanFragment
import app.callback.ActionCallback
import app.companytype.FirmInfoViewModel
import config.ConfigStore
import app.home.cards.CardSelectionFragment
import app.alreza.SearchTabsFragment
import app.email.SearchableListFragment
import app.geofence2.CallbackAdapter
import app.instance.AppInstanceCache
import app.network3.PendingCallback
import model4.SelectionOption
import app.talviza.QrCountdownFragment
import app.util2.CommonUtils
import app.viewmodels.EndActivationCallback
import app.wallet.home.ScrollOffsetRunnable
import app.wallet.home.WorldPayHomeFragment
import io.codevo.wallet.common.fragment.AlertDialogFragment
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.common.util.PermissionUtil
import io.codevo.wallet.common.view.edittext.DateInputView
import io.codevo.wallet.fence.works.GeofenceWorker
import io.codevo.wallet.home.activity.HomeActivity
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO
import masterpass.MasterpassCardFragment
import com.google.android.gms.tasks.TaskExecutors
import payment.qr.PaymentCardSelectionFragment

class ViewActionHandler(
    val caseId: Int,
    val target: Any
) : DateInputView.DateSetListener,
    DialogUtils.ConfirmListener,
    androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<androidx.work.ListenableWorker.Result>,
    ActionCallback,
    PaymentCardSelectionFragment.CardCallback,
    AlertDialogFragment.CloseListener,
    campaign.TransactionListListener {

    /**
     * Ignores caseId, so every date pick is written as the date of birth, truncated to the day.
     */
    override fun onDateSelected(dateInput: DateInputView) {
        val frag = target as SuppCardPersonalDetailsFragment
        val start = AppUtils.truncateToDay(dateInput.getValue())
        frag.viewModel.getDateOfBirth().setValue(start)
    }

    override fun onConfirm() {
        when (caseId) {
            // Observers are removed before a new one is added, so repeated confirms on the same
            // view lifecycle leave a single DeviceIdentityProvider observing the activation
            // result.
            15 -> {
                val frag = target as ActiveCardFragment
                val vm = frag.viewModel
                vm.enqueue2(vm.storage.getAlertService().endActivation(), false, EndActivationCallback(vm))
                frag.viewModel.endActivationLiveData.removeObservers(frag.getViewLifecycleOwner())
                frag.viewModel.endActivationLiveData.observe(
                    frag.getViewLifecycleOwner(),
                    DeviceIdentityProvider(8, frag)
                )
            }
            // Case 14 reuses onAction, which refreshes the AlriVanFragment target.
            14 -> onAction()
            11 -> {
                // The cast to the delete subtype throws if any other firm-definition effect
                // arrives here.
                val confirm = target as FirmInfoViewModel.FirmDefinitionEffect
                (confirm as FirmInfoViewModel.FirmDefinitionEffect.DeleteFirmConfirmEffect)
                    .confirm(true)
            }
            9 -> {
                val ctx = target as Context
                val packageName = ctx.packageName
                var intent: Intent

                var storeUri = Uri.parse("market://details?id=$packageName")
                var webUri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                // Without mobile services, the store and web links switch to the alternative
                // store, and the web link is built from the client/app_id config value.
                if (!CommonUtils.isAnyMobileServicesAvailable(ctx)) {
                    // Huawei device

                    val instance =
                        AppInstanceCache.getInstance(ctx) as ConfigStore
                    val appId = instance.getString("client/app_id", null)

                    storeUri = Uri.parse("appmarket://details?id=$packageName")
                    webUri =
                        Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/C$appId")
                }
                // The store link is tried first, and if no app handles it,
                // ActivityNotFoundException sends the user to the web page instead.
                // FLAG_ACTIVITY_NEW_TASK is needed because target may be a context that is not an
                // activity.
                try {
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = storeUri
                    ctx.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = webUri
                    ctx.startActivity(intent)
                }
            }
            6 -> {
                val fragment = target as CardSelectionFragment
                fragment.provisionSelectedCard()
            }
            5 -> {
                val fragment = target as NavigableFragment
                fragment.popBack()
            }
            2 -> {
                val ctx = (target as QrCountdownFragment).requireActivity()
                val intent = Intent(ctx, HomeActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity instead of making a
                // new instance. It clears the activities above it and delivers the PAY_DASHBOARD
                // extra through onNewIntent.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("PAY_DASHBOARD", true)
                ctx.startActivity(intent)
            }
            else -> {
                val fragment = target as MasterpassCardFragment
                val mpBinding = fragment.binding

                // An unchecked second switch clears termsCheckedBefore, and the agreement switch
                // is enabled in both cases.
                if (!mpBinding.secondSwitch.switchView.isChecked()) {
                    fragment.termsCheckedBefore = false
                }

                fragment.viewModel.getTosAgreementSwitchEnabled().setValue(true)
            }
        }
    }

    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<androidx.work.ListenableWorker.Result>): Any {
        val business = target as GeofenceWorker

        // Double.MAX_VALUE marks a missing key, so both coordinates must be present for the input
        // location to be used. For example, a latitude of 41.0 with no longitude falls through to
        // the permission check.
        val latitude: Double =
            business.inputData.getDouble("location_latitude_key", Double.MAX_VALUE)
        val longitude: Double =
            business.inputData.getDouble("location_longitude_key", Double.MAX_VALUE)

        if (!(latitude == Double.MAX_VALUE || longitude == Double.MAX_VALUE)) {
            business.hasFailed = false
            val location = Location("passive")
            location.latitude = latitude
            location.longitude = longitude

            business.refreshFences(location, completer)
        } else if (PermissionUtil.hasLocationPermission(business.applicationContext)) {
            business.hasFailed = false
            val task = business.locationClient.lastLocation
            task.addOnSuccessListener(
                TaskExecutors.MAIN_THREAD,
                PendingCallback(business, 1, completer)
            )
            task.addOnFailureListener(CallbackAdapter(business, 0, completer))
        } else {
            // Without input coordinates or permission, the work completes at once as failed.
            business.hasFailed = true
            Log.e("GeofenceWorker", "Location permission not granted.")
            completer.set(androidx.work.ListenableWorker.Result.failure())
        }
        // The returned value only labels the future for debugging in CallbackToFutureAdapter.
        return ""
    }

    // Scrolls the home screen so that the target view becomes visible.
    fun adjustMargins() {
        val fragment = target as WorldPayHomeFragment
        val view = fragment.binding.tabLayout
        // The margin parameters come from the tab layout's grandparent, which must carry
        // MarginLayoutParams. The scroll itself runs later through post.
        val layoutParams =
            (view.parent.parent as ViewGroup).layoutParams as ViewGroup.MarginLayoutParams
        val offset = ViewUtils.getTopOffset(view, fragment.binding.scrollView)
        fragment.binding.scrollView.post(ScrollOffsetRunnable(fragment, offset, layoutParams))
    }

    override fun onCardSelected(
        destination: PaymentQRDestinationDTO,
        card: PaymentBaseCardDTO,
        cardIndex: Int?
    ) {
        // target must be a function taking destination, card and index, and the call is forwarded
        // to it unchanged.
        @Suppress("UNCHECKED_CAST")
        val onCardPicked = target as (PaymentQRDestinationDTO, PaymentBaseCardDTO, Int?) -> Unit
        onCardPicked(destination, card, cardIndex)
    }

    override fun onAction() {
        (target as AlriVanFragment).refresh()
    }
}
