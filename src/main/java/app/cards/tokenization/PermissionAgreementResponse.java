package app.cards.tokenization;

import model4.VersionedModel;

/**
 * Reply of the tokenization permission calls: the id of the card the permission was given for.
 */
public final class PermissionAgreementResponse extends VersionedModel {

    private String cardId;

    public String getCardId() {
        return cardId;
    }
}
