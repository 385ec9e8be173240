/*
 * Success callback for a FormStateHolder that ignores the result and only calls markLoaded on that
 * holder.
 */
package app.card.application;

import app.viewmodel3.BaseViewModel2;

public final class RefreshCallback extends BaseViewModel2.BaseCallback
{
	public final FormStateHolder viewModel;
	
	public RefreshCallback( final FormStateHolder viewModel )
	{
		viewModel.super();
		this.viewModel = viewModel;
	}
	
	@Override
	public void onSuccess( final Object result )
	{
		this.viewModel.markLoaded();
	}
}
