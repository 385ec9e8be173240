package app.delegate

import adapters.TaggedAdapter
import animatable.AnimatableSource
import animation.KeyframesAnimation
import app.network.ResultChecker
import animation.StaticAnimation
import android.content.ContentResolver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Path
import android.os.SystemClock
import android.text.TextUtils
import callbacks.ServiceCallback
import cardprofile.AlternatePaymentData
import cardprofile.CardProfile
import cardprofile.CrtKeyComponents
import app.emv3.PaymentRecord
import com.google.android.gms.internal.clearcut.H1_2
import com.google.android.gms.internal.clearcut.e_2
import com.google.android.gms.internal.clearcut.i_2
import com.google.gson.Gson
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest
import com.mirovia.U_2
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.PaymentResponseListener
import com.mirovia.turkiye.listener.UpdateUserMsisdnListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.v_2
import content.TrimPathSegment
import crypto.CrtComponentsAdapter
import encoding.EncodeOptions
import encoding.FileEncoder
import errors.ErrorMessages
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Collections
import keyframes.Keyframe
import locationcache.LocationRequestCache
import locationrequest.LocationRequestParams
import logging.HmsLog
import measurement.ApiMaxLevel
import measurement.LocaleConstants
import measurement.MeasurementService
import measurement.TypeProjection
import nativeprovider.NativeNetworkProvider
import pathutils.PathUtils
import pools.BufferPool
import priority.JobPriority
import providers.ValueProvider
import scheduling.Credentials
import scheduling.PriorityConfig
import scheduling.PrioritySchedule
import timesource.WallTimeSource
import timesource.TimeSource
import app.campaign.AccountAccessCallback

/**
 * Members of [TaggedDelegate] that none of the app's callers use (copied library internals: Lottie keyframes and trim
 * paths, Firebase measurement upload, clearcut flags, HMS location, Glide stream encoder, transport scheduling, MCBP
 * card profile adapter, the Masterpass SDK service callbacks that only the SDK's own MasterPass.kt creates); kept
 * verbatim, stays out of the build.
 */
class TaggedDelegateInternals : CardProfile, AnimatableSource, i_2, TypeProjection, FileEncoder, ServiceCallback, ValueProvider {
    val kind: Int
    var delegate: Any?

    constructor(apiMaxLevel: ApiMaxLevel, s: String) {
        // This constructor always uses kind 7 and holds the ApiMaxLevel used by onUploadResponse.
        this.kind = 7
        this.delegate = apiMaxLevel
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 11 wraps the wall-clock time source; every other kind starts with an empty mutable
        // list.
        this.delegate = if (kind == 11) WallTimeSource.INSTANCE else ArrayList<Any?>()
    }


    override fun isStatic(): Boolean {
        val list = this.delegate as List<*>
        // Static only for exactly one keyframe that is itself static; an empty list or several
        // keyframes give false.
        return list.size == 1 && (list[0] as Keyframe).isStatic()
    }

    // Handles the network response of a queued bundle upload.
    override fun onUploadResponse(str: String, i: Int, iOException: IOException?,
                   bArr: ByteArray?, map: MutableMap<String, MutableList<String>>?) {
        val apiMaxLevel = this.delegate as ApiMaxLevel
        apiMaxLevel.verifyWorkerThread()
        apiMaxLevel.verifyInitialized()
        try {
            val body = bArr ?: ByteArray(0)
            val list = apiMaxLevel.uploadingRowIds
            // The pending ids are taken and cleared up front, so this response consumes them
            // exactly once, whichever branch runs.
            apiMaxLevel.uploadingRowIds = null

            val service = apiMaxLevel.service

            // Only 200 or 204 with no IOException counts as success; any other code, or any
            // exception, takes the retry branch below.
            if ((i == 200 || i == 204) && iOException == null) {
                try {
                    val preferences = service.preferences
                    MeasurementService.checkPreferences(preferences)
                    preferences.lastUploadTime.set(System.currentTimeMillis())
                    val preferences2 = service.preferences
                    MeasurementService.checkPreferences(preferences2)
                    preferences2.lastFailedUploadTime.set(0L)
                    apiMaxLevel.scheduleUpload()
                    val logger = service.logger
                    MeasurementService.checkLogger(logger)
                    logger.verbose.log("Successful upload. Got network response. code, size", i, body.size)
                    // All queue deletes run in one transaction. If a delete fails for a row that
                    // is not in retryRowIds, the exception skips setTransactionSuccessful, so the
                    // whole batch is rolled back and the outer catch disables upload.
                    apiMaxLevel.queueDatabase().beginTransaction()
                    try {
                        @Suppress("UNCHECKED_CAST")
                        for (l in list as ArrayList<Long>) {
                            try {
                                val queueDatabase = apiMaxLevel.queueDatabase()
                                val rowId: Long = l
                                queueDatabase.checkOnWorkerThread()
                                queueDatabase.checkInitialized()
                                val sqLiteDatabase: SQLiteDatabase = queueDatabase.openDatabase()
                                val args = arrayOf(rowId.toString())
                                try {
                                    // Exactly one row must go per id; zero deletions are treated
                                    // as a database error so the batch cannot silently succeed.
                                    if (sqLiteDatabase.delete("queue", "rowid=?", args) != 1) {
                                        throw SQLiteException("Deleted fewer rows from queue than expected")
                                    }
                                } catch (deleteException: SQLiteException) {
                                    queueDatabase.logger().error.logValue(deleteException, "Failed to delete a bundle in a queue table")
                                    throw deleteException
                                }
                            } catch (sQLiteException: SQLiteException) {
                                // A failed delete is tolerated only for rows also listed in
                                // retryRowIds. Any other row rethrows and aborts the batch.
                                val list2 = apiMaxLevel.retryRowIds
                                if (list2 == null || !list2.contains(l)) {
                                    throw sQLiteException
                                }
                            }
                        }
                        apiMaxLevel.queueDatabase().setTransactionSuccessful()
                    } finally {
                        apiMaxLevel.queueDatabase().endTransaction()
                    }
                    apiMaxLevel.retryRowIds = null
                    val monitor = apiMaxLevel.networkMonitor
                    ApiMaxLevel.ensureMonitorReady(monitor)
                    // Keep draining immediately while connected and more bundles are queued;
                    // otherwise reset nextUploadTime to -1 before rescheduling.
                    if (monitor.isConnected() && apiMaxLevel.hasQueuedBundles()) {
                        apiMaxLevel.uploadQueuedBundles()
                    } else {
                        apiMaxLevel.nextUploadTime = -1L
                        apiMaxLevel.scheduleUpload()
                    }
                    apiMaxLevel.uploadDisabledSince = 0L
                } catch (sQLiteException2: SQLiteException) {
                    val logger4 = service.logger
                    MeasurementService.checkLogger(logger4)
                    logger4.error.logValue(sQLiteException2, "Database error while trying to delete uploaded bundles")
                    // elapsedRealtime is monotonic, so the disable time is not affected by
                    // wall-clock changes.
                    apiMaxLevel.uploadDisabledSince = SystemClock.elapsedRealtime()
                    val logger5 = service.logger
                    MeasurementService.checkLogger(logger5)
                    logger5.verbose.logValue(apiMaxLevel.uploadDisabledSince, "Disable upload, time")
                }
            } else {
                val logger2 = service.logger
                val preferences3 = service.preferences
                MeasurementService.checkLogger(logger2)
                logger2.verbose.log("Network upload failed. Will retry later. code, error", i, iOException)
                MeasurementService.checkPreferences(preferences3)
                val lastFailed: LocaleConstants = preferences3.lastFailedUploadTime
                lastFailed.set(System.currentTimeMillis())
                // Only 503 and 429 also record a backoff time; other failures record just the
                // failure time.
                if (i == 503 || i == 429) {
                    preferences3.lastBackoffTime.set(System.currentTimeMillis())
                }
                apiMaxLevel.queueDatabase().incrementRetryCounts(list)
                apiMaxLevel.scheduleUpload()
            }
        } finally {
            // Runs on every path, including thrown exceptions, so the uploading flag can never
            // stay set.
            apiMaxLevel.uploading = false
            apiMaxLevel.onUploadFinished()
        }
    }

    override fun createAnimation(): ResultChecker {
        val these = this.delegate as List<*>
        // At least one keyframe is required, and only the first one decides between a static and a
        // keyframed animation.
        return if ((these[0] as Keyframe).isStatic()) StaticAnimation(these) else KeyframesAnimation(these)
    }

    override fun getKeyframes(): List<*>? {
        return this.delegate as List<*>
    }

    fun requestLocation(requestParam: LocationRequestParams) {
        if (requestParam.request == null) {
            HmsLog.info("NLPProvider", "locationRequest is invalid")
            return
        }
        HmsLog.info("NLPProvider", "requestLocation, LocationRequest is " + requestParam.request.getLocationRequest().toString())
        val provider = this.delegate as NativeNetworkProvider
        val request: RequestLocationUpdatesRequest? = requestParam.request
        val callback = requestParam.callback
        // Requests on the same provider are serialised by locking on it.
        synchronized(provider) {
            // Message to log when the native request could not be made; null when nothing is logged.
            var message: String? = "requestLocationFromNative, illegal argument"
            if (request != null && callback != null) {
                val locationRequest: LocationRequest? = request.getLocationRequest()
                if (locationRequest != null) {
                    val priority = locationRequest.getPriority()
                    // Only priorities 100, 102, 104 and 300 map to the "network" provider. Any
                    // other priority gives an empty name, so nothing is requested and nothing is
                    // logged.
                    val providerName = if (priority != 100 && priority != 102 && priority != 104 && priority != 300) "" else "network"
                    if (TextUtils.isEmpty(providerName)) {
                        message = null
                    } else {
                        val interval = Math.min(locationRequest.getInterval(), Long.MAX_VALUE)
                        val displacement = Math.min(locationRequest.getSmallestDisplacement(), Float.MAX_VALUE)
                        message = null
                        var useFallback = false
                        try {
                            provider.requestByReflection(callback, locationRequest, providerName, interval, displacement)
                        } catch (e: ClassNotFoundException) {
                            HmsLog.error("NativeNetworkProvider", "requestLocationByNative ClassNotFoundException")
                            useFallback = true
                        } catch (e: IllegalAccessException) {
                            HmsLog.error("NativeNetworkProvider", "requestLocationByNative IllegalAccessException")
                            useFallback = true
                        } catch (e: InstantiationException) {
                            HmsLog.error("NativeNetworkProvider", "requestLocationByNative InstantiationException")
                            useFallback = true
                        } catch (e: NoSuchMethodException) {
                            HmsLog.error("NativeNetworkProvider", "requestLocationByNative NoSuchMethodException")
                            useFallback = true
                        } catch (e: InvocationTargetException) {
                            HmsLog.error("NativeNetworkProvider", "requestLocationByNative InvocationTargetException")
                            useFallback = true
                        } catch (e: SecurityException) {
                            message = "requestLocationByNative SecurityException"
                        } catch (e: Exception) {
                            message = "requestLocationByNative other exception"
                        }
                        if (useFallback) {
                            provider.requestFallback(providerName, interval, displacement, callback)
                        }
                    }
                }
            }
            if (message != null) {
                HmsLog.error("NativeNetworkProvider", message)
            }
        }
        // The request is recorded even when no native or fallback request was made. Only a null
        // request returns earlier without recording.
        LocationRequestCache.getInstance().record(requestParam.request)
    }

    fun applyTrimPaths(path: Path) {
        // Segments are applied from last to first. Start and end are percentages and offset is in
        // degrees, so start 25, end 75, offset 90 become 0.25, 0.75 and 0.25. Null or hidden
        // segments are skipped.
        for (i in (this.delegate as ArrayList<TrimPathSegment?>).indices.reversed()) {
            val trimPath = (this.delegate as ArrayList<TrimPathSegment?>)[i]
            if (trimPath != null && !trimPath.hidden) {
                PathUtils.applyTrimPath(
                    path,
                    trimPath.start.floatValue() / 100.0f,
                    trimPath.end.floatValue() / 100.0f,
                    (trimPath.offset.floatValue() / 360.0f)
                )
            }
        }
    }

    override fun get(): Any {
        val clock = (this.delegate as ValueProvider).get() as TimeSource?
        val map = HashMap<JobPriority, PriorityConfig>()
        val defaultFlags = Collections.emptySet<Credentials.Flag>()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        map[JobPriority.DEFAULT] = PriorityConfig(30000L, 86400000L, defaultFlags)

        val highestFlags = Collections.emptySet<Credentials.Flag>()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        map[JobPriority.HIGHEST] = PriorityConfig(1000L, 86400000L, highestFlags)

        if (Collections.emptySet<Credentials.Flag>() == null) {
            throw NullPointerException("Null flags")
        }
        val of = Collections.unmodifiableSet(HashSet(Arrays.asList(Credentials.Flag.NETWORK_UNMETERED, Credentials.Flag.DEVICE_IDLE)))
        if (of == null) {
            throw NullPointerException("Null flags")
        }
        // VERY_LOW is the only priority with required flags: unmetered network and device idle.
        // DEFAULT and HIGHEST use empty flag sets.
        map[JobPriority.VERY_LOW] = PriorityConfig(86400000L, 86400000L, of)

        // The clock comes from the wrapped provider and must be non-null before the schedule is
        // built.
        if (clock == null) {
            throw NullPointerException("missing required property: clock")
        }
        // Every JobPriority value needs an entry. Adding a priority without configuring it here
        // makes get() throw IllegalStateException.
        return if (map.keys.size < JobPriority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        } else {
            PrioritySchedule(clock, map)
        }
    }

    override fun getAid(): ByteArray? {
        return (delegate as CardProfile).getAid()
    }

    override fun getAlternateContactlessPaymentData(): AlternatePaymentData? {
        val obj = (delegate as CardProfile).getAlternateContactlessPaymentData()
        // A null result passes through as null; otherwise the data is wrapped in a TaggedAdapter
        // of kind 4.
        return if (obj == null) null else TaggedAdapter(4, obj)
    }

    override fun getCdol1RelatedDataLength(): ByteArray? {
        return (delegate as CardProfile).getCdol1RelatedDataLength()
    }

    override fun getCiacDecline(): ByteArray? {
        return (delegate as CardProfile).getCiacDecline()
    }

    override fun getCiacDeclineOnPpms(): ByteArray? {
        return (delegate as CardProfile).getCiacDeclineOnPpms()
    }

    override fun getCvrMaskAnd(): ByteArray? {
        return (delegate as CardProfile).getCvrMaskAnd()
    }

    override fun getGpoResponse(): ByteArray? {
        return (delegate as CardProfile).getGpoResponse()
    }

    override fun getIccPrivateKeyCrtComponents(): CrtKeyComponents {
        return CrtComponentsAdapter((delegate as CardProfile).getIccPrivateKeyCrtComponents())
    }

    override fun getIssuerApplicationData(): ByteArray? {
        return (delegate as CardProfile).getIssuerApplicationData()
    }

    override fun getPaymentFci(): ByteArray? {
        return (delegate as CardProfile).getPaymentFci()
    }

    override fun getPinIvCvc3Track2(): ByteArray? {
        return (delegate as CardProfile).getPinIvCvc3Track2()
    }

    override fun getPpseFci(): ByteArray? {
        return (delegate as CardProfile).getPpseFci()
    }

    override fun getRecords(): Array<PaymentRecord> {
        val records = (delegate as CardProfile).getRecords()
        // Each record is wrapped in a new AccountAccessCallback of kind 1, and the array keeps the
        // order of the wrapped profile's records.
        return Array<PaymentRecord>(records.size) { i ->
            AccountAccessCallback(1, records[i])
        }
    }

    // Reads the boolean setting named by [delegate], using and updating the shared cache.
    override fun i(): Boolean {
        val contentResolver: ContentResolver = e_2.h.getContentResolver()
        // H1_2.k is read under the same class lock as H1_2.c and is later passed to H1_2.d with
        // the result.
        val sync = synchronized(H1_2::class.java) {
            H1_2.c(contentResolver)
            H1_2.k
        }
        val cache = H1_2.g
        val key = delegate as String
        var cached: Boolean? = false
        val stored = H1_2.a(cache, key, cached)
        val result: Boolean
        if (stored != null) {
            result = stored
        } else {
            val value = H1_2.b(contentResolver, key)
            if (value != null && value != "") {
                // Value matching the H1_2.c pattern gives true and caches true. A value matching
                // the H1_2.d pattern gives false and keeps false as the cached value. Any other
                // value, empty or null, gives false and passes null, the value of stored here, to
                // H1_2.d.
                if (H1_2.c.matcher(value).matches()) {
                    cached = true
                    result = true
                } else {
                    if (!H1_2.d.matcher(value).matches()) {
                        cached = stored
                    }
                    result = false
                }
            } else {
                cached = stored
                result = false
            }
            H1_2.d(sync, cache, key, cached)
        }
        return result
    }

    override fun encode(
        obj: Any,
        file: File,
        options: EncodeOptions
    ): Boolean {
        // The input stream is read to its end but not closed here; the caller keeps ownership of
        // it.
        val inputStream: InputStream = obj as InputStream
        val bufferPool = delegate as BufferPool
        // A 64 KiB buffer is borrowed from the pool. Every exit path below returns it with put.
        val bArr = bufferPool.get(ByteArray::class.java, 65536) as ByteArray
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            while (true) {
                val read = inputStream.read(bArr)
                if (read == -1) {
                    break
                }
                outputStream.write(bArr, 0, read)
            }
            outputStream.close()
        } catch (e: IOException) {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e2: IOException) {
                }
            }
            bufferPool.put(bArr)
            return false
        } catch (th: Throwable) {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e2: IOException) {
                }
            }
            bufferPool.put(bArr)
            throw th
        }
        try {
            outputStream?.close()
        } catch (e: IOException) {
        }
        bufferPool.put(bArr)
        return true
    }

    override fun onServiceError(error: ServiceError) {
        // Kind 9 holds a PaymentResponseListener; every other kind is cast to
        // UpdateUserMsisdnListener, so a delegate of another type fails here with
        // ClassCastException.
        when (this.kind) {
            9 -> (this.delegate as PaymentResponseListener).onFailed(error)
            else -> (this.delegate as UpdateUserMsisdnListener).onFailed(error)
        }
    }

    override fun onHttpError(response: ExceptionResponse?) {
        when (this.kind) {
            9 -> {
                val serviceError = ServiceError(MPError.HttpStatusNotSuccess, response?.message, exceptionResponse = response)
                (delegate as PaymentResponseListener).onFailed(serviceError)
            }
            else -> {
                val serviceError = ServiceError(MPError.HttpStatusNotSuccess, response?.message, exceptionResponse = response)
                (delegate as UpdateUserMsisdnListener).onFailed(serviceError)
            }
        }
    }


    override fun onResponse(s: String) {
        when (kind) {
            9 -> {
                val listener = delegate as PaymentResponseListener
                // onSuccess is inside the try, so an exception thrown by the listener itself is
                // also reported through onFailed as a decode failure.
                try {
                    val response: MPResponse = Gson().fromJson(s, U_2().type)
                    listener.onSuccess(response)
                } catch (e: Exception) {
                    val error = ErrorMessages.format(MPError.ResponseDecodeFailure, e.message ?: "")
                    Loggable.pushLog(error)
                    listener.onFailed(ServiceError(MPError.ResponseDecodeFailure, error))
                }
            }
            else -> {
                val listener = delegate as UpdateUserMsisdnListener
                // Same handling as the payment branch, decoding with the type from v_2 instead of
                // U_2.
                try {
                    val response: MPResponse = Gson().fromJson(s, v_2().type)
                    listener.onSuccess(response)
                } catch (e: Exception) {
                    val error = ErrorMessages.format(MPError.ResponseDecodeFailure, e.message ?: "")
                    Loggable.pushLog(error)
                    listener.onFailed(ServiceError(MPError.ResponseDecodeFailure, error))
                }
            }
        }
    }
}
