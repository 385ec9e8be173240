/*
 * Groups unrelated static helpers: a transition chooser for activities, two arithmetic formulas,
 * string concatenations, a button-click reporting hook, Bouncy Castle algorithm registration and
 * cursor column reads. The class has no fields, so each call stands alone.
 */
package app.secure;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.io.IOException;
import java.security.spec.AlgorithmParameterSpec;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import app.email.SearchableListFragment;

public final class AppUtils {

    public static void overrideTransition(Activity activity, int transition) {
        int enterAnim;
        int exitAnim = 0;
        // With a null activity nothing happens, not even the check on transition.
        if (activity != null) {
            // The first switch picks the enter value and the second the exit value; only 1 to 4
            // are accepted, and any other transition throws a NullPointerException through throw
            // null.
            switch (transition) {
                case 1:
                    enterAnim = 2130772011;
                    break;
                case 2:
                    enterAnim = 2130772010;
                    break;
                case 3:
                    enterAnim = 2130772008;
                    break;
                case 4:
                    // Transition 4 enters with 0 but still gets its own exit value below.
                    enterAnim = 0;
                    break;
                default:
                    throw null;
            }
            switch (transition) {
                case 1:
                    exitAnim = 2130772014;
                    break;
                case 2:
                    exitAnim = 2130772015;
                    break;
                case 3:
                    // Transition 3 keeps the exit value at its initial 0.
                    break;
                case 4:
                    exitAnim = 2130772012;
                    break;
                default:
                    throw null;
            }
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    /**
     * Shifts f by the origin f2, scales by f3 and offsets by f4: for f=5, f2=1, f3=2, f4=3 the
     * result is (5-1)*2+3 = 11.
     */
    public static float scale(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * Adds the first two values, rotates the sum left by i3 bits so bits leaving the top re-enter
     * at the bottom, then adds i4: i=1, i2=2, i3=1, i4=0 gives rotateLeft(3, 1) = 6.
     */
    public static int computeOffset(int i, int i2, int i3, int i4) {
        return Integer.rotateLeft(i + i2, i3) + i4;
    }

    public static String appendMessage(IOException iOException, StringBuilder sb) {
        // The caller's builder is changed in place, so it also keeps the appended message.
        sb.append(iOException.getMessage());
        return sb.toString();
    }

    public static String appendClass(Class<?> cls, String str) {
        return new StringBuilder(str).append(cls).toString();
    }

    public static StringBuilder newConcatBuilder(String str, String str2) {
        return new StringBuilder(str).append(str2);
    }

    public static String concatWithCapacity(String str, int i, String str2, String str3) {
        // i only sets the builder's starting capacity; the result is str, str2 and str3 joined in
        // that order.
        return new StringBuilder(i).append(str).append(str2).append(str3).toString();
    }

    public static String appendException(String str, Exception exc) {
        return new StringBuilder(str).append(exc).toString();
    }

    public static String appendSpecClassName(String str, AlgorithmParameterSpec algorithmParameterSpec) {
        return str.concat(algorithmParameterSpec.getClass().getName());
    }

    public static StringBuilder newBuilder(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static SearchableListFragment trackButtonClick(View view) {
        // The click is reported first; the returned fragment is new, empty and built without the
        // view.
        AppConnectInternal.collectButtonClickEvent(view);
        return new SearchableListFragment<>();
    }

    public static void addAlgorithm(ConfigurableProvider configurableProvider, String str, String str2, String str3, ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        // The algorithm is registered under key str3, with str joined to str2 as the class name.
        configurableProvider.addAlgorithm(str3, aSN1ObjectIdentifier, str + str2);
    }

    /**
     * The socket factory RemoteLogger's uploads use over HTTPS: the platform's default one.
     */
    public SSLSocketFactory getSocketFactory() {
        return HttpsURLConnection.getDefaultSSLSocketFactory();
    }

    public static byte[] getBlob(Cursor cursor, String str) {
        // The column is looked up by name on every call; getColumnIndex gives -1 when the cursor
        // has no such column.
        return cursor.getBlob(cursor.getColumnIndex(str.intern()));
    }

}
