/*
 * Success callback bound to a DocumentConsentViewModel: it casts the result to KvkkHtmlResponse
 * and sets it on that view model's detailResult.
 */
package app.card.application;

import app.viewmodel3.BaseViewModel2;

import app.creditcard.application2.KvkkHtmlResponse;

public final class DetailsCallback extends BaseViewModel2.BaseCallback
{
	public final DocumentConsentViewModel viewModel;
	
	public DetailsCallback( final DocumentConsentViewModel viewModel )
	{
		// BaseCallback is an inner class, so its superclass constructor needs this view model as
		// the enclosing instance.
		viewModel.super();
		this.viewModel = viewModel;
	}
	
	@Override
	public void onSuccess( final Object result )
	{
		KvkkHtmlResponse ozel_ve_nitelikli_kisisel_veri_acik_riza_metni = (KvkkHtmlResponse) result;
		this.viewModel.detailResult.setValue( ozel_ve_nitelikli_kisisel_veri_acik_riza_metni );
	}
}
