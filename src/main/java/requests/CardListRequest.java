package requests;

import model4.BaseRequest;

/**
 * Body of the earnings calls that name a card page: cardIndex is the selected card (the page of the
 * earnings pager), itemIndex a brand row of that page, page the page a card list is asked for.
 */
public final class CardListRequest extends BaseRequest {
    private Integer cardIndex;
    private Integer itemIndex;
    private Integer page;

    public final void setCardIndex(int cardIndex) {
        this.cardIndex = cardIndex;
    }

    public final void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public final void setPage(int page) {
        this.page = page;
    }
}
