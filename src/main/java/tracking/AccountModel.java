package tracking;

import java.io.Serializable;

/**
 * Reply of CardApplicationTrackingApi.getCreditCardApplicationDetail (ProfileViewModel.updateResults, shown by the header view).
 * CreditCardApplicationBinding shows its label and card number under the application.
 */
public class AccountModel implements Serializable {
    private String label;
    private String cardNo;

    public String getLabel() {
        return label;
    }

    public String getCardNo() {
        return cardNo;
    }
}
