/*
 * Callback bindable to any BaseViewModel2 whose success handler ignores the result and only prints
 * a fixed message to standard output.
 */
package app.card.application;

import app.viewmodel3.BaseViewModel2;

public final class SuccessCallback extends BaseViewModel2.BaseCallback
{
	public SuccessCallback( final BaseViewModel2 applicationViewModel )
	{
		applicationViewModel.super();
	}
	
	@Override
	public void onSuccess( final Object result )
	{
		System.out.println( "Success" );
	}
}
