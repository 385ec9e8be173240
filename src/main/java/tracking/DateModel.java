package tracking;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of CardApplicationTrackingApi.getDebitCardApplicationDetail (ProfileViewModel.fetchResults).
 * PaymentDetailFragment shows one numbered footer row per value.
 */
public class DateModel implements Serializable {
    private List<String> values = new ArrayList<>();

    public List<String> getValues() {
        return values;
    }
}
