/*
 * Lists the choices offered for a card as SelectionItem lists (several authorisation options,
 * limit percentages and limit preferences), plus the main card's available limit and a warning
 * message.
 */
package app.creditcard.application2;

import java.math.BigDecimal;
import java.util.List;
import model4.SelectionItem;
import model4.VersionedModel;

public final class CardLimitOptionsResponse extends VersionedModel {
    private List<SelectionItem> atmAuthOptions;

    private List<SelectionItem> limitPercentList;

    private List<SelectionItem> limitPreferences;

    /**
     * BigDecimal keeps the amount exact; nothing here relates it to the percentage options, so
     * this class derives no limit from them.
     */
    private BigDecimal mainCardAvailableLimit;

    private List<SelectionItem> onlineShoppingOptions;

    private String warningMessage;

    private List<SelectionItem> worldpointAuthOptions;

    /* *****************************************************
                         Getters                             */

    public final List<SelectionItem> getAtmAuthOptions() {
        return atmAuthOptions;
    }

    public final List<SelectionItem> getLimitPercentList() {
        return limitPercentList;
    }

    public final List<SelectionItem> getLimitPreferences() {
        return limitPreferences;
    }

    public final BigDecimal getMainCardAvailableLimit() {
        return mainCardAvailableLimit;
    }

    public final List<SelectionItem> getOnlineShoppingOptions() {
        return onlineShoppingOptions;
    }

    public final String getWarningMessage() {
        return warningMessage;
    }

    public final List<SelectionItem> getWorldpointAuthOptions() {
        return worldpointAuthOptions;
    }
}
