package fuel.request;

import java.io.Serializable;

/** Body of ZalsaVikApi.getPoints: the agreement type and the e-mail address. */
public class PaymentRequest2 implements Serializable {
    private int agreementType;
    private String email;

    public void setAgreementType(int agreementType) { this.agreementType = agreementType; }
    public void setEmail(String email) { this.email = email; }
}
