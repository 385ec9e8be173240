/*
 * Holds the outcome of an agreement call as four independent properties: an error model, a success
 * model, a result string and a validity flag. Nothing in the class ties them together, so a caller
 * can set both models or neither. Each getter returns whatever its setter last stored, and every
 * field is null until set.
 */
package io.codevo.wallet.ralnozo.models.response;

import io.codevo.wallet.ralnozo.models.model.ApplicationErrorModel;
import io.codevo.wallet.ralnozo.models.model.ApplicationSuccessfulModel;

import model4.VersionedModel;

public class RalnoZoAgreementResponseDTO extends VersionedModel
{
    private ApplicationErrorModel applicationErrorModel;

    private ApplicationSuccessfulModel applicationSuccessfulModel;

    private String result;

    /**
     * Boxed rather than primitive, so a reader can tell a flag that was never set (null) from an
     * explicit false.
     */
    private Boolean valid;

    public RalnoZoAgreementResponseDTO()
    {

    }

    public ApplicationErrorModel getApplicationErrorModel()
    {
        return applicationErrorModel;
    }

    public ApplicationSuccessfulModel getApplicationSuccessfulModel()
    {
        return applicationSuccessfulModel;
    }

    public String getResult()
    {
        return result;
    }

    public Boolean getValid()
    {
        return valid;
    }

    public void setApplicationErrorModel(ApplicationErrorModel applicationErrorModel)
    {
        this.applicationErrorModel = applicationErrorModel;
    }

    public void setApplicationSuccessfulModel(ApplicationSuccessfulModel applicationSuccessfulModel)
    {
        this.applicationSuccessfulModel = applicationSuccessfulModel;
    }

    public void setResult(String result)
    {
        this.result = result;
    }

    public void setValid(Boolean valid)
    {
        this.valid = valid;
    }
}
