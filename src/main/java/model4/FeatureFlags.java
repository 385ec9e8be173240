package model4;

import java.io.Serializable;

/**Feature flags, used to enable/disable Crashlytics or Firebase or Google */
public final class FeatureFlags implements Serializable
{
	/**Enabling/disabling Adjust*/
	private Boolean adjustEnabled;

	/**
	 * Boxed, so an unset flag is null rather than false. No getter here exposes this flag.
	 */
	private Boolean appsflyerEnabled;

	private Boolean firebaseEnabled;

	/**Enabling/disabling Firebase events */
	private Boolean firebaseEventEnabled;

	/**Enabling/disabling Google Analytics */
	private Boolean googleAnalyticsEnabled;
	
	/**Enabling/disabling Crashlytics reporting */
	private Boolean crashlyticsEnabled;
	
	/**Enabling/disabling the user id in Crashlytics reports */
	private Boolean crashlyticsUserIdEnabled;

	/**
	 * Each getter may return null for an unset flag, so unbox with care.
	 */
	public final Boolean getAdjustEnabled() { return adjustEnabled; }
	
	public final Boolean getFirebaseEnabled() { return firebaseEnabled; }

	public final Boolean getCrashlyticsEnabled() { return crashlyticsEnabled; }
	
	public final Boolean getCrashlyticsUserIdEnabled() { return crashlyticsUserIdEnabled; }

	public final Boolean getGoogleAnalyticsEnabled() { return googleAnalyticsEnabled; }
}
