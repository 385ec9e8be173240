package seal;

/**
 * Deletion callback that continues with the key pair creation regardless of
 * the deletion result.
 */
public final class ForwardDeletionCallback implements SealRequestFactory.DeletionCallback
{
	/**
	 * The callback to be informed.
	 */
	public final SealRequestFactory.ErrorCallback callback;

	/**
	 * The client that continues the key pair creation.
	 */
	public final DeviceSealClient container;

	/**
	 * Initializes a new instance of the {@link ForwardDeletionCallback} class
	 * using the specified underlying callback.
	 * @param containerInstance The client that continues the key pair creation.
	 * @param c The callback to inform.
	 */
	public ForwardDeletionCallback(DeviceSealClient containerInstance, SealRequestFactory.ErrorCallback c)
	{
		container = containerInstance;
		callback = c;
	}

	/**
	 * This method is called on key deletion to return the result.
	 * @param success Whether the deletion process succeeded.
	 */
	@Override
	public final void onResult(boolean success)
	{
		// The deletion result is ignored. Key pair creation always continues with the same
		// callback.
		SealRequestFactory.ErrorCallback c = callback;
		DeviceSealClient d = container;
		d.startKeyPairCreation(c);
	}
}
