/*
 * Carries a single game rules text string, which is null until setGameRulesText runs. The class
 * does not extend VersionedModel.
 */
package io.codevo.wallet.ralnozo.models.response;

public class RalnoZoRegistryGameRulesResponseDTO
{
    private String gameRulesText;

    public RalnoZoRegistryGameRulesResponseDTO()
    {

    }

    public String getGameRulesText()
    {
        return gameRulesText;
    }

    public void setGameRulesText(String gameRulesText)
    {
        this.gameRulesText = gameRulesText;
    }
}
