package journey;

import java.io.Serializable;

/**
 * Body of JourneyService.getCourierDetail; nothing sets a field of it.
 */
public class CourierDetailRequest implements Serializable {
}
