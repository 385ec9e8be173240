package tracking;

import java.io.Serializable;

/**
 * Reply of CardApplicationTrackingApi.getLimitApplicationDetail (ProfileViewModel.deleteResults, shown by the content view).
 */
public class CardModel2 implements Serializable {
}
