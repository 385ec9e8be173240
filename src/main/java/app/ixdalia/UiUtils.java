/*
 * Static lookup tables and helpers shared across screens: tap-type labels, bank display names and
 * hex colors by one-based index, an activity-scoped view model lookup, and small arithmetic and
 * map helpers. The name and color tables share indices 1 to 33, so one index selects both a label
 * and its color. Any index outside a table throws a NullPointerException through throw null.
 */
package app.ixdalia;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;


import io.codevo.sealmfa.RequestContext;

import java.util.HashMap;
import java.util.Objects;




import steps.StepListener;

public final class UiUtils implements StepListener {

    /**
     * Types 1 to 3 each return a fixed label; any other type throws.
     */
    public static String getAccessibilityLabel(int i) {
        if (i == 1) {
            return "Buton T\u0131klama";
        }
        if (i == 2) {
            return "Toggle T\u0131klama";
        }
        if (i == 3) {
            return "\u0130kon T\u0131klama";
        }
        throw null;
    }

    /**
     * Valid indices are 1 to 33. Index 0 or anything above 33 throws. Callers pass the same index
     * here and to getBankColor.
     */
    public static String getBankName(int i) {
        switch (i) {
            case 1:
                return "Z\u0130RAAT BANKASI";
            case 2:
                return "HALKBANK";
            case 3:
                return "VAKIFBANK";
            case 4:
                return "AKBANK";
            case 5:
                return "\u015eEKERBANK";
            case 6:
                return "GARANT\u0130 BANKASI";
            case 7:
                return "\u0130\u015e BANKASI";
            case 8:
                return "YAPI KRED\u0130";
            case 9:
                return "ING BANK";
            case 10:
                return "F\u0130BABANKA";
            case 11:
                return "QNB BANK";
            case 12:
                return "ALTERNAT\u0130FBANK";
            case 13:
                return "BURGAN BANK";
            case 14:
                return "DEN\u0130ZBANK";
            case 15:
                return "ANADOLUBANK";
            case 16:
                return "AKT\u0130F BANK";
            case 17:
                return "ODEA BANK";
            case 18:
                return "ALBARAKA";
            case 19:
                return "KUVEYT T\u00dcRK";
            case 20:
                return "T\u00dcRK\u0130YE F\u0130NANS";
            case 21:
                return "Z\u0130RAAT KATILIM";
            case 22:
                return "VAKIF KATILIM";
            case 23:
                return "PARAM";
            case 24:
                return "BELB\u0130M";
            case 25:
                return "PAPARA";
            case 26:
                return "\u0130N\u0130NAL";
            case 27:
                return "S\u0130PAY";
            case 28:
                return "\u0130YZ\u0130CO";
            case 29:
                return "TURKCELL";
            case 30:
                return "PAY F\u0130X";
            case 31:
                return "AHLATCI";
            case 32:
                return "PTT";
            case 33:
                return "D\u0130GER";
            default:
                throw null;
        }
    }

    /**
     * Returns a #RRGGBB string of the form android.graphics.Color.parseColor accepts.
     */
    public static String getBankColor(int i) {
        switch (i) {
            case 1:
                return "#FF6D46";
            case 2:
                return "#33C1FF";
            case 3:
                return "#FFB300";
            case 4:
                return "#EF4323";
            case 5:
                return "#007A3D";
            case 6:
                return "#7CC402";
            case 7:
                return "#22A9F1";
            case 8:
                return "#185090";
            case 9:
                return "#FF6200";
            case 10:
                return "#0055B8";
            case 11:
                return "#0072BC";
            case 12:
                return "#8F023D";
            case 13:
                return "#0069AA";
            case 14:
                return "#65D6FF";
            case 15:
                return "#7160B3";
            // Colors are not unique per index. 16 and 17 share one, as do 25 through 32. Indices 7
            // and 24 both give "#22A9F1", and 3 and 22 both give "#FFB300".
            case 16:
            case 17:
                return "#C83C2B";
            case 18:
                return "#F78E1E";
            case 19:
                return "#9BE220";
            case 20:
                return "#00B4AA";
            case 21:
                return "#FF5738";
            case 22:
                return "#FFB300";
            case 23:
                return "#515A6E";
            case 24:
                return "#22A9F1";
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
                return "#EE3124";
            case 33:
                return "#E4E4E4";
            default:
                throw null;
        }
    }

    /**
     * ViewModelProvider(activity) scopes the model to the activity, so each caller with the same
     * activity and class gets the same instance. This is how CardStackFragment and
     * CurrencyFragment share CardDetailViewModel.
     */
    public static ViewModel obtainViewModel(FragmentActivity activity, Class modelClass) {
        return new ViewModelProvider(activity).get(modelClass);
    }

    /** The sum of four counts; the card lists add their group sizes with it. */
    public static int sumOf(int first, int second, int third, int fourth) {
        // Plain int addition wraps on overflow: Integer.MAX_VALUE, 1, 0 and 0 give
        // Integer.MIN_VALUE.
        return first + second + third + fourth;
    }

    /**
     * Keys are autoboxed to Integer. When both keys are equal the second put wins, so (1, map,
     * "a", 1, "b") leaves 1 mapped to "b".
     */
    public static void putTwoEntries(int firstKey, HashMap map, String firstValue, int secondKey, String secondValue) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    @Override
    public void onSealError(RequestContext requestContext) {
        Objects.toString(requestContext.getConfig());
        requestContext.getConfig().ordinal();
    }
}
