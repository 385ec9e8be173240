package plate.detail

import analytics.ErrorReporter
import appstate.AppState
import com.valranix.appconnect.sdk.iamessaging.DisplayedInAppRecordManager
import com.valranix.appconnect.sdk.util.Callback
import dialog.DialogHost
import errors.ErrorHandler
import io.codevo.sealmfa.MfaCallback
import io.codevo.sealmfa.MfaManager
import io.codevo.sealmfa.MfaResult
import permission.PermissionFragment
import tasks.SuccessListener

/**
 * Members of the R8-merged [TaggedDispatchCallback] moved here verbatim; they stay out of the build.
 * The callback is built only with kinds 2 (debit slip share), 3 (World PAY campaign tabs), 4 (log
 * upload result) and 8 (Masterpass terms dialog); nothing builds it with a PermissionFragment,
 * MfaManager, DisplayedInAppRecordManager, ErrorHandler or DialogHost target, so these roles (the
 * permission request, the Seal MFA result, the in-app message record, the task failure report and
 * onConfirm kind 1) have no maker.
 */
public class TaggedDispatchCallbackInternals(
    public val dispatch: Int,
    public val target: Any,
) : PermissionFragment.Listener,
    SuccessListener<Any?>,
    Callback<Any?>,
    MfaCallback {
    public fun onConfirm() {
        when (dispatch) {
            1 -> (target as DialogHost).run { dialog = null }
        }
    }

    /**
     * grantedCount is raised before permission request 1 is made. The app-wide permissionRequested
     * flag is then set.
     */
    override fun onResult(): Unit = (target as PermissionFragment).run {
        grantedCount++
        requestPermission(1)
        AppState
            .getInstance()
            .permissionRequested = true
    }

    /**
     * plate must be an MfaResult. Null or any other type throws.
     */
    override fun onPlateSelected(plate: Any?): Unit = (target as MfaManager).handleResult(plate as MfaResult)

    /**
     * task is cast to Boolean?, so a null task is passed through.
     */
    override fun onComplete(task: Any?): Unit =
        DisplayedInAppRecordManager.e(target as DisplayedInAppRecordManager, task as Boolean?)

    /**
     * The error is forwarded first. Then the shared lastError records the current screen and the
     * message, which is null when the exception has none.
     */
    override fun onFailure(exception: Exception) {
        (target as ErrorHandler).forwardError(exception)
        ErrorReporter
            .state
            .lastError
            .apply {
                screen = ErrorReporter.currentScreen()
                message = exception.message
            }
    }
}
