package plate.detail

import analytics.AppLog
import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean
import com.huawei.location.lite.common.util.filedownload.f_2
import locationlog.LocationLog
import result.ResultListener
import vdr.file.VdrFileManager
import datefilter.DateFilterFragment
import io.codevo.wallet.common.view.edittext.DateInputView
import tasks.FailureListener
import failures.TaskFailureHandler
import fallback.FallbackTarget
import settings.SettingsFragment
import settingsmodel.SettingsCallback
import settingsrequest.SettingsRequest
import tasks.CompleteListener
import tasks.Task
import java.util.concurrent.ScheduledFuture

/**
 * Members of the R8-merged [TaggedEventListener] moved here verbatim; they stay out of the build:
 * onResult is the Octopus SDK log-upload result (kind 5 from app.telemetry.UploadTask2, as
 * FragmentActionListenerInternals), e() the Huawei location SDK's VDR file download check
 * (VdrFileManager); onConfirm kind 0 (PlateDetailFragment) is back in TaggedEventListener.
 * Nothing builds the others (the no-argument form, kind 3, the task-cancel and task-failure roles).
 */
public class TaggedEventListenerInternals(
    public val kind: Int,
    public val target: Any,
) : ResultListener,
    f_2,
    FailureListener,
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

    fun onConfirm() {
        when (kind) {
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

        }
    }

    override fun onFailure(exception: Exception): Unit = (target as TaskFailureHandler).handle(exception)


    override fun onResult(wasSuccessful: Boolean): Unit =
        AppLog.d("#OLOG06#$wasSuccessful u=${target as String}", null)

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
    fun onDateSelected(dateInputView: DateInputView): Unit = (target as DateFilterFragment).run {
        viewModel.selectedDate.update(dateInputView.value)
        binding.dateCheckBox.isChecked = false
    }
}
