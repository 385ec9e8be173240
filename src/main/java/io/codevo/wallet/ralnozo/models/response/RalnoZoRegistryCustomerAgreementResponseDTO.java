/*
 * Carries a single agreement text string, which is null until setAgreementText runs. The class
 * does not extend VersionedModel.
 */
package io.codevo.wallet.ralnozo.models.response;

public class RalnoZoRegistryCustomerAgreementResponseDTO
{
    private String agreementText;

    public RalnoZoRegistryCustomerAgreementResponseDTO()
    {

    }

    public String getAgreementText()
    {
        return agreementText;
    }

    public void setAgreementText(String agreementText)
    {
        this.agreementText = agreementText;
    }
}
