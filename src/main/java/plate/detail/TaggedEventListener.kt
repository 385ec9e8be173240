package plate.detail

import analytics.AppLog
import cards.CardItemListener
import cardsmodel.CardsCallback
import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean
import com.huawei.location.lite.common.util.filedownload.f_2
import datefilter.DateFilterFragment
import tasks.FailureListener
import failures.TaskFailureHandler
import fallback.FallbackTarget
import io.codevo.wallet.common.util.DialogUtils2.ConfirmListener
import io.codevo.wallet.common.view.edittext.DateInputView
import io.codevo.wallet.model.home.request.CardAuthorizationRequest
import locationlog.LocationLog
import result.ResultListener
import settings.SettingsFragment
import settingsmodel.SettingsCallback
import settingsrequest.SettingsRequest
import tasks.CompleteListener
import tasks.Task
import vdr.file.VdrFileManager
import java.util.concurrent.ScheduledFuture

/**
 * Shared listener whose behaviour depends on [kind]; [target] holds the object the listener acts on.
 */
public class TaggedEventListener(
    public val kind: Int,
    public val target: Any,
) : FailureListener,
    ResultListener,
    f_2,
    ConfirmListener,
    DateInputView.DateSetListener,
    CompleteListener {
    /**
     * The no-argument form uses kind 2 with the shared FallbackTarget.
     */
    public constructor() : this(2, FallbackTarget.INSTANCE)

    /**
     * cancel(true) interrupts the scheduled work if it is already running.
     */
    override fun onCancel2(scheduler: Task) {
        (target as ScheduledFuture<*>).cancel(true)
    }

    override fun onConfirm() {
        // Only kinds 0 and 3 have their own branch. Every other kind, including 1 and 2, sends the
        // card authorization request.
        when (kind) {
            0 -> (target as PlateDetailFragment).navigateBack()
            3 -> {
                val w = (target as SettingsFragment).viewModel
                w.sendRequest(
                    w.api
                        .settingsService()
                        .update(
                            SettingsRequest(
                                true,
                            ),
                        ),
                    false,
                    SettingsCallback(w, true),
                )
            }

            else -> {
                val w = (target as CardItemListener).fragment.viewModel
                val request =
                    CardAuthorizationRequest().apply {
                        setType(1290)
                        setActive(true)
                    }
                w.sendRequest(
                    w.api
                        .cardService()
                        .authorize(request),
                    false,
                    CardsCallback(w),
                )
            }
        }
    }

    override fun onResult(wasSuccessful: Boolean): Unit =
        AppLog.d("#OLOG06#$wasSuccessful u=${target as String}", null)

    override fun onFailure(exception: Exception): Unit = (target as TaskFailureHandler).handle(exception)

    /**
     * Returns true when a download should go ahead. That happens when no file exists yet, or when
     * the server version is strictly greater than manager.filePath. An equal or lower server
     * version returns false.
     */
    override fun e(downloadFileBean: DownLoadFileBean): Boolean {
        val manager = target as VdrFileManager
        val versionNumFromServer =
            downloadFileBean
                .fileAccessInfo
                .version
        if (VdrFileManager.isFileExist()) {
            val versionNumSp = manager.filePath
            LocationLog.logInfo(
                "VdrFileManager",
                "versionNumFromServer is: $versionNumFromServer, versionNumSp is: $versionNumSp",
            )
            // Equal values count as up to date, so nothing is downloaded.
            if (versionNumFromServer.compareTo(versionNumSp) <= 0) {
                return false
            }
        }
        return true
    }

    /**
     * The picked date is stored first, then the checkbox is unticked.
     */
    override fun onDateSelected(dateInputView: DateInputView): Unit = (target as DateFilterFragment).run {
        viewModel.selectedDate.update(dateInputView.value)
        binding.dateCheckBox.isChecked = false
    }
}
