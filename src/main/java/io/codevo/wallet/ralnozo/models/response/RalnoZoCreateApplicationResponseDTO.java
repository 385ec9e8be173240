/*
 * Holds the outcome of creating an application: an error model, a success model and a result
 * string, each set and read on its own. The class does not enforce that only one of the two models
 * is filled. Each field is null until its setter runs, so a reader must check both models for null
 * before using either.
 */
package io.codevo.wallet.ralnozo.models.response;

import io.codevo.wallet.ralnozo.models.model.ApplicationErrorModel;
import io.codevo.wallet.ralnozo.models.model.ApplicationSuccessfulModel;

import model4.VersionedModel;

public class RalnoZoCreateApplicationResponseDTO extends VersionedModel
{
    private ApplicationErrorModel applicationErrorModel;

    private ApplicationSuccessfulModel applicationSuccessfulModel;

    private String result;

    public RalnoZoCreateApplicationResponseDTO()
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
}
