package fuel.request;

import java.io.Serializable;

/** Body of ZalsaVikApi.removePlate (fuel.api2); no caller builds one yet. */
public class PlateDeleteRequest implements Serializable {
}
