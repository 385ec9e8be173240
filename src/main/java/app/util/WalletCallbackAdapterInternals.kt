package app.util

import android.content.Context
import annotations.AnnotationHolder
import annotations.AnnotationSet
import tasks.FailureListener
import asynctasks.SuccessListener
import asynctasks.TaskResult
import cardprofile.RecordSource
import classfinding.PackageFragments
import com.google.gson.Gson
import com.huawei.wisesecurity.ucs.credential.outer.GrsCapability
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.RecurringOrderListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError
import credentialurls.CredentialEndpoints
import defaults.SharedInstances
import deserialization.ClassEntry
import deserialization.ClassLookup
import deserialization.LookupPackage
import java.util.Locale
import mpcallback.ServiceResponseCallback
import mperrors.ErrorFormatter
import names.ClassIdentifier
import outcomes.EmptyResult
import packages.PackageProvider
import screens.LoadingController
import sdkmodel.SuccessData
import services.CardSettings
import services.Environment
import services.HandlerSettings
import services.LimitSettings
import services.ServiceContext
import services.ServiceHub
import services.SupportedFunctions
import services.Workflow
import sync.SyncGuard
import time.TimeSource
import validation.Checks
import visa.VisaRecord

/**
 * Members of WalletCallbackAdapter that are copied library internals (HMS GRS/TSMS endpoints, Play services task listeners, Visa records, kotlin-reflect class lookup, measurement ServiceHub context, MasterPass recurring-order callbacks) moved here verbatim (the kind-10 reply callback of NotificationSettingsViewModel is in WalletCallbackAdapter). This file stays out of the build.
 */
open class WalletCallbackAdapterInternals : SyncGuard.CriticalSection, RecordSource, FailureListener, CredentialEndpoints, SuccessListener, ClassLookup, ServiceContext, AnnotationHolder, ServiceResponseCallback {
    /**
     * Kind 11 gets its own TaskResult, which forwardResult and forwardError then complete. Every
     * other kind shares SharedInstances.DEFAULT.
     */
    constructor(chat: Int) : this(chat, if (chat == 11) TaskResult<Any?>() else SharedInstances.DEFAULT)

    constructor(hub: ServiceHub) {
        // Kind 12 means a ServiceHub holder. The null check runs before the hub is stored.
        kind = 12
        Checks.checkNotNull(hub)
        holder = hub
    }

    constructor(annotations: AnnotationSet) {
        kind = 13
        holder = annotations
    }

    override fun getComponentUrl(): String {
        val synGetGrsUrl = (holder as GrsCapability).synGetGrsUrl("com.huawei.tsms", "CDN")
        // The CDN lookup result is joined without a separator, so it must end with '/'. The
        // credentials URL below adds its own slash.
        return "${synGetGrsUrl}tsms/ucscomponent/ucscomponent.jws"
    }

    override fun execute(): Any? {
        val rescheduler = holder as EventRescheduler
        val records = rescheduler.source.loadAll()
        for (record in records) {
            // Every stored record is rescheduled with the same argument 1, in load order.
            rescheduler.scheduler.schedule(record, 1)
        }
        return null
    }

    open fun startSession() {
        val workflow = (holder as ServiceHub).workflow
        // Workflow and supported functions must be initialized. Card, limit and handler settings
        // must be registered. Environment, context and time source are returned unchecked.
        ServiceHub.requireInitialized(workflow)
        workflow.startSession()
    }

    override fun getRecordValue(): ByteArray {
        return (holder as VisaRecord).getRecordValue()
    }

    fun getCardSettings(): CardSettings {
        val cardSettings = (holder as ServiceHub).cardSettings
        ServiceHub.requireRegistered(cardSettings)
        return cardSettings
    }

    fun getLimitSettings(): LimitSettings {
        val moneyLimitSettings = (holder as ServiceHub).limitSettings
        ServiceHub.requireRegistered(moneyLimitSettings)
        return moneyLimitSettings
    }

    fun getHandlerSettings(): HandlerSettings {
        val handlerSettings = (holder as ServiceHub).handlerSettings
        ServiceHub.requireRegistered(handlerSettings)
        return handlerSettings
    }

    override fun getAnnotations(): AnnotationSet {
        return (holder as AnnotationSet)
    }

    override fun getRecordNumber(): Byte {
        return (holder as VisaRecord).getRecordNumber()
    }

    override fun getSfi(): Byte {
        return (holder as VisaRecord).getSfi()
    }

    override fun getSupportedFunctions(): SupportedFunctions {
        val supportedFunctions = (holder as ServiceHub).supportedFunctions
        ServiceHub.requireInitialized(supportedFunctions)
        return supportedFunctions
    }

    override fun onHttpError(response: ExceptionResponse?) {
        (holder as RecurringOrderListener).onFailed(
            ServiceError(
                MPError.HttpStatusNotSuccess,
                message = response?.message,
                exceptionResponse = response
            )
        )
    }

    override fun getEnvironment(): Environment {
        return (holder as ServiceHub).environment
    }

    override fun getWorkflow(): Workflow {
        val workflow = (holder as ServiceHub).workflow
        ServiceHub.requireInitialized(workflow)
        return workflow
    }

    override fun onResponseBody(str: String) {
        val listener = holder as RecurringOrderListener
        try {
            val typeToken = com.mirovia.p_2().getType()

            listener.onSuccess(
                Gson().fromJson(str, typeToken)
            )
        } catch (e: Exception) {

            val log = ErrorFormatter.format(
                MPError.ResponseDecodeFailure,
                e.message ?: ""
            )
            Loggable.pushLog(log)
            listener.onFailed(
                ServiceError(
                    MPError.ResponseDecodeFailure,
                    log
                )
            )
        }
    }

    override fun getContext(): Context? {
        return (holder as ServiceHub).context
    }

    override fun onFailure(e: Exception) {
        (holder as LoadingController).failed = true
        (holder as LoadingController).update()
    }

    override fun onSuccess(value: Any?) {
        // The incoming value is not passed on. Each success forwards a new EmptyResult to the
        // holder adapter, which must hold a TaskResult.
        val data = value as SuccessData?
        val result = EmptyResult()
        (holder as WalletCallbackAdapter).forwardResult(result)
    }

    override fun onServiceError(e: ServiceError) {
        (holder as RecurringOrderListener).onFailed(e)
    }

    override fun getCredentialsUrl(): String {
        val synGetGrsUrl = (holder as GrsCapability).synGetGrsUrl("com.huawei.tsms", "ROOT")
        return "$synGetGrsUrl/tsms/v2/credentials"
    }

    override fun getTimeSource(): TimeSource {
        return (holder as ServiceHub).timeSource
    }

    override fun findClassEntry(classId: ClassIdentifier): ClassEntry? {
        val packageFqName = classId.packageName()
        // Fragments that are not LookupPackage are skipped. The first fragment that knows the
        // class wins.
        for (d in PackageFragments.collect(holder as PackageProvider, packageFqName)) {
            if (d !is LookupPackage)
                continue

            val lookup = d.classLookup()
            val entry = lookup.findClassEntry(classId)
            if (entry != null)
                return entry
        }

        return null
    }

    override fun toString(): String {
        return when(kind) {
            6 -> { // text for the current language, else the first entry
                val lang = Locale.getDefault().language
                @Suppress("UNCHECKED_CAST")
                val text = holder as Map<String, String>
                // An empty map throws NoSuchElementException from next(). If only the first key's
                // entry exists, that text is used.
                text[lang] ?: text[text.keys.iterator().next()] ?: ""
            }
            else -> super.toString()
        }
    }
}
