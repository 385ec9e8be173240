/*
 * Wraps a list of InfoItem history entries, which may be null.
 */
package app.model;

import card.application.InfoItem;

import java.util.List;

public final class PackageHistory {
    private List<InfoItem> historyList;

    public final List<InfoItem> getHistoryList() {
        return historyList;
    }

}
