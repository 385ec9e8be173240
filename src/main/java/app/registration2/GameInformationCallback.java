/*
 * Publishes a game information response to informationResult only when both the response and its
 * game information model are non-null. Otherwise the previous value stays and observers are not
 * notified.
 */
package app.registration2;

import io.codevo.wallet.ralnozo.models.response.RalnoZoInformationResponseDTO;
import app.viewmodel3.BaseViewModel2;

public final class GameInformationCallback
		extends BaseViewModel2.BaseCallback
{

	public final RegistrationViewModel viewModel;

	public GameInformationCallback(final RegistrationViewModel viewModel)
	{
		viewModel.super();
		this.viewModel = viewModel;
	}

	@Override
	public final void onSuccess(final Object v)
	{

		final RalnoZoInformationResponseDTO ralnoZoInformationResponseDTO = (RalnoZoInformationResponseDTO) v;

		if (ralnoZoInformationResponseDTO != null)
		{

			if (ralnoZoInformationResponseDTO.getGameInformationModel() != null)
			{

				viewModel.informationResult.setValue(ralnoZoInformationResponseDTO);
			}
		}
	}
}
