/*
 * Wraps a single GameInformationModel. The setter stores the reference it is given and the getter
 * returns that same object, so a change made through either one is seen by the other.
 */
package io.codevo.wallet.ralnozo.models.response;

import io.codevo.wallet.ralnozo.models.model.GameInformationModel;

import model4.VersionedModel;

public class RalnoZoInformationResponseDTO extends VersionedModel
{
    private GameInformationModel gameInformationModel;

    public RalnoZoInformationResponseDTO()
    {

    }

    public GameInformationModel getGameInformationModel()
    {
        return gameInformationModel;
    }

    public void setGameInformationModel(GameInformationModel gameInformationModel)
    {
        this.gameInformationModel = gameInformationModel;
    }
}
