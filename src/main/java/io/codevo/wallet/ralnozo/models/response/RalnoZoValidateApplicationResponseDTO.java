/*
 * Gathers what an application validation returns: an agreement text, four boxed Boolean flags and
 * two DigitalEnlightenmentDocumentModel texts, one named for each value of canOpenTargetCif. The
 * class only stores these values. Choosing which document goes with the actual canOpenTargetCif
 * value is left to the caller. Every field is null until its setter runs, so each flag has three
 * states: unset, true or false.
 */
package io.codevo.wallet.ralnozo.models.response;

import io.codevo.wallet.pay.alrivan.models.response.DigitalEnlightenmentDocumentModel;

import model4.VersionedModel;

public class RalnoZoValidateApplicationResponseDTO extends VersionedModel
{
    private String agreementText;

    private Boolean canOpenTargetCif;

    private Boolean hasEtkPermission;

    private Boolean hasKvkPermission;

    private Boolean isActiveRealCustomer;

    /**
     * Paired with kvkkTextTargetCifTrue. Both can be set at once, and nothing here clears one when
     * the other is filled.
     */
    private DigitalEnlightenmentDocumentModel kvkkTextTargetCifFalse;

    private DigitalEnlightenmentDocumentModel kvkkTextTargetCifTrue;

    public RalnoZoValidateApplicationResponseDTO()
    {

    }

    public String getAgreementText()
    {
        return agreementText;
    }

    public Boolean getCanOpenTargetCif()
    {
        return canOpenTargetCif;
    }

    public Boolean getHasEtkPermission()
    {
        return hasEtkPermission;
    }

    public Boolean getHasKvkPermission()
    {
        return hasKvkPermission;
    }

    public Boolean getIsActiveRealCustomer()
    {
        return isActiveRealCustomer;
    }

    public DigitalEnlightenmentDocumentModel getKvkkTextTargetCifFalse()
    {
        return kvkkTextTargetCifFalse;
    }

    public DigitalEnlightenmentDocumentModel getKvkkTextTargetCifTrue()
    {
        return kvkkTextTargetCifTrue;
    }

    public void setAgreementText(String agreementText)
    {
        this.agreementText = agreementText;
    }

    public void setCanOpenTargetCif(Boolean canOpenTargetCif)
    {
        this.canOpenTargetCif = canOpenTargetCif;
    }

    public void setHasEtkPermission(Boolean hasEtkPermission)
    {
        this.hasEtkPermission = hasEtkPermission;
    }

    public void setHasKvkPermission(Boolean hasKvkPermission)
    {
        this.hasKvkPermission = hasKvkPermission;
    }

    /**
     * Because the parameter is named activeRealCustomer, the assignment needs no this prefix; it
     * still writes the isActiveRealCustomer field.
     */
    public void setIsActiveRealCustomer(Boolean activeRealCustomer)
    {
        isActiveRealCustomer = activeRealCustomer;
    }

    public void setKvkkTextTargetCifFalse(DigitalEnlightenmentDocumentModel kvkkTextTargetCifFalse)
    {
        this.kvkkTextTargetCifFalse = kvkkTextTargetCifFalse;
    }

    public void setKvkkTextTargetCifTrue(DigitalEnlightenmentDocumentModel kvkkTextTargetCifTrue)
    {
        this.kvkkTextTargetCifTrue = kvkkTextTargetCifTrue;
    }
}
