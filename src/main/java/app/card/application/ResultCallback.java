/*
 * Success callback for a FormState: casts the result to BannerConfigResponse and sets it on
 * resultLiveData, which must already be assigned since FormState leaves it null.
 */
package app.card.application;

import app.creditcard.application2.BannerConfigResponse;
import app.viewmodel3.BaseViewModel2;

public final class ResultCallback extends BaseViewModel2.BaseCallback
{
	public final FormState viewModel;
	
	public ResultCallback( final FormState viewModel )
	{
		viewModel.super();
		this.viewModel = viewModel;
	}
	
	@Override
	public void onSuccess( final Object result )
	{
		BannerConfigResponse bannerConfigResponse = (BannerConfigResponse) result;
		this.viewModel.resultLiveData.setValue( bannerConfigResponse );
	}
}
