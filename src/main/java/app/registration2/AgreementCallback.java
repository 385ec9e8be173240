/*
 * Applies the registration agreement response to the registration view model. The agreement text
 * is written only when it is present, so it otherwise keeps its old value. The KVKK text is
 * written on every outcome, and is null on error or when the response or its enlightenment
 * document is missing.
 */
package app.registration2;

import io.codevo.wallet.ralnozo.models.response.RalnoZoRegistryAgreementResponseDTO;
import app.viewmodel3.BaseViewModel2;

public final class AgreementCallback extends BaseViewModel2.BaseCallback
{

	public final RegistrationViewModel viewModel;

	public AgreementCallback(final RegistrationViewModel viewModel)
	{
		// BaseCallback is an inner class of BaseViewModel2, so the enclosing view model instance
		// must be supplied through this qualified super call.
		viewModel.super();
		this.viewModel = viewModel;
	}
	
	@Override
	public final void onError(final Throwable t)
	{
		viewModel.kvkkText.setValue(null);
	}

	@Override
	public final void onSuccess(final Object v)
	{

		final RalnoZoRegistryAgreementResponseDTO ralnoZoRegistryAgreementResponseDTO = (RalnoZoRegistryAgreementResponseDTO) v;
		if(ralnoZoRegistryAgreementResponseDTO != null)
		{
			if(ralnoZoRegistryAgreementResponseDTO.getAgreementText() != null)
			{
				viewModel.agreementText.setValue(ralnoZoRegistryAgreementResponseDTO.getAgreementText());
			}
		}

		String kvkkInfo = null;

		if(ralnoZoRegistryAgreementResponseDTO != null && ralnoZoRegistryAgreementResponseDTO.getKvkkEnlightenmentDocument() != null)
		{
			kvkkInfo = ralnoZoRegistryAgreementResponseDTO.getKvkkEnlightenmentDocument().getEnlightenmentInformationText();
		}
		
		viewModel.kvkkText.setValue(kvkkInfo);
	}
}
