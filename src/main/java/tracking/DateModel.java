package tracking;

import java.io.Serializable;

/**
 * Reply of CardApplicationTrackingApi.getDebitCardApplicationDetail (ProfileViewModel.fetchResults).
 */
public class DateModel implements Serializable {
}
