package journey;

import java.io.Serializable;

/**
 * Body of JourneyService.insertSmartAssistantOrder / deleteSmartAssistantOrder; nothing sets a field of it.
 */
public class SmartAssistantOrderRequest implements Serializable {
}
