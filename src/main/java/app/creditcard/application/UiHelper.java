/*
 * Static helpers for integer arithmetic, string building, binding inflation and fragment
 * transition animations. mapStyleIndex turns a style index into the codes 1 to 6 that
 * isTransitionEnabled and applyTransitionStyle switch on. Those two throw a NullPointerException
 * for any code outside 1 to 6. register builds a string in a caller's StringBuilder and registers
 * it under a name with a Bouncy Castle ConfigurableProvider.
 */
package app.creditcard.application;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import inflate.BindingInflater;

import result.SealResult;
import io.codevo.sealmfa.SealListener;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class UiHelper implements SealListener {
    /**
     * The multiply happens before the division, so the remainder is dropped. Example: scale(7, 3,
     * 2, 1) gives 21 / 2 = 10, plus 1 = 11. An i3 of 0 throws ArithmeticException.
     */
    public static int scale(int i, int i2, int i3, int i4) {
        return ((i * i2) / i3) + i4;
    }

    /**
     * Maps 0 to 1, 1 to 2, 2 to 3, 3 to 4 and 5 to 6. The value 4 and every other value, negatives
     * included, map to 5.
     */
    public static int mapStyleIndex(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 3;
        }
        if (i != 3) {
            return i != 5 ? 5 : 6;
        }
        return 4;
    }

    /**
     * Codes 1, 2, 4 and 6 enable transitions; 3 and 5 do not.
     */
    public static boolean isTransitionEnabled(int i) {
        switch (i) {
            case 1:
            case 2:
                return true;
            case 3:
                return false;
            case 4:
                return true;
            case 5:
                return false;
            case 6:
                return true;
            default:
                throw null;
        }
    }

    @Override
    public void onComplete(Object o) {
        SealResult result = (SealResult) o;
    }

    /**
     * Example: compute(1, 2, 3, 4, 5) rotates 6 left by 4 to get 96, then adds 5 to give 101.
     */
    public static int compute(int i, int i2, int i3, int i4, int i5) {
        // The sum of the first three wraps on int overflow before the rotation and i5 are applied.
        return Integer.rotateLeft(i + i2 + i3, i4) + i5;
    }

    /**
     * The inflater comes from viewGroup's context. viewGroup2 and z are passed on as the parent
     * and the attach flag.
     */
    public static ViewDataBinding inflateBinding(ViewGroup viewGroup, int i, ViewGroup viewGroup2, boolean z) {
        return BindingInflater.inflate(LayoutInflater.from(viewGroup.getContext()), i, viewGroup2, z);
    }

    // Sets the transaction's four animation resources for the given transition type.
    public static final void applyTransitionStyle(int i, androidx.fragment.app.FragmentTransaction transaction) {
        // Codes 4 and 5 leave all four resources at 0. Codes 1 and 6 differ only in the second and
        // third. Codes 2 and 3 set the first, second and fourth but leave the third at 0.
        int first = 0;
        // Each switch throws for a code outside 1 to 6, so an invalid code fails before the
        // transaction is touched.
        switch (i) {
            case 1:
            case 6:
                first = 2130772011;
                break;
            case 2:
            case 3:
                first = 2130772008;
                break;
            case 4:
            case 5:
                break;
            default:
                throw null;
        }
        int second = 0;
        switch (i) {
            case 1:
                second = 2130772014;
                break;
            case 2:
            case 3:
                second = 2130771996;
                break;
            case 4:
            case 5:
                break;
            case 6:
                second = 2130772013;
                break;
            default:
                throw null;
        }
        int third = 0;
        switch (i) {
            case 1:
                third = 2130772010;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            case 6:
                third = 2130772009;
                break;
            default:
                throw null;
        }
        int fourth = 0;
        switch (i) {
            case 1:
            case 6:
                fourth = 2130772015;
                break;
            case 2:
            case 3:
                fourth = 2130772012;
                break;
            case 4:
            case 5:
                break;
            default:
                throw null;
        }
        // A 0 in any slot leaves that slot without an animation.
        transaction.setCustomAnimations(first, second, third, fourth);
    }

    /**
     * The class goes between the two strings through its toString. For example, concat("x", "y",
     * String.class) gives "xclass java.lang.Stringy".
     */
    public static String concat(String str, String str2, Class cls) {
        return new StringBuilder(str).append(cls).append(str2).toString();
    }

    /**
     * Appends to the caller's builder in place, then returns its whole content, not only the two
     * appended strings.
     */
    public static String appendAll(StringBuilder sb, String str, String str2) {
        return sb.append(str).append(str2).toString();
    }

    public static StringBuilder create(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * The builder is changed in place before its content is registered as the value under the name
     * str3.
     */
    public static void register(String str, String str2, String str3, StringBuilder sb, ConfigurableProvider configurableProvider) {
        configurableProvider.addAlgorithm(str3, sb.append(str).append(str2).toString());
    }
}
