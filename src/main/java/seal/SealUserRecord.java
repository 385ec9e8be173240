package seal;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores users under one preferences key as JSON of the form {"users": {userId:
 * {"ownerOnDeviceId", "hostData"}}}. The static preferences field must be set before any load or
 * save.
 */
public final class SealUserRecord
{

	public final String userId;
	public final String ownerDeviceId;
	public final JSONObject hostData;

	private static final String KEY_ACCOUNTS = "4daba34a-3c03-4d42-98b3-27fc4f0b5135";
	private static final String KEY_ACCOUNT_LIST = "users";

	public static SharedPreferences preferences;

	/**
	 * Initializes a new instance of the {@link SealUserRecord} class.
	 * @param hostData The data of the user.
	 * @param userId The user's ID.
	 * @param ownerDeviceId The user's owner ID.
	 */
	public SealUserRecord(JSONObject hostData, String userId, String ownerDeviceId)
	{
		this.userId = userId;
		this.ownerDeviceId = ownerDeviceId;
		this.hostData = hostData;
	}

	/**
	 * Deletes all stored users.
	 */
	public static void clearAll()
	{
		preferences.edit().remove(KEY_ACCOUNTS).apply();
	}

	/**
	 * Loads users from the shared preferences.
	 * @param iD The user ID to get, or null for all users.
	 * @return An arraylist with all records.
	 * @throws JSONException JSON exception could also be thrown.
	 */
	public static ArrayList<SealUserRecord> loadUsers(String iD) throws JSONException
	{
		ArrayList<SealUserRecord> retValue = new ArrayList<SealUserRecord>();

		// Nothing stored yields an empty list. Stored text without a "users" object throws
		// JSONException.
		String userJson = preferences.getString(KEY_ACCOUNTS, null);
		if (userJson == null)
		{
			return retValue;
		}
		JSONObject userJsonObject = new JSONObject(userJson);

		userJsonObject = userJsonObject.getJSONObject(KEY_ACCOUNT_LIST);
		Iterator<String> iterator = userJsonObject.keys();
		while (iterator.hasNext())
		{
			String next = iterator.next();

			// With an ID, the result has at most one entry, and it is empty if the ID is absent.
			if (iD != null && !iD.equals(next))
			{
				continue;
			}

			JSONObject userObject = userJsonObject.getJSONObject(next);

			String ownerDeviceId = userObject.getString("ownerOnDeviceId");
			JSONObject hostData = new JSONObject(userObject.getString("hostData"));
			SealUserRecord u = new SealUserRecord(hostData, next, ownerDeviceId);
			if (iD != null)
			{
				retValue.add(u);
				break;
			}
			else
			{
				retValue.add(u);
			}
		}

		return retValue;
	}

	/**
	 * Saves a user to the shared preferences.
	 * @param u The user record to save.
	 * @throws JSONException JSON exception could also be thrown.
	 */
	public static void saveUser(SealUserRecord u) throws JSONException
	{
		String userJson = preferences.getString(KEY_ACCOUNTS, null);
		JSONObject rootObject = null;
		JSONObject userJsonObject = null;

		// A missing or unreadable stored value starts a fresh root, so earlier contents are
		// replaced on save.
		try
		{
			rootObject = new JSONObject(userJson);
			userJsonObject = rootObject.getJSONObject(KEY_ACCOUNT_LIST);
		}
		catch (Exception e)
		{
			rootObject = new JSONObject();
			userJsonObject = new JSONObject();
			rootObject.put(KEY_ACCOUNT_LIST, userJsonObject);
		}

		JSONObject k = new JSONObject();
		k.put("ownerOnDeviceId", u.ownerDeviceId);
		k.put("hostData", u.hostData);

		// Saving an existing userId overwrites that entry.
		userJsonObject.put(u.userId, k);

		String finaljson = rootObject.toString();
		preferences.edit().putString(KEY_ACCOUNTS, finaljson).apply();
	}

	/**
	 * Returns whether no user is stored or the only stored user has the given ID.
	 */
	public static boolean isUnclaimedOrOwnedBy(String deviceId)
	{
		ArrayList<SealUserRecord> users = null;
		// A load failure counts as no users, which makes the result true.
		try
		{
			users = loadUsers(null);
		}
		catch (Throwable e)
		{
			users = new ArrayList<SealUserRecord>();
		}

		if (users.size() != 0)
		{
			// Two or more stored users always give false.
			if (users.size() != 1)
			{
				return false;
			}

			SealUserRecord first = users.get(0);
			return first.userId.equals(deviceId);
		}

		return true;
	}

}
