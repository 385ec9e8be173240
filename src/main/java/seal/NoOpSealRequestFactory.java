package seal;

/**
 * Request factory handed out when no container exists. Deletion, fetch and unregister report
 * failure synchronously, before the handle is returned. register and deleteAllKeys never call
 * back, so their callers get no result.
 */
public final class NoOpSealRequestFactory implements SealRequestFactory
{
	/**
	 * Initializes a new instance of the {@link NoOpSealRequestFactory} class.
	 */
	public NoOpSealRequestFactory()
	{
	}

	/**
	 * This is a no-operation method that only returns an empty handle.
	 * @param t The token to register.
	 * @param debug Ignored.
	 * @return A {@link RequestHandle} object.
	 */
	@Override
	public final RequestHandle register(DeviceToken t, SealRequestFactory.DeletionCallback debug)
	{
		return new NoOpResult();
	}

	/**
	 * This is a no-operation method that only returns an empty handle.
	 * @param callback Ignored.
	 * @return A {@link RequestHandle} object.
	 */
	@Override
	public final RequestHandle deleteAllKeys(SealRequestFactory.DeletionCallback callback)
	{
		return new NoOpResult();
	}

	/**
	 * Reports a failed deletion to the callback and returns an empty handle.
	 * @param key The user key to delete.
	 * @param callback The callback to inform about the result.
	 * @return A {@link RequestHandle} object.
	 */
	@Override
	public final RequestHandle deleteUserKeys(String key, SealRequestFactory.DeletionCallback callback)
	{
		callback.onResult(false);
		return new NoOpResult();
	}

	/**
	 * Reports an error to the callback and returns an empty handle.
	 * @param callback The callback to get the error message.
	 * @return A {@link RequestHandle} object.
	 */
	@Override
	public final RequestHandle fetchKeys(SealRequestFactory.ErrorCallback callback)
	{
		callback.onError(null);
		return new NoOpResult();
	}

	/**
	 * Reports a failed unregistration to the callback and returns an empty handle.
	 * @param callback The callback to inform about the status.
	 * @return A {@link RequestHandle} object.
	 */
	@Override
	public final RequestHandle unregister(SealRequestFactory.UnregisterCallback callback)
	{
		callback.onResult(false);
		return new NoOpResult();
	}

	/**
	 * An empty request handle.
	 */
	public static final class NoOpResult implements RequestHandle
	{
	}
}
