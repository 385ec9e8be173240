package journey;

import java.io.Serializable;

/**
 * Body of JourneyService.getCardUsageInfo; nothing sets a field of it.
 */
public class CardUsageInfoRequest implements Serializable {
}
