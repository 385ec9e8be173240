package tracking;

import java.io.Serializable;

/**
 * Reply of CardApplicationTrackingApi.getCreditCardApplicationDetail (ProfileViewModel.updateResults, shown by the header view).
 */
public class AccountModel implements Serializable {
}
