/*
 * Static helpers for Android screens: they fill text and amount fields, toggle view visibility,
 * build error result intents and check whether Google, Huawei or "play" provider services are
 * present. Each helper is a companion function marked @JvmStatic, so Java code can call it without
 * an instance. The class itself implements three callback interfaces with empty or null-returning
 * bodies. Subclasses can therefore override only the callbacks they need.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.activity.HexFormatter
import app.crypto.ResponseData
import app.network.RequestCallback
import app.state.AppUtils
import app.wallet.dialog.WalletHelper
import callback.Callback
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import io.codevo.wallet.common.view.edittext.AmountEditText
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import provider.ArrayFactory
import abort.AbortReason
import seal.SealController
import seal.SealUserRecord
import androidx.core.content.ContextCompat

/**
 * Its callbacks ignore their arguments, and both getters return null, so a plain instance reports
 * no user and no registration id.
 */
open class CommonUtils : RequestCallback, SealController, Callback {
    override fun onFailure(reason: AbortReason?, errorMessage: Exception?) {
    }

    override fun onSuccess(data: ResponseData?) {
    }

    override fun onError(exception: Exception?) {
    }

    override fun getCurrentUser(): SealUserRecord? {
        return null
    }

    override fun getRegistrationId(): String? {
        return null
    }

    companion object {
        @JvmField
        var retryCount = 0

        @JvmField
        var requestCount = 0

        @JvmField
        val lock = Any()

        @JvmStatic
        fun applyZeroMinimum(amountEditText: AmountEditText) {
            // BigDecimal.valueOf(0.0) yields zero with scale 1, so the field's lower bound is 0.0
            // rather than plain 0.
            amountEditText.minValue = BigDecimal.valueOf(0.0)
        }

        @JvmStatic
        fun setHighlightedText(textView: TextView, text: String?, highlightColor: Int?) {
            if (text == null) {
                textView.text = ""
                return
            }
            // The theme colour is looked up even when an explicit colour is given, and then it is
            // discarded.
            val themeHighlightColor = AppUtils.resolveThemeColor(2130903292, textView.context)
            val colorToUse = if (highlightColor != null) ContextCompat.getColor(textView.context, highlightColor) else themeHighlightColor
            // The mask keeps only the low 24 bits, so the alpha byte is dropped before the colour
            // goes into the HTML font tag.
            val colorHexString = "#" + Integer.toHexString(colorToUse and 16777215)
            // The custom hp tags and newlines become bold coloured font tags and br tags, because
            // Html.fromHtml ignores raw line breaks.
            textView.text = android.text.Html.fromHtml(
                text
                    .replace("<hp>", "<b><font color=\"$colorHexString\">")
                    .replace("</hp>", "</font></b>")
                    .replace("\n", "<br/>")
            )
        }

        @JvmStatic
        fun setVisibleIfTrue(view: View, condition: Boolean?): Boolean {
            // A null condition counts as false, and GONE also frees the view's layout space.
            val shouldBeVisible = condition == true
            view.visibility = if (shouldBeVisible) View.VISIBLE else View.GONE
            return shouldBeVisible
        }

        @JvmStatic
        fun createErrorIntent(response: Parcelable?, resultCode: Int): Intent {
            // Callers must unpack two levels, first the "bundle" extra and then "errorResponse"
            // inside it.
            val intent = WalletHelper.intentFor(resultCode)
            val bundle = Bundle()
            bundle.putParcelable("errorResponse", response)
            intent.putExtra("bundle", bundle)
            return intent
        }

        // Finds the provider named "play" and checks it against the given version.
        @JvmStatic
        fun isPlayServicesProvider(version: Int): Boolean {
            // Zero marks "not found", so if no id maps to "play" the method returns false without
            // comparing versions.
            var playProvider = 0
            val array = ArrayFactory.providerIds(6);
            for (providerId in array) {
                if ("play" == HexFormatter.providerName(providerId)) {
                    playProvider = providerId
                    break
                }
            }
            return playProvider != 0 && ArrayFactory.compareVersions(playProvider, version) >= 0
        }

        @JvmStatic
        fun isGooglePlayServicesAvailable(context: Context?): Boolean {
            // A null context counts as unavailable, and only SUCCESS counts as available.
            return context != null && GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        }

        // False only when Google services are missing and Huawei services are available.
        @JvmStatic
        fun isAnyMobileServicesAvailable(context: Context?): Boolean {
            return isGooglePlayServicesAvailable(context) ||
                    !(context != null && HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0)
        }

        @JvmStatic
        fun defaultToZero(amount: BigDecimal?): BigDecimal {
            // Callers get a non-null value to do arithmetic on.
            return amount ?: BigDecimal.ZERO
        }

        @JvmStatic
        fun setAmountAndCurrency(
            amountEditText: AmountEditText,
            amount: BigDecimal?,
            currency: String?
        ) {
            // A null amount is passed through unchanged, while a null currency falls back to "TL".
            amountEditText.value = amount
            amountEditText.currencyString = currency ?: "TL"
        }

    }
}
