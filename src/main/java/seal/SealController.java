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
}
