package requests;

import model4.BaseRequest;

/** Body of the future point list of one card; a null cardIndex is sent as it is. */
public final class FuturePointRequest extends BaseRequest {
    private Integer cardIndex;

    public final void setCardIndex(Integer cardIndex) {
        this.cardIndex = cardIndex;
    }
}
