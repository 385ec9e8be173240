/*
 * Gathers small static helpers and two listener callbacks. actionFor maps type numbers 1 to 28 to
 * Intent action strings, and intentFor wraps the result in an Intent. Other helpers append to a
 * StringBuilder, do integer arithmetic, register a provider algorithm, combine field elements, or
 * copy octets from an ASN.1 sequence. As a tab callback, it sets a flag on the HomeState
 * singleton. As a failure listener, it records connection state 3 and the exception on
 * SyncState.INSTANCE.
 */
package app.wallet.dialog;

import app.state.HomeState;
import app.telemetry.SyncState;
import app.wallet.home.WorldPayCampaignTabsFragment;

import android.content.Intent;

import tasks.FailureListener;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.util.Arrays;

/**
 * Static helpers, plus the callbacks for tab results and task failures.
 */
public final class WalletHelper implements WorldPayCampaignTabsFragment.TabCallback, FailureListener {

    /**
     * The action comes from actionFor, so a type outside 1 to 28 throws before any Intent is
     * created.
     */
    public static final Intent intentFor(int type) {
        return new Intent(actionFor(type));
    }

    /**
     * Each type from 1 to 28 has a fixed action. Most share one dotted prefix, but types 4, 5 and
     * 13 are bare names.
     */
    public static String actionFor(int type) {
        switch (type) {
            case 1:
                return "io.codevo.wallet.OTP";
            case 2:
                return "io.codevo.wallet.USER_NOT_LOGGED_IN";
            case 3:
                return "io.codevo.wallet.ERROR";
            case 4:
                return "MICRO_ERROR";
            case 5:
                return "GATEWAY_MICRO_ERROR";
            case 6:
                return "io.codevo.wallet.SESSION_EXPIRED_ERROR";
            case 7:
                return "io.codevo.wallet.MULTIPLE_SESSION_ERROR";
            case 8:
                return "io.codevo.wallet.INACTIVE_SESSION_ERROR";
            case 9:
                return "io.codevo.wallet.CONFIRMATION_ERROR";
            case 10:
                return "io.codevo.wallet.AUTHORIZATION_ERROR";
            case 11:
                return "io.codevo.wallet.FRAUD_ALERT_ERROR";
            case 12:
                return "io.codevo.wallet.FORCE_UPDATE_ERROR";
            case 13:
                return "FORCE_UPDATE_MICRO_ERROR";
            case 14:
                return "io.codevo.wallet.UNKNOWN_ERROR";
            case 15:
                return "io.codevo.wallet.NETWORK_NOT_AVAILABLE";
            case 16:
                return "io.codevo.wallet.SSL_VERIFICATION_ERROR";
            case 17:
                return "io.codevo.wallet.BLOCKED_SIM_ERROR";
            case 18:
                return "io.codevo.wallet.MAINTENANCE_ERROR";
            case 19:
                return "io.codevo.wallet.OTP_VERIFICATION";
            case 20:
                return "io.codevo.wallet.OTP_REPEAT";
            case 21:
                return "io.codevo.wallet.OTP_VERIFICATION_ERROR";
            case 22:
                return "io.codevo.wallet.OTP_SUCCESS";
            case 23:
                return "io.codevo.wallet.OTP_CANCEL";
            case 24:
                return "io.codevo.wallet.LOGIN_SUCCESSFUL";
            case 25:
                return "io.codevo.wallet.LOGIN_CANCELLED";
            case 26:
                return "io.codevo.wallet.CONFIRM_ACCEPTED";
            case 27:
                return "io.codevo.wallet.CONFIRM_REJECTED";
            case 28:
                return "io.codevo.wallet.END_PAGE";
            default:
                // Any other type, including 0 and negatives, ends here. Throwing null raises a
                // NullPointerException, so callers must pass 1 to 28.
                throw null;
        }
    }

    /**
     * For example, (3, 4, 5, 6) gives 3*4 + 5 + 6 = 23. int overflow wraps silently.
     */
    public static int multiplyAndAdd(int value, int factor, int addend, int extra) {
        return (value * factor) + addend + extra;
    }

    /**
     * Returns the whole builder contents, not just the message. A null message is appended as the
     * text "null".
     */
    public static String appendMessage(Exception exception, StringBuilder sb) {
        sb.append(exception.getMessage());
        return sb.toString();
    }

    /**
     * The key-to-value registration on the provider is a side effect. The returned prefix + suffix
     * has no link to it.
     */
    public static String addAlgorithmAndConcat(String key, String value, String prefix, String suffix, ConfigurableProvider configurableProvider) {
        configurableProvider.addAlgorithm(key, value);
        return prefix + suffix;
    }

    /**
     * The builder keeps the appended text. The return value is its full contents, including
     * anything there before the call.
     */
    public static String appendThree(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    /**
     * The boolean is appended as "true" or "false". For example, a builder holding "x" with (true,
     * ';') returns "xtrue;".
     */
    public static String appendFlagAndChar(StringBuilder sb, boolean flag, char character) {
        sb.append(flag);
        sb.append(character);
        return sb.toString();
    }

    /**
     * Computes element squared, plus first, plus second, in that element's field.
     */
    public static ECFieldElement squareAndAdd(ECFieldElement element, ECFieldElement first, ECFieldElement second) {
        return element.square().add(first).add(second);
    }

    /**
     * Unlike appendThree, this only mutates the builder and returns nothing.
     */
    public static void appendFour(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /**
     * The object at index must be an octet string, or getInstance rejects it. Arrays.clone returns
     * a copy, so changes to the result don't reach the sequence's bytes.
     */
    public static byte[] cloneOctetsAt(ASN1Sequence sequence, int index) {
        return Arrays.clone(ASN1OctetString.getInstance(sequence.getObjectAt(index)).getOctets());
    }

    @Override // app.wallet.home.WorldPayCampaignTabsFragment.TabCallback
    public void onResult() {
        // Only sets the shared flag to TRUE. Nothing here resets it.
        HomeState.getInstance().flagValue = Boolean.TRUE;
    }

    @Override // tasks.FailureListener
    public void onFailure(Exception exception) {
        SyncState syncState = SyncState.INSTANCE;
        // State 3 is set before lastError is stored. Both are writes to the one shared SyncState
        // instance.
        syncState.setConnectionState(3);
        syncState.lastError = exception;
    }
}
