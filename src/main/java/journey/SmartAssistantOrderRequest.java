package journey;

import java.io.Serializable;

/**
 * Body of JourneyService.insertSmartAssistantOrder / deleteSmartAssistantOrder: the index of the
 * order detail (CustomerProfile.orderDetailList item) that the card settings switch turns on or off.
 */
public class SmartAssistantOrderRequest implements Serializable {
    private Integer index;

    public final void setIndex(Integer index) {
        this.index = index;
    }
}
