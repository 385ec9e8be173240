package journey;

import java.io.Serializable;

/**
 * Body of JourneyService.getCardApplicationHistory; nothing sets a field of it.
 */
public class CardApplicationHistoryRequest implements Serializable {
}
