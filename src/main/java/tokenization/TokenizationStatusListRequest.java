package tokenization;

/**
 * Body of the tokenization status list call for one card: its type and index; null until set.
 */
public final class TokenizationStatusListRequest {
    private String selectedCardType;
    private Integer selectedCardIndex;

    public final void setSelectedCardType(String selectedCardType) {
        this.selectedCardType = selectedCardType;
    }

    public final void setSelectedCardIndex(Integer selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }
}
