/*
 * Carries one availability flag as a boxed Boolean that reads null until setRalnoZoAvailable runs,
 * so a caller sees three states: unset, true or false.
 */
package io.codevo.wallet.ralnozo.models.response;

import model4.VersionedModel;

public class RalnoZoAvailableCheckResponseModel extends VersionedModel
{
    private Boolean ralnoZoAvailable;

    public RalnoZoAvailableCheckResponseModel()
    {

    }

    public Boolean getRalnoZoAvailable()
    {
        return ralnoZoAvailable;
    }

    public void setRalnoZoAvailable(Boolean ralnoZoAvailable)
    {
        this.ralnoZoAvailable = ralnoZoAvailable;
    }
}
