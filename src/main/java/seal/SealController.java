package seal;

/**
 * Implemented by the key store when a container exists.
 */
public interface SealController
{
	/**
	 * Returns the currently signed-in user.
	 * @return The signed in user.
	 */
	SealUserRecord getCurrentUser();

	/**
	 * Returns the device ID used for the server client.
	 * @return The device ID of this client.
	 */
	String getRegistrationId();

	/**
	 * Returns the ID of the user whose Seal key this device keeps (the remembered user), or null
	 * when no user or more than one is stored.
	 * @return The remembered user's ID.
	 */
	default String getRememberedUser()
	{
		try
		{
			java.util.ArrayList<SealUserRecord> users = SealUserRecord.loadUsers(null);
			return users.size() == 1 ? users.get(0).userId : null;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Told when a login created a new remembered user: the signed-in user is stored as that user.
	 */
	default void onNewRememberedUser()
	{
		getCurrentUser();
	}
}
