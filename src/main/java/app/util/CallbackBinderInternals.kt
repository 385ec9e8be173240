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

/**
 * Members of CallbackBinder that are copied library internals (kotlin-reflect class lookup and built-ins loading, kotlinx-serialization serializer cache, Play services task continuations, MCBP card profile, Firebase measurement session monitor, event store dispatch) that no caller of the app uses; moved here verbatim (they read the same primary/secondary fields). This file stays out of the build.
 */
class CallbackBinderInternals : SyncGuard.CriticalSection, SerializerLookup, CompletionListener, CardProfile, TaskContinuation, KotlinClassLookup {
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

}
