package fuel.request;

import java.io.Serializable;

/** Body of ZalsaVikApi.updatePlate: the plate at index gets a new number and pool-card flag. */
public class ChangePlateRequest implements Serializable {
    private int index;
    private String plateNumber;
    private Boolean poolCard;

    public void setIndex(int index) { this.index = index; }
    public void setPlateNumber(String plateNumber) { this.plateNumber = plateNumber; }
    public void setPoolCard(Boolean poolCard) { this.poolCard = poolCard; }
}
