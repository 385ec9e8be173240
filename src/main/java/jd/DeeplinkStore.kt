/*
 * Keeps the last deeplink URI in private SharedPreferences, and holds a token and a launch link in
 * memory for the life of the process. openLaunchLink uses up the launch link once.
 * isRequiredVersionNewer compares a version string with the built-in current version.
 */
package jd

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.core.content.edit
import androidx.core.net.toUri
import app.campaign.util.CampaignUtils

object DeeplinkStore {

    fun clearLastDeeplink(context: Context) {
        context.getSharedPreferences("adjust_deeplink_prefs", Context.MODE_PRIVATE)
            .edit()
            .remove("last_deeplink_uri")
            .apply()
    }

    fun getLastDeeplink(context: Context): Uri? {
        val sharedPref = context.getSharedPreferences("adjust_deeplink_prefs", Context.MODE_PRIVATE)
        return sharedPref.getString("last_deeplink_uri", null)?.toUri()
    }

    fun saveLastDeeplink(uri: Uri, context: Context) {
        val sharedPref = context.getSharedPreferences("adjust_deeplink_prefs", Context.MODE_PRIVATE)
        // This is written with commit, so the URI is on disk before the method returns, unlike
        // clearLastDeeplink, which applies asynchronously.
        sharedPref.edit(commit = true) { putString("last_deeplink_uri", uri.toString()) }
    }

    @JvmField
    var deeplinkToken: String? = null

    /**
     * The app link the splash was opened with (its VIEW intent), kept in memory until the login
     * opens home through it (openLaunchLink).
     */
    @JvmField
    var launchLink: Uri? = null

    /**
     * Hands the kept launch link to CampaignUtils.handleDeepLink, whose route opens home and then
     * the link's screen; false when no link is kept.
     */
    @JvmStatic
    fun openLaunchLink(activity: Activity): Boolean {
        val link = launchLink ?: return false
        // The link is cleared before it is handed off, so a second call returns false instead of
        // opening the link again.
        launchLink = null
        CampaignUtils.handleDeepLink(activity, link.toString())
        return true
    }

    fun isRequiredVersionNewer(requiredVersion: String): Boolean {
        val currentSplit = "3.3.53".split(".")
        val requiredSplit = requiredVersion.split(".")

        val maxLength = maxOf(currentSplit.size, requiredSplit.size)
        for (i in 0 until maxLength) {
            val currentPart = currentSplit.getOrNull(i)?.toIntOrNull() ?: 0
            val requiredPart = requiredSplit.getOrNull(i)?.toIntOrNull() ?: 0
            if (currentPart != requiredPart) {
                return (currentPart - requiredPart) < 0
            }
        }
        return false
    }

    fun storeDeeplinkToken(uri: Uri, context: Context) {
        val action = uri.getQueryParameter("deeplink_action")
        val deeplinkToken = uri.getQueryParameter("token")
        // Both parameters must be present; a missing action or a blank token leaves the stored
        // token unchanged.
        if (action.isNullOrEmpty() || deeplinkToken.isNullOrBlank()) return
        this.deeplinkToken = deeplinkToken
    }
}
