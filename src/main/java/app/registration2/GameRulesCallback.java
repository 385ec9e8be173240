/*
 * Writes the game rules text from a successful response into gameRulesText, skipping the write
 * when the response or its text is null.
 */
package app.registration2;

import io.codevo.wallet.ralnozo.models.response.RalnoZoRegistryGameRulesResponseDTO;
import app.viewmodel3.BaseViewModel2;

public final class GameRulesCallback
		extends BaseViewModel2.BaseCallback
{

	public final RegistrationViewModel viewModel;
	public GameRulesCallback(final RegistrationViewModel viewModel)
	{
		viewModel.super();
		this.viewModel = viewModel;
	}
	
	/**
	 * Errors are ignored, so gameRulesText keeps whatever value it had.
	 */
	@Override
	public final void onError(final Throwable t)
	{
	}

	@Override
	public final void onSuccess(final Object v)
	{

		final RalnoZoRegistryGameRulesResponseDTO ralnoZoInformationResponseDTO = (RalnoZoRegistryGameRulesResponseDTO) v;
		if(ralnoZoInformationResponseDTO != null)
		{
			if(ralnoZoInformationResponseDTO.getGameRulesText() != null)
			{
				viewModel.gameRulesText.setValue(ralnoZoInformationResponseDTO.getGameRulesText());
			}
		}
	}
}
