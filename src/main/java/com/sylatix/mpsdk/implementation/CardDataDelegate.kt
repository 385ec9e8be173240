/*
 * Backs several unrelated callback and data interfaces with one class: the kind field picks the
 * branch where a method has more than one use, and primary and secondary hold the objects each
 * branch casts and works on. Each constructor sets only the fields its use needs, so a method must
 * only be called on an instance built for it, or its casts fail. The EMV getters read from an
 * EmvCardSource in primary, and some wrap or re-encode the data. The Retrofit callbacks, task
 * continuation, cache lookup and class lookup each read the pair as different types.
 */
package com.sylatix.mpsdk.implementation

import app.util.LinkToMerchantAdapter
import app.util.WalletCallbackAdapter
import app.banner.BannerOperationState
import app.codec.BinaryBuffer
import cache.CacheEntry
import cache.ClassCache
import cache.LocaleConstants
import com.google.android.gms.internal.firebase_perf.F_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import crypto.CryptoEngine
import app.tasks2.MultiDelegate
import descriptor.ClassDescriptor
import descriptor.DescriptorProvider
import app.dto.ProcessState
import emv.AlternateContactlessPaymentData
import emv.EmvCardData
import app.emv.RecordData
import emvsource.EmvCardSource
import app.telemetry.Flag
import app.telemetry.ModuleRunner
import app.telemetry.ThreadPools
import ids.ClassId
import app.info.GenericInfoFragment
import io.codevo.wallet.common.activity.BaseActivity
import io.codevo.wallet.common.network.exception.ResponseException
import io.codevo.wallet.common.util.GsonUtils
import app.expr.SetNode
import app.request.KeyStoreHandle
import tasks.ActionListener
import annotations.packagevalues.KeyboardUtils
import outcome.Failure
import outcome.Result
import reflect.FunctionReference
import resolution.DescriptorResolver
import resolution.ModuleContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import routing.ActivityRouteBuilder
import security.CryptoProvider
import tasks.Continuation
import tasks.Task
import app.deeplink.BaseAction
import app.deeplink.PushActionNavigator
import validation.ByteArrayCheck
import java.security.GeneralSecurityException
import java.util.Date

/**
 * Shared implementation of several callbacks and data interfaces; [kind] selects the behaviour
 * where one method serves more than one use, and [primary] and [secondary] hold the objects it works on.
 */
class CardDataDelegate : DescriptorProvider, LocaleConstants, EmvCardData, ActionListener, Callback<Any?>, Continuation {
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    companion object {
        @JvmStatic
        fun encodeCardData(
            label: String?,
            part1: ByteArray?,
            part2: ByteArray?,
            part3: ByteArray?,
            part4: ByteArray?,
            part5: ByteArray?,
            part6: ByteArray?,
            part7: ByteArray?,
            part8: ByteArray?,
            count: Int,
            part9: ByteArray?
        ): ByteArray? {
            // Each of the nine input arrays goes through ByteArrayCheck.verify before
            // serialization, and the encoded output goes through it once more before it is
            // returned.
            ByteArrayCheck.verify(part1)
            ByteArrayCheck.verify(part2)
            ByteArrayCheck.verify(part3)
            ByteArrayCheck.verify(part4)
            ByteArrayCheck.verify(part5)
            ByteArrayCheck.verify(part6)
            ByteArrayCheck.verify(part7)
            ByteArrayCheck.verify(part8)
            ByteArrayCheck.verify(part9)
            // The record takes its arguments in signature order, so count sits between part8 and
            // part9.
            val encoded = CardDataRecord.serialize(
                CardDataRecord(label, part1, part2, part3, part4, part5, part6, part7, part8, count, part9)
            )
            ByteArrayCheck.verify(encoded)
            return encoded
        }
    }

    /** Returns the cached result for [key] and [list], computing and storing it on the first request. */
    override fun invokeWithCache(key: FunctionReference, list: ArrayList<Any?>): Any? {
        // Results are grouped per Java class, so the same argument list under different keys gets
        // separate cache entries.
        val javaClass = F_2.g(key)
        val results = ((secondary as ClassCache).get(javaClass) as CacheEntry).results
        var cached = results.get(list)
        if (cached == null) {
            // A thrown Throwable is turned into a Failure and cached like any other value, so
            // later calls with an equal list reuse it instead of computing again.
            val computed: Any? = try {
                (primary as Function2<Any?, Any?, Any?>).invoke(key, list)
            } catch (e: Throwable) {
                Failure.create(e)
            }
            cached = Result(computed)
            // If two threads compute at once, putIfAbsent keeps whichever result was stored first,
            // and both callers return that same stored result.
            val previous = results.putIfAbsent(list, cached)
            if (previous != null) {
                cached = previous
            }
        }
        return (cached as Result<*>).value
    }

    /**
     * Continuation for a fetch task, using the fetch handler in primary and the fetch start time
     * in secondary. It returns the task unchanged so the chain can continue.
     */
    override fun then(task: Task): Any? {
        val fetchHandler = primary as com.google.firebase.remoteconfig.internal.a_2
        val fetchTime = secondary as Date
        if (task.isSuccessful()) {
            val metadata = fetchHandler.g
            // The status and time are written under the lock held in metadata.b, so they change
            // together for other code that uses the same lock.
            synchronized(metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.time).apply()
            }
        } else {
            // A failed task with no exception changes no metadata; throttled failures and other
            // failures call different methods.
            val e = task.getException()
            if (e != null) {
                if (e is FirebaseRemoteConfigFetchThrottledException) {
                    fetchHandler.g.d()
                } else {
                    fetchHandler.g.c()
                }
            }
        }
        return task
    }

    override fun getAid(): ByteArray? {
        return (primary as EmvCardSource).aid
    }

    override fun getAlternateContactlessPaymentData(): AlternateContactlessPaymentData? {
        val alternateContactlessData = (primary as EmvCardSource).alternateContactlessPaymentData
        // A missing value stays null, and a present one is wrapped as a MultiDelegate of kind 3.
        return if (alternateContactlessData == null) null else MultiDelegate(3, alternateContactlessData)
    }

    override fun getCdol1RelatedDataLength(): ByteArray? {
        return (primary as EmvCardSource).cdol1RelatedDataLength
    }

    override fun getCiacDecline(): ByteArray? {
        return (primary as EmvCardSource).ciacDecline
    }

    override fun getCiacDeclineOnPpms(): ByteArray? {
        return (primary as EmvCardSource).ciacDeclineOnPpms
    }

    override fun getCvrMaskAnd(): ByteArray? {
        return (primary as EmvCardSource).cvrMaskAnd
    }

    override fun getGpoResponse(): ByteArray? {
        return (primary as EmvCardSource).gpoResponse
    }

    override fun getIccPrivateKeyCrtComponents(): SetNode? {
        val iccPrivateKeyCrtComponents = (primary as EmvCardSource).iccPrivateKeyCrtComponents
        val cryptoService = secondary as CryptoProvider
        // The CRT parts are joined in the fixed order u, p, q, dp, dq, and the whole buffer is
        // encrypted as one block, so whoever reads it must split it in that order.
        val buffer = BinaryBuffer.wrap(iccPrivateKeyCrtComponents.u)
        buffer.append(BinaryBuffer.wrap(iccPrivateKeyCrtComponents.p))
        buffer.append(BinaryBuffer.wrap(iccPrivateKeyCrtComponents.q))
        buffer.append(BinaryBuffer.wrap(iccPrivateKeyCrtComponents.dp))
        buffer.append(BinaryBuffer.wrap(iccPrivateKeyCrtComponents.dq))
        val value: SetNode = try {
            val bytes = buffer.bytes
            (cryptoService as CryptoEngine).encrypt(bytes)
        } catch (gse: GeneralSecurityException) {
            // Falls back to an empty key container when the components cannot be protected
            SetNode(0, BinaryBuffer.fromString("").bytes)
        }
        return value
    }

    override fun getIssuerApplicationData(): ByteArray? {
        return (primary as EmvCardSource).issuerApplicationData
    }

    override fun getPaymentFci(): ByteArray? {
        return (primary as EmvCardSource).paymentFci
    }

    override fun getPinIvCvc3Track2(): ByteArray? {
        return (primary as EmvCardSource).pinIvCvc3Track2
    }

    override fun getPpseFci(): ByteArray? {
        return (primary as EmvCardSource).ppseFci
    }

    override fun getRecords(): Array<RecordData?>? {
        val records = (primary as EmvCardSource).records
        // The output array has the same length as the source, and each entry is a
        // WalletCallbackAdapter of kind 2 over the matching record, in the same order.
        val recordData = arrayOfNulls<RecordData>(records.size)
        var index = 0
        for (record in records) {
            recordData[index] = WalletCallbackAdapter(2, record)
            index++
        }
        return recordData
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        // Kind 8 serves a GenericInfoFragment in secondary and clears its loading flag with
        // setValue, which LiveData allows only on the main thread. Every other kind uses postValue
        // on the activity in primary and passes the error to the navigator.
        when (this.kind) {
            8 -> {
                (secondary as GenericInfoFragment).viewModel.loading.setValue(false)
            }
            else -> {
                (primary as BaseActivity).loading.postValue(false)
                (secondary as PushActionNavigator).fail(t)
            }
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (this.kind) {
            8 -> {
                val fragment = secondary as GenericInfoFragment
                fragment.viewModel.loading.setValue(false)
                // The body may be null; it is passed on as a nullable ProcessState together with
                // the Int held in primary.
                val state = response.body() as ProcessState?
                GenericInfoFragment.handleChoice(fragment, primary as Int?, state)
            }
            else -> {
                val successful = response.isSuccessful
                val activity = primary as BaseActivity
                val navigator: BaseAction = secondary as PushActionNavigator
                // The card model is stored as JSON under "key_intent_bundle" before advance is
                // called, so the next step can read it. A successful response with a null body
                // takes the failure branch.
                if (successful && response.body() != null) {
                    val cardModel = (response.body() as BannerOperationState).bannerOperationCardModel
                    if (cardModel != null) {
                        navigator.put(GsonUtils.toJson(cardModel), "key_intent_bundle")
                    }
                    activity.loading.postValue(false)
                    navigator.advance(activity)
                } else {
                    activity.loading.postValue(false)
                    navigator.fail(ResponseException(response))
                }
            }
        }
    }

    override fun onSuccess(p0: Any?) {
        // Modules run only when the flag is enabled, and the result listener runs on the main
        // executor with this instance wrapped in a LinkToMerchantAdapter.
        if ((p0 as Flag).enabled) {
            (secondary as ModuleRunner).runAll().addListener(ThreadPools.mainExecutor, LinkToMerchantAdapter(this))
        }
    }

    override fun findClass(classId: ClassId): ClassDescriptor? {
        // Returns null when the ModuleContext in primary has no record for the id; otherwise the
        // DescriptorResolver in secondary builds the descriptor.
        val classRecord = KeyboardUtils.findClassRecord(primary as ModuleContext, classId)
            ?: return null

        classRecord.classId().equals(classId)

        return (secondary as DescriptorResolver).resolve(classRecord)
    }

    constructor(primary: Any?, kind: Int, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(secondary: Any?, primary: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Sets kind 0 and keeps the key store handle in primary, leaving secondary null.
     */
    constructor(keyStoreHandle: KeyStoreHandle) {
        this.kind = 0
        ActivityRouteBuilder.create(CardDataDelegate::class.java, "SDK | ")
        this.primary = keyStoreHandle
        this.secondary = null
    }

    /**
     * Sets kind 4 for invokeWithCache, keeping the compute function in primary and a new, empty
     * per-class cache in secondary.
     */
    constructor(compute: Function2<Any?, Any?, Any?>) {
        this.kind = 4
        this.primary = compute
        this.secondary = ClassCache()
    }
}
