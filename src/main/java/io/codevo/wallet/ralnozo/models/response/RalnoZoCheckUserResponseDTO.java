/*
 * Wraps one user-validity flag, a boxed Boolean that stays null until setIsValidUser stores a
 * value.
 */
package io.codevo.wallet.ralnozo.models.response;

import model4.VersionedModel;

public class RalnoZoCheckUserResponseDTO extends VersionedModel
{
    private Boolean isValidUser;

    public RalnoZoCheckUserResponseDTO()
    {

    }

    public Boolean getIsValidUser()
    {
        return isValidUser;
    }

    public void setIsValidUser(Boolean validUser)
    {
        this.isValidUser = validUser;
    }
}
