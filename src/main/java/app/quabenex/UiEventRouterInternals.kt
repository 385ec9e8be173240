package app.quabenex

import android.net.Uri
import app.campaign.PasswordChangeConfirmFragment
import app.campaign.ProfileFragment
import app.companytype.DateRangeViewModel
import app.alreza.DateFilterFragment
import app.syralix.TabbedFragment
import app.wallet.navigation.AnalyticsConfig
import app.wallet.navigation.AnomalyAttribute
import arsession.ArSessionManager
import com.valranix.appconnect.sdk.core.event.Attributes
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.common.util.PhotoUtil
import io.codevo.wallet.common.view.edittext.DateInputView
import io.codevo.wallet.common.view.switchview.WalletSwitchView
import photo.PhotoListenerAdapter
import picker.ImagesListener

/**
 * Members of UiEventRouter for owners that nothing constructs it with (the security-error confirm of
 * PasswordChangeConfirmFragment, the profile photo pick through PhotoUtil, the date filter end date)
 * and the AR session check R8 merged in; moved here verbatim. This file stays out of the build.
 */
class UiEventRouterInternals(val owner: Any) :
    ArSessionManager.DeviceSecurityCheck,
    DialogUtils.ConfirmListener,
    ImagesListener,
    DateInputView.DateSetListener {

    override fun onConfirm() {
        val fragment = owner as PasswordChangeConfirmFragment
        val params = hashMapOf(AnomalyAttribute.SECURITY_ERROR_ACTION to "SECURITY_ERROR_CLICKED")
        val attributes = Attributes()
        // The event is only collected when appConnect is set, but the activity finishes either
        // way.
        AnalyticsConfig.appConnect?.let { appConnect ->
            params.forEach { (key, value) -> attributes.put(key.name, value.toString()) }
            appConnect.collectEvent("SECURITY_ERROR", attributes)
        }
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity.
        fragment.activity?.finishAffinity()
    }

    override fun onImagesPicked(result: Any) {
        val uris = result as List<Uri>
        val photoUtil = owner as PhotoUtil
        // A null or empty pick does nothing.
        if (uris.isNullOrEmpty().not()) {
            uris.forEach { uri ->
                if (photoUtil.permissionChecker.hasPermission(PhotoUtil.Source.LIBRARY))
                    photoUtil.handleUri(uri)
                else
                    photoUtil.listener?.let { listener ->
                        ((listener as PhotoListenerAdapter).target as ProfileFragment)
                            .uploadProfilePicture(uri, null)
                    }
            }
        }
    }

    override fun onDateSelected(dateInputView: DateInputView) {
        val fragment = owner as DateFilterFragment
        // The picked value is always sent as the end date, never the start date.
        fragment.viewModel.send(
            DateRangeViewModel.DateRangeIntent.EndDateSet(dateInputView.value)
        )
    }
}
