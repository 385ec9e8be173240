/*
 * Success callback bound to a CardApplicationViewModel that casts the result to
 * ProductInfoResponse and sets it on applicationResult; any other result type fails the cast.
 */
package app.card.application;

import app.creditcard.application2.ProductInfoResponse;
import app.viewmodel3.BaseViewModel2;

public final class OptionCallback extends BaseViewModel2.BaseCallback
{
	public final CardApplicationViewModel viewModel;
	
	public OptionCallback( final CardApplicationViewModel viewModel )
	{
		viewModel.super();
		this.viewModel = viewModel;
	}
	
	@Override
	public void onSuccess( final Object result )
	{
		ProductInfoResponse productInfo = (ProductInfoResponse) result;
		this.viewModel.applicationResult.setValue( productInfo );
	}
}
