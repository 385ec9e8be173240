package fuel.request;

import java.io.Serializable;

/** Body of ZalsaVikApi.removePlate (fuel.api2): the index of the plate to remove, as ChangePlateRequest sends it. */
public class PlateDeleteRequest implements Serializable {
    private int index;

    public void setIndex(int index) { this.index = index; }
}
