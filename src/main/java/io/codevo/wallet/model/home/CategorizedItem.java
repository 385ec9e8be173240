/*
 * Contract for items that can be grouped by a category string and ordered by a timestamp; Campaign
 * implements it.
 */
package io.codevo.wallet.model.home;

import java.sql.Timestamp;

public interface CategorizedItem {

    public String getCategory();

    public Timestamp getDate();
}
