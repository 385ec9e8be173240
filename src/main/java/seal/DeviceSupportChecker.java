package seal;

import android.content.Context;
import android.util.Log;

import java.security.KeyStore;

import app.logging5.Logger2;

/**
 * Tells whether this device can keep the SEAL keys: they need the Android KeyStore, or the BKS key
 * store that SEAL falls back to.
 */
public final class DeviceSupportChecker
{
	public final Context context;
	public final Logger2 logger;

	public DeviceSupportChecker(Context context, Logger2 logger)
	{
		this.context = context;
		this.logger = logger;
	}

	public final boolean isUnsupported()
	{
		try
		{
			KeyStore.getInstance("AndroidKeyStore").load(null);
			return false;
		}
		catch (Exception e)
		{
			logger.logEvent(Log.WARN, "SEAL", "Android KeyStore is not available: " + e);
		}
		try
		{
			KeyStore.getInstance("BKS");
			return false;
		}
		catch (Exception e)
		{
			logger.logException(e);
			return true;
		}
	}
}
