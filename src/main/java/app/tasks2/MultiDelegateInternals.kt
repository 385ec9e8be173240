package app.tasks2

import tasks.ActionListener
import jd.AnalyticsTracker
import app.callbacks.CompletionCallback
import app.campaign.ProfileFragment
import app.compat.HandlerApi28
import app.descriptors.ClassDescriptor
import app.graphs.DepthFirstSearch
import app.members.SuperclassDescriptor
import app.octopus.OctopusSession
import app.resolve.SupertypeMapper
import app.ixdalia.SealV3Manager
import app.telemetry.AppListPayload
import app.telemetry.AppLogger
import app.tsms.TsmsUrlProvider
import app.util.EmptyChecker
import io.codevo.wallet.login.utilities.RememberMeTypeUtils
import io.codevo.sealmfa.CipherOps
import seal.SealContainer
import android.os.Build
import android.os.Handler

import android.os.Looper
import com.huawei.hms.framework.network.grs.GrsClient
import java.lang.reflect.InvocationTargetException

/**
 * The members that R8 merged into MultiDelegate besides the card-profile and MasterPass adapters:
 * the WorkManager main-thread Handler scheduler, the Huawei TSMS URL provider, the kotlin-reflect
 * supertype walk, the Octopus app-list listener and the remembered-applicant login callback
 * (moved verbatim; stays out of the build).
 */
class MultiDelegateInternals(
    val type: Int,
    var target: Any? = null
) : CompletionCallback, ActionListener, TsmsUrlProvider, DepthFirstSearch.Neighbors {
    /**
     * The no-argument form targets a main-thread Handler, which cancelScheduled and
     * scheduleDelayed rely on; type 0 selects the EmvCardData branches.
     */
    constructor() : this(0, createMainHandler())
    /**
     * The path is appended as-is with no separator, unlike the root credentials URL, which starts
     * with "/".
     */
    override fun getUcsComponentUrl() = (target as GrsClient).synGetGrsUrl(
        "com.huawei.tsms",
        "CDN"
    ) + "tsms/ucscomponent/ucscomponent.jws"
    /**
     * Account name comes from the Seal v3 store or the older container, chosen by
     * SealV3Manager.isSealV3User().
     */
    override fun onComplete() {
        AnalyticsTracker.getInstance().trackEvent(4)
        val accountName = if (SealV3Manager.isSealV3User()) {
            CipherOps.getInstance().getAccountName()
        } else {
            SealContainer.getInstance().getAccountName()
        }
        val profileFragment = (target as ProfileFragment)
        // context may be null here, unlike the requireContext() calls below. An empty account name
        // skips the remembered-applicant path.
        if (EmptyChecker.isNotEmpty(accountName) && "REMEMBERED_APPLICANT" ==
            RememberMeTypeUtils.getRememberMeType(
                profileFragment.context,
                accountName
            )
        ) {
            // The user name is set before the remembered applicant is forgotten.
            profileFragment.loginViewModel.userName.assign(accountName)
            profileFragment.loginViewModel.forgetRememberedApplicant(
                profileFragment.requireContext()
            )
        } else {
            profileFragment.loginViewModel.getRequestFactory(profileFragment.requireContext())
        }
    }
    fun cancelScheduled(runnable: Runnable) {
        (target as Handler).removeCallbacks(runnable)
    }
    fun scheduleDelayed(runnable: Runnable, delayMs: Long) {
        (target as Handler).postDelayed(runnable, delayMs)
    }
    /**
     * data must be an AppListPayload, otherwise ClassCastException.
     */
    override fun onSuccess(data: Any?) {
        (data as AppListPayload).let {
            AppLogger.logDebug("#OCSS05#", null)
            (target as OctopusSession).preferences.publish(it)
        }
    }
    override fun getRootCredentialsUrl() =
        (target as GrsClient).synGetGrsUrl(
            "com.huawei.tsms",
            "ROOT"
        ) + "/tsms/v2/credentials"
    /**
     * Supertypes whose original declaration isn't a ClassDescriptor are skipped, as are null
     * results from mapClass.
     */
    override fun getSuperclassDescriptors(descriptor: Any): Iterable<SuperclassDescriptor> =
        (descriptor as ClassDescriptor).typeConstructor.supertypes.map {
            (target as SupertypeMapper).mapClass(
                (it.constructor.declarationDescriptor?.original as? ClassDescriptor) ?: return@map null
            )
        }.filterNotNull()
}
private fun createMainHandler(): Handler {
    val looper = Looper.getMainLooper()
    // API 28 and later go through HandlerApi28.createAsync. Older releases try the non-public
    // three-argument constructor with the flag set to true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return HandlerApi28.createAsync(looper)
    } else {
        return try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType,
            ).newInstance(looper, null, true)
        } catch (ignored: IllegalAccessException) {
            // If the constructor is missing or inaccessible, this falls back to a plain
            // main-looper Handler.
            Handler(looper)
        } catch (ignored: InstantiationException) {
            Handler(looper)
        } catch (ignored: NoSuchMethodException) {
            Handler(looper)
        } catch (e: InvocationTargetException) {
            // Unchecked causes are rethrown unchanged; any other cause, including null, is wrapped
            // in RuntimeException.
            e.cause.let {
                if (it is RuntimeException) {
                    throw it
                } else if (it is Error) {
                    throw it
                } else {
                    throw RuntimeException(it)
                }
            }
        }
    }
}
