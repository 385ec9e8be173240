package plate.detail

import analytics.AppLog
import analytics.ErrorReporter
import appstate.AppState
import com.valranix.appconnect.sdk.iamessaging.DisplayedInAppRecordManager
import com.valranix.appconnect.sdk.util.Callback
import confirm.ConfirmHost
import dialog.DialogHost
import errors.ErrorHandler
import files.FileHelper
import io.codevo.wallet.common.util.DialogUtils2.ConfirmListener
import io.codevo.sealmfa.MfaCallback
import io.codevo.sealmfa.MfaManager
import io.codevo.sealmfa.MfaResult
import permission.PermissionFragment
import receipt.ReceiptView
import result.ResultListener
import tasks.SuccessListener

/**
 * Shared callback whose behaviour depends on [dispatch]; [target] holds the object the callback acts on.
 */
public class TaggedDispatchCallback(
    public val dispatch: Int,
    public val target: Any,
) : ConfirmListener,
    PermissionFragment.Listener,
    ResultListener,
    SuccessListener<Any?>,
    Callback<Any?>,
    MfaCallback {
    override fun onConfirm() {
        // dispatch picks both the cast of target and the action. A target of the wrong type throws
        // ClassCastException. Any value other than 0–2 casts target to ConfirmHost and does
        // nothing more.
        when (dispatch) {
            0 -> (target as () -> Unit).invoke()
            1 -> (target as DialogHost).run { dialog = null }
            2 -> (target as ReceiptView).run {
                val content = model.content.value()
                FileHelper.share(context, model.fileName.value(), content)
            }

            else -> (target as ConfirmHost).let { }
        }
    }

    override fun onResult(isAuthenticated: Boolean): Unit =
        AppLog.d("#OLOG01#$isAuthenticated u=${target as String}", null)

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
