package app.util

import app.support.Digest

import adapters.BusinessLogicAdapter

import android.util.Pair

import auth.LoginCredentials

import builtinnames.BuiltInNames
import builtinsloading.BuiltInsPaths
import builtinsloading.ResourceLoader

import cardcontext.CardContext
import cardprofile.BusinessLogic
import cardprofile.CardProfile
import cardprofile.MppLite

import classfinding.KotlinClassLookup

import com.google.android.gms.internal.firebase_perf.F_2
import com.pelvinex.mpsdk.card.profile.SdkCoreDigitizedCardProfileImpl

import completion.CompletionListener

import config.ConfigDefaults

import http.ResponseReader

import io.codevo.wallet.common.network.exception.ErrorException
import io.codevo.wallet.common.util.GsonUtil
import io.codevo.wallet.model.home.response.LoginInfoResponse

import java.io.InputStream

import javamodel.JavaClassModel

import kotlin.jvm.functions.Function1

import loading.ClassLoading

import app.login2.LoginViewModel

import names.ClassIdentifier
import names.QualifiedName

import okhttp3.ResponseBody

import persistence.PersistedRecord
import persistence.StoredEvent

import reflectfiles.ReflectClassFile

import reflection.KotlinClassRef

import results.TaskOutcome

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import serialization.Serializer

import serializercache.CacheEntry
import serializercache.ClassValueCache
import serializercache.SerializerLookup

import services.DelayedAction
import services.FeatureFlags
import services.ServiceHub
import services.SessionMonitor

import session.SessionStore

import store.PairBox

import sync.SyncGuard

import tasks.PendingTask
import tasks.TaskCompletionSink
import tasks.TaskContinuation

import textutil.Strings

// What primary and secondary hold depends on the constructor and on the role the instance is used in.
class CallbackBinder : SyncGuard.CriticalSection, SerializerLookup, CompletionListener, CardProfile, TaskContinuation, Callback<Any?>, KotlinClassLookup {
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    /**
     * The fields' types depend on the role this instance plays, and every method casts them. A
     * method called on an instance built for another role throws ClassCastException.
     */
    constructor(first: Any?, second: Any?) {
        primary = first
        secondary = second
    }

    /**
     * Role for class lookup: findByClassId and findByJavaClass load through this loader.
     */
    constructor(classLoader: ClassLoader) {
        primary = classLoader
        secondary = ResourceLoader()
    }

    /**
     * The cache is built with this instance; serializerFor reads it back from secondary.
     */
    constructor(compute: Function1<*, *>) {
        primary = compute
        secondary = ClassValueCache(this)
    }

    constructor()

    override fun findByClassId(classId: ClassIdentifier): KotlinClassLookup.Result.Found? {
        // The class loader expects binary names, so nested-class dots become '$'. For package
        // "a.b" and relative name "Outer.Inner" this gives "a.b.Outer$Inner". In the root package
        // it is just "Outer$Inner", with no leading dot.
        val fqName = Strings.replaceChar(classId.relativeName().asString(), '.', '$')
        val fqName2 = if (!classId.packageName().isRoot()) {
            classId.packageName().toString() + "." + fqName
        } else {
            fqName
        }
        // Returns null when the loader cannot find the class, or when the loaded class yields no
        // class file.
        val tryLoadClass = ClassLoading.tryLoad(primary as ClassLoader, fqName2)
        if (tryLoadClass != null) {
            return ReflectClassFile.Loader.create(tryLoadClass)?.let { KotlinClassLookup.Result.Found(it) }
        }
        return null
    }

    override fun findByJavaClass(javaClass: JavaClassModel): KotlinClassLookup.Result.Found? {
        val className = javaClass.fqName().asString()

        // The name is passed unchanged, with no '.' to '$' rewrite for nested classes.
        val tryLoadClass = ClassLoading.tryLoad(primary as ClassLoader, className)
        if (tryLoadClass != null) {
            return ReflectClassFile.Loader.create(tryLoadClass)?.let { KotlinClassLookup.Result.Found(it) }
        }
        return null
    }

    override fun findBuiltIns(packageFqName: QualifiedName): InputStream? {
        // Packages outside the built-ins package return null without touching resources.
        if (!packageFqName.startsWith(BuiltInNames.PACKAGE_NAME)) return null
        return ResourceLoader.load(BuiltInsPaths.filePath(packageFqName))
    }

    override fun serializerFor(type: KotlinClassRef): Serializer? {
        val c = F_2.g(type)
        // The cache entry is keyed by the value from F_2.g, not by the type itself.
        return ((secondary as ClassValueCache).get(c) as CacheEntry).serializer
    }

    override fun then(task: PendingTask): Any? {
        val digest = primary as Digest
        val pair = secondary as Pair<*, *>?
        synchronized(digest) {
            digest.pending.remove(pair)
            return task
        }
    }

    override fun onResult(error: Exception?) {
        val defaults = ConfigDefaults.DEFAULT
        val sink = primary as TaskCompletionSink
        // An error takes precedence; secondary is read only on success, and it may be null.
        if (error != null) {
            sink.fail(error)
        } else {
            sink.complete(secondary as TaskOutcome?)
        }
    }

    /**
     * Sets both fields of the box held in primary and hands back secondary as the result.
     */
    fun fillPair(first: Any?, second: Any?): Any? {
        val pair = primary as PairBox
        pair.first = first
        pair.second = second
        return secondary
    }

    override fun execute(): Any? {
        val dispatcher = primary as EventDispatcher
        // A null record is passed on to process as is.
        val event = (secondary as PersistedRecord?) as StoredEvent?
        return dispatcher.eventStore.process(event)
    }

    override fun getBusinessLogicModule(): BusinessLogic {
        return BusinessLogicAdapter((primary as SdkCoreDigitizedCardProfileImpl).getBusinessLogicModule())
    }

    override fun getDigitizedCardId(): String {
        return (primary as SdkCoreDigitizedCardProfileImpl).getDigitizedCardId()
    }

    override fun getMaximumPinTry(): Int {
        return (primary as SdkCoreDigitizedCardProfileImpl).getMaximumPinTry()
    }

    override fun getMppLiteModule(): MppLite {
        // Wraps the card's MPP Lite module together with the card context from secondary, which
        // may be null.
        return Digest((primary as SdkCoreDigitizedCardProfileImpl).getMppLiteModule(), secondary as CardContext?)
    }

    fun cancelPendingActions() {
        val monitor = secondary as SessionMonitor
        // The session starts before and regardless of the flag checks below. Each flag then gates
        // its own step independently.
        monitor.startSession()
        val hub = monitor.holder as ServiceHub
        if (hub.config.isEnabled(null, FeatureFlags.REMOVE_CALLBACKS)) {
            val action = primary as DelayedAction?
            if (action != null) {
                monitor.handler.removeCallbacks(action)
            }
        }
        if (hub.config.isEnabled(null, FeatureFlags.RESET_ACTIVE)) {
            monitor.getHandlerSettings().active.set(false)
        }
    }

    override fun onFailure(call: Call<Any?>, e: Throwable) {
        val viewModel = secondary as LoginViewModel
        // Loading, result and error type are cleared first, so a failure never leaves stale values
        // behind. Throwables other than ErrorException only reset this state and set no message.
        viewModel.loading.setValue(false)
        viewModel.result.setValue(null)
        viewModel.loginErrorType.l(null)
        if (e is ErrorException) {
            // API errors win over network errors, and only the first API error's message is shown.
            if (e.apiErrors.isNullOrEmpty().not()) {
                viewModel.errorMessage.setValue(e.apiErrors[0].message)
            } else {
                // A network error is shown only when there is exactly one. With several, no
                // message is set.
                if (e.networkErrors.isNullOrEmpty().not() && e.networkErrors.size == 1) {
                    val error = e.networkErrors[0]
                    val map = error.params()
                    val loginErrorType = map?.get("loginErrorType")
                    val loginType = map?.get("loginType")
                    // Login type is published only together with a login error type.
                    if (loginErrorType != null) {
                        viewModel.loginType.setValue(loginType)
                        viewModel.loginErrorType.l(loginErrorType)
                    }
                    viewModel.errorMessage.setValue(error.message())
                }
            }
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val viewModel = secondary as LoginViewModel
        // When the body parses to null, the method returns here and loading is left unchanged.
        viewModel.result.setValue(null)
        val staffItem = GsonUtil.gson().fromJson(
            ResponseReader.readString(response.body() as ResponseBody?),
            LoginInfoResponse::class.java
        )

        if (staffItem == null) {
            return
        }

        viewModel.loading.setValue(false)

        // Credentials are stored only after a response has parsed, for both temporary and normal
        // passwords.
        SessionStore.lastCredentials = primary as LoginCredentials?

        if (staffItem.isTemporaryPassword()) {
            // A temporary password neither stores loginResponse nor signals loginSucceeded.
            viewModel.passwordState.l("TEMPORARY_PASSWORD")
        } else {
            viewModel.loginResponse = staffItem
            viewModel.loginSucceeded.l(true)
        }
    }
}
