package seal;

/**
 * Deletion callback that continues with the key pair creation once the keys
 * were deleted from the server, and reports an error to the callback otherwise.
 */
public final class KeyDeletionCallback implements SealRequestFactory.DeletionCallback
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
	 * Initializes a new instance of the {@link KeyDeletionCallback} class
	 * using the specified underlying callback.
	 * @param containerInstance The client that continues the key pair creation.
	 * @param c The callback to inform.
	 */
	public KeyDeletionCallback(DeviceSealClient containerInstance, SealRequestFactory.ErrorCallback c)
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
		// Failure ends the flow with onError(null) and no key pair is created. Success continues
		// key creation with the same callback.
		SealRequestFactory.ErrorCallback c = callback;
		DeviceSealClient d = container;

		if (!success)
		{
			d.debugLog.log("$SRS9$");
			d.errorLog.logEvent(4, "SEAL", "Keys can not deleted from backend.");
			c.onError(null);
		}
		else
		{
			d.errorLog.logEvent(4, "SEAL", "Keys are deleted from server successfully");
			d.debugLog.log("$SRS8$");
			d.startKeyPairCreation(c);
		}
	}
}
