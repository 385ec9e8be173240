package tokenization;

/**
 * Body of the tokenization status update: the card (type, type id, list index) and whether it is
 * saved for tokenized payments.
 */
public final class TokenizationStatusUpdateRequest {
    private String selectedCardType;
    private Integer cardTypeId;
    private Integer index;
    private Boolean saveCard;

    public final void setSelectedCardType(String selectedCardType) {
        this.selectedCardType = selectedCardType;
    }

    public final void setCardTypeId(Integer cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public final void setIndex(Integer index) {
        this.index = index;
    }

    public final void setSaveCard(Boolean saveCard) {
        this.saveCard = saveCard;
    }
}
