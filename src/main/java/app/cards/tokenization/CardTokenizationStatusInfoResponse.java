/*
 * Response model extending VersionedModel that holds a private NorveMex list and an info message
 * string.
 */
package app.cards.tokenization;

import java.util.List;

import norvemex.NorveMex;

import model4.VersionedModel;

public final class CardTokenizationStatusInfoResponse extends VersionedModel {

    private List<NorveMex> cardTokenizationStatusModelList;

    private String infoMessage;
}
