/*
 * Stateless static helpers in a companion object, each wrapping one or two library calls so other
 * code can reuse them across view models, math, ASN.1, Bouncy Castle provider setup, view binding
 * and logging. Several take a StringBuilder and return one, so callers can chain string building
 * across calls.
 */
package app.support

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import switchbinding.SwitchBindingAdapters
import app.core.Registry
import androidx.lifecycle.viewmodel.CreationExtras
import app.logging.Logger
import com.google.android.filament.utils.Float4
import io.codevo.wallet.common.view.switchview.WalletSwitchView
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import java.math.BigInteger
import java.util.HashMap
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters

class StaticHelpers : Registry.Entry {
    companion object {
        @JvmStatic
        fun <T : ViewModel> createViewModel(
            provider: ViewModelProvider.Factory,
            modelClass: Class<T>,
            extras: CreationExtras
        ): T {
            // The extras argument is not passed on; only the one-argument create is used.
            return provider.create(modelClass)
        }

        @JvmStatic
        fun mapToCode(mapValue: Int): Int {
            // Values 1 to 4 map to themselves; anything else, such as 0 or 5, throws
            // NullPointerException.
            return when (mapValue) {
                1 -> {
                    1
                }

                2 -> {
                    2
                }

                3 -> {
                    3
                }

                4 -> {
                    4
                }

                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun computeScaledValue(float4: Float4, multiplier: Float, offset: Float): Float {
            // Uses only the w component: w=2, multiplier=3, offset=1 gives 7.
            return (float4.w * multiplier) + offset
        }

        @JvmStatic
        fun modulo(offset: Long, field: BigInteger): Int {
            // The long is the modulus, not the dividend, so modulo(7, 23) returns 2;
            // BigInteger.mod gives a non-negative result and throws ArithmeticException for a
            // modulus of zero or less.
            return field.mod(BigInteger.valueOf(offset)).toInt()
        }

        @JvmStatic
        fun getIntAt(container: ASN1Sequence, index: Int): Int {
            // intValueExact throws ArithmeticException if the value does not fit in an Int.
            return ASN1Integer.getInstance(container.getObjectAt(index)).intValueExact()
        }

        @JvmStatic
        fun appendAndGet(builder: StringBuilder, length: Long, suffix: String): String {
            builder.append(length)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun addConcatAlgorithm(
            prefix: String, suffix: String, provider: ConfigurableProvider,
            digestName: String, libName: String
        ): StringBuilder {
            // Registers the joined name under digestName, then starts a fresh builder from libName
            // for the caller to continue.
            provider.addAlgorithm(digestName, prefix + suffix)
            return StringBuilder(libName)
        }

        @JvmStatic
        fun concatBuilder(prefix: String, middle: String, suffix: String): StringBuilder {
            return StringBuilder(prefix).append(middle).append(suffix)
        }

        @JvmStatic
        fun addAlgorithmWithOid(
            mdName: String, prefixType: String,
            builder: StringBuilder, businessID: ASN1ObjectIdentifier, provider: org.bouncycastle.jcajce.provider.config.ConfigurableProvider
        ): StringBuilder {
            // Mutates the given builder, registers its contents against the OID, and returns a new
            // empty builder rather than the used one.
            builder.append(mdName)
            provider.addAlgorithm(prefixType, businessID, builder.toString())
            return StringBuilder()
        }

        @JvmStatic
        fun putXmssParameters(
            height: Int, layers: Int, mdOid: ASN1ObjectIdentifier,
            storage: HashMap<Int?, XMSSMTParameters>, algorithmId: Int?
        ) {
            // HashMap allows a null key, and a repeated id replaces the earlier parameters.
            storage.put(algorithmId, XMSSMTParameters(height, layers, mdOid))
        }

        @JvmStatic
        fun bindSwitchLabel(
            target: WalletSwitchView, linkText: Int, switchView: WalletSwitchView, tag: View.OnClickListener?
        ) {
            // The label text is resolved from target's resources but set on switchView.
            SwitchBindingAdapters.setLinkText(
                switchView,
                target.resources.getString(linkText),
                tag
            )
        }

        @JvmStatic
        fun logException(error: Exception, tag: String, sb: StringBuilder) {
            // A null message appends the text null.
            sb.append(error.message)
            Logger.log(tag, sb.toString())
        }
    }
}
