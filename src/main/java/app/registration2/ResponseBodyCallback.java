/*
 * Marks StatusViewModel's request as succeeded when any successful response arrives. The body's
 * content is not read.
 */
package app.registration2;

import okhttp3.ResponseBody;
import app.viewmodel3.BaseViewModel2;

public final class ResponseBodyCallback extends BaseViewModel2.BaseCallback
{

	public final StatusViewModel owner;
	public ResponseBodyCallback(final StatusViewModel owner)
	{
		owner.super();
		this.owner = owner;
	}
	
	@Override
	public final void onSuccess(final Object v)
	{
		final ResponseBody body = (ResponseBody) v;
		owner.succeeded.setValue(true);
	}
}
