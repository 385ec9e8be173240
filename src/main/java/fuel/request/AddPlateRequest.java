package fuel.request;

import java.io.Serializable;

/** Body of ZalsaVikApi.addPlate: the plate, its foundation, and the accepted terms document. */
public class AddPlateRequest implements Serializable {
    private int foundationIndex;
    private String plateNumber;
    private boolean newRegistration;
    private String documentId;

    public void setFoundationIndex(int foundationIndex) { this.foundationIndex = foundationIndex; }
    public void setPlateNumber(String plateNumber) { this.plateNumber = plateNumber; }
    public void setNewRegistration(boolean newRegistration) { this.newRegistration = newRegistration; }
    public void setDocumentId(String documentId) { this.documentId = documentId; }
}
