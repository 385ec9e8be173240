package fuel.request;

import java.io.Serializable;

/** Body of ZalsaVikApi.getPaymentDetail: the selected plate and the amount range. */
public class DetailRequest implements Serializable {
    private String selectedPlate;
    private Double minAmount;
    private Double maxAmount;
    private Double latitude;
    private Double longitude;

    public void setSelectedPlate(String selectedPlate) { this.selectedPlate = selectedPlate; }
    public void setMinAmount(Double minAmount) { this.minAmount = minAmount; }
    public void setMaxAmount(Double maxAmount) { this.maxAmount = maxAmount; }
    public void setLatitude(Double latitude) { this.latitude = latitude; }
    public void setLongitude(Double longitude) { this.longitude = longitude; }
}
