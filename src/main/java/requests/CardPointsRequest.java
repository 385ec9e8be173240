package requests;

import model4.BaseRequest;

/**
 * Body of the point calls of one card page: page is the card page, cardIndex the chosen period
 * (tab) of the world point list, pageSize the chosen period of the discount list.
 */
public final class CardPointsRequest extends BaseRequest {
    private Integer cardIndex;
    private Integer page;
    private Integer pageSize;

    public final void setCardIndex(int cardIndex) {
        this.cardIndex = cardIndex;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
