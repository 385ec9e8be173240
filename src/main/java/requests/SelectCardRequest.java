package requests;

import model4.BaseRequest;

/** Body of the brand point period choice: the chosen period and the card page it is for. */
public final class SelectCardRequest extends BaseRequest {
    private Integer selectedIndex;
    private Integer cardIndex;

    public final void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public final void setCardIndex(int cardIndex) {
        this.cardIndex = cardIndex;
    }
}
