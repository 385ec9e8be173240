package seal;

public interface SealRequestFactory
{
	public static interface DeletionCallback
	{
		/**
		 * This method is called on key deletion to return the result.
		 * @param success Whether the deletion process succeeded.
		 */
		void onResult(boolean success);
	}

	public static interface UnregisterCallback
	{
		/**
		 * Called when the user has been unregistered.
		 * @param success Whether the operation was successful or not.
		 */
		void onResult(boolean success);
	}

	public static interface ErrorCallback
	{
		/**
		 * This method is called if an error has occurred during a process.
		 * @param description A description of the error.
		 */
		void onError(String description);
	}

	/**
	 * tokenSource 0 means no source, and the source is then omitted from the device payload.
	 */
	public static final class DeviceToken
	{
		/**
		 * The registration token used for receiving push notifications.
		 */
		public String token;

		/**
		 * The token source (FCM or HMS), 0 if not set.
		 */
		public int tokenSource;

		public DeviceToken() {}
	}

	/**
	 * Signs the document of a Seal signing step (the consent dialog's sealSigner); a failure is
	 * thrown to the caller.
	 */
	public static interface DocumentSigner
	{
		void sign();
	}

	public abstract RequestHandle register(DeviceToken t, SealRequestFactory.DeletionCallback debug);

	public abstract RequestHandle deleteAllKeys(final SealRequestFactory.DeletionCallback callback);

	public abstract RequestHandle deleteUserKeys(final String key, final SealRequestFactory.DeletionCallback callback);

	public abstract RequestHandle fetchKeys(final SealRequestFactory.ErrorCallback callback);

	public abstract RequestHandle unregister(final SealRequestFactory.UnregisterCallback callback);
}
