package profile;

import java.util.List;

/**
 * A credit card's bill day options, as getCardInformationForBillDayUpdate returns them: label
 * names the card, billDays are the days of the month that can be chosen.
 */
public final class ProfileModel {
    private String label;
    private List<Integer> billDays;

    public final String getLabel() {
        return label;
    }

    public final List<Integer> getBillDays() {
        return billDays;
    }
}
