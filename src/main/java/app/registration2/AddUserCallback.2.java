package app.registration2;

import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.ralnozo.models.response.RalnoZoAddUserResponseDTO;
import app.util5.CommonUtilities;
import app.viewmodel3.BaseViewModel2;

import java.util.Locale;

public final class AddUserCallback
		extends BaseViewModel2.BaseCallback
{

	public final RegistrationViewModel viewModel;

	public AddUserCallback(final RegistrationViewModel viewModel)
	{
		viewModel.super();
		this.viewModel = viewModel;
	}

	@Override
	public final void onSuccess(final Object t)
	{

		final RalnoZoAddUserResponseDTO dto = (RalnoZoAddUserResponseDTO) t;
		if (dto != null) {
			final Locale locale = StringUtils.DEFAULT_LOCALE;
			// userId is only updated for a non-empty id, so an empty id keeps the previous value.
			if (CommonUtilities.isNotEmpty(dto.getUserId())) {
				viewModel.userId.l(dto.getUserId());
			}
		}
	}
}
