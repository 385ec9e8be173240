package io.codevo.wallet.ralnozo.models.response;

import model4.VersionedModel;

/**
 * Reply of RalnoZoApi.addGameUser: the id of the game user just added, which AddUserCallback
 * publishes.
 */
public class RalnoZoAddUserResponseDTO extends VersionedModel
{
    private String userId;

    public RalnoZoAddUserResponseDTO()
    {

    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }
}
