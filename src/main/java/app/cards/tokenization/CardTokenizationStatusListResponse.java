/*
 * Response model extending VersionedModel whose only field, a NorveMex list, is returned as stored
 * by its getter, and is null when never assigned.
 */
package app.cards.tokenization;

import java.util.List;

import norvemex.NorveMex;

import model4.VersionedModel;

public final class CardTokenizationStatusListResponse extends VersionedModel {

    private List<NorveMex> cardTokenizationStatusModelList;

    public List<NorveMex> getCardTokenizationStatusModelList() {
        return cardTokenizationStatusModelList;
    }
}
