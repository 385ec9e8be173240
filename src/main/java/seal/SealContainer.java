/*
 * Builds and holds the process-wide SEAL container. The constructor wires one Context,
 * RequestSigner, SealKeyStore and logger into the DeviceSealClient, the background task and every
 * builder extension, and builds a pinning SSL socket factory when certificates or hashes are
 * given. initialize stores the new container in the static field, rejects unsupported devices, and
 * either wipes key data on the first start after install or runs migrations, then may run a
 * SafetyNet refresh. getInstance and getRequestFactory read that field and fall back to
 * CommonUtils or NoOpSealRequestFactory when it is null. shutdown runs the background task once.
 */
package seal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import app.attestation.SafetyNetClient;
import app.util2.CommonUtils;
import app.logging5.Logger2;
import syvitia.SyviTia;
import app.packageinfo.CardSdkUtils;

import io.codevo.seal.exception.DeviceNotSupportedException;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * The SEAL container that holds the client, the key store and the extensions.
 *
 */
public final class SealContainer
{
	@SuppressLint("StaticFieldLeak")
	public static SealContainer instance;

	public final DeviceSealClient sealClient;
	public final BackgroundTask backgroundTask;
	public final SealKeyStore network;
	public boolean unsupportedDevice = false;
	public boolean stopped = false;
	public final Context context;
	public final String prefsName = "seal";
	public final SSLSocketFactory sslSocketFactory;
	public final CardSdkUtils registry;

	public final Logger2 logger;

	public SealContainer(Builder builder)
	{
		// Only the application context is stored, since instance is static and outlives any
		// Activity passed in.
		this.context = builder.context.getApplicationContext();

		byte[] syviTiaInitData = Base64.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4akZ8oF62rSz0zflrMGr\nu/rZzbHgZ1U4ByopXbgk8OdK5TzTdUzTG/LmpSPPOv2buZUF9kQGS41ucg/NMtt7\nZ32kCVaIhTUH3FdOgBtBuud/uYyY5RSvWPV9PPLbTu6ceLtjfzd/ykKHJ8r02egf\nJ5KVDUy9bMdGOVcRB1MU0kC/SJaNQQoVDjum+0z8Dnb3XlZGbnar+kEsMP8YaZJ9\naoWWfYvPYBTFOBIurzGIo8/sLDKXi5bTT9fCbcmCqo+r7Y4LikxNWNDDrJi45O9a\nTKh5HNTaNrI28SLqImTEJ4DO5DiyNHiaP9iG+VioQccU+CYce0b1qBX6q34ML4SY\nQwIDAQAB",
				Base64.DEFAULT);
		// SyviTia initialization errors are ignored, and construction continues.
		try
		{
			// Locking on SyviTia.class keeps containers built on different threads from
			// initializing it at the same time.
			synchronized (SyviTia.class)
			{
				SyviTia.init(this.context, syviTiaInitData);
			}
		}
		catch (Exception e)
		{
		}

		// This field is always a DefaultSealLogger. builder.logger goes to the key store, signer,
		// client and extensions instead, so both loggers are in use.
		this.logger = new Builder.DefaultSealLogger();
		this.network = new SealKeyStore(context, builder.logger);

		RequestSigner requestSigner = new RequestSigner();
		requestSigner.context = this.context;
		requestSigner.keyStore = network;
		requestSigner.logger = builder.logger;

		SSLContext sslContext = null;
		// A custom SSLContext is built only when the builder has certificate resources or pinned
		// hashes; otherwise sslSocketFactory stays null.
		if (!builder.certificateResIds.isEmpty() || !builder.pinnedHashes.isEmpty())
		{
			List<X509Certificate> certs = new ArrayList<X509Certificate>();

			Iterator<Integer> iterator = builder.certificateResIds.iterator();

			while (iterator.hasNext())
			{
				// Each id is opened as a raw resource and parsed as X.509. An unreadable or
				// non-X.509 resource is skipped, so certs can be shorter than certificateResIds.
				int next = iterator.next();
				try
				{
					CertificateFactory cf = CertificateFactory.getInstance("X.509");

					InputStream caInput = new BufferedInputStream(
							this.context.getResources().openRawResource(next));
					Certificate ca;
					try
					{
						ca = cf.generateCertificate(caInput);

						if (ca instanceof X509Certificate)
						{
							certs.add((X509Certificate)ca);
						}
					}
					catch (Throwable e)
					{
					}
					finally
					{
						caInput.close();
					}
				}
				catch (Throwable e) { }
			}

			// PinningTrustManager throws IllegalArgumentException for a pinned hash without a
			// sha256/ or sha512/ prefix. That exception leaves this constructor, and initialize
			// logs it as a failed initialization.
			TrustManager[] trustManagers = new TrustManager[]{
					new PinningTrustManager(new ArrayList<X509Certificate>(
							certs), builder.pinnedHashes)
			};

			try
			{
				sslContext = SSLContext.getInstance("TLS");
				sslContext.init(null, trustManagers, null);
			}
			catch (Throwable e)
			{
				// If TLS setup fails, sslContext is reset to null, and sslSocketFactory then
				// becomes null.
				sslContext = null;
			}
		}

		sslSocketFactory = (sslContext != null ? sslContext.getSocketFactory() : null);

		this.sealClient = new DeviceSealClient(this.context, network,
				requestSigner,
				builder.backgroundTask, builder.serverUrl, builder.logger,
				this.logger);

		this.sealClient.timeout = 250000;

		// The background task gets the same wiring as each extension below, but outside the loop
		// and without a try.
		BackgroundTask task = builder.backgroundTask;
		if (task != null)
		{
			task.context = this.context;
			task.requestContext = requestSigner;
			task.logger = builder.logger;
			task.wrappedLogger = this.logger;
			task.serverUrl = builder.serverUrl;
			task.name = "seal";
			task.network = this.network;
		}

		ArrayList<Object> m_extensions = new ArrayList<Object>();

		DeviceSupportChecker supportChecker = new DeviceSupportChecker(context,
				builder.logger);
		boolean deviceUnsupported = false;
		// A failing support check counts as a supported device.
		try { deviceUnsupported = supportChecker.isUnsupported(); } catch (Throwable e) { }

		this.unsupportedDevice = deviceUnsupported;

		this.backgroundTask = builder.backgroundTask;
		try
		{
			// DeviceLogExtension is added only when appending devicelog/log to serverUrl raises no
			// exception.
			UrlUtils2.appendPath(builder.serverUrl, "devicelog/log");
			m_extensions.add(new DeviceLogExtension());
		}
		catch (Exception ex)
		{
		}

		Context context = this.context;
		SharedPreferences prefs = context.getApplicationContext().
				getSharedPreferences("seal", Context.MODE_PRIVATE);
		// SealUserRecord reads and writes through this static field, so its load and save methods
		// need a constructed container first; a later container replaces it.
		SealUserRecord.preferences = prefs;

		this.registry = new CardSdkUtils();
		new LinkedList<Object>();
		new HashMap<Object, Object>();
		LinkedList<SealExtension> extensions = builder.extensions;
		Iterator<SealExtension> iterator2 = extensions.iterator();

		// Each extension receives the shared context, signer, loggers, URL, name and key store. An
		// exception for one is logged through builder.logger, and the loop moves on to the next.
		while (iterator2.hasNext())
		{
			SealExtension next = iterator2.next();
			try
			{
				next.context = this.context;
				next.requestContext = requestSigner;
				next.logger = builder.logger;
				next.wrappedLogger = this.logger;
				next.serverUrl = builder.serverUrl;
				next.name = "seal";
				next.network = this.network;

				if (next instanceof ProviderExtension)
				{
					ProviderExtension pushProvider = ((ProviderExtension)next);
					pushProvider.createHandler();
				}
			}
			catch (Exception ex)
			{
				builder.logger.logEvent(Log.ERROR, "SEAL",
						"Could not initialize Seal extension");
			}
		}
	}

	/**
	 * Builder for an instance of {@link SealContainer}.
	 *
	 */
	public static final class Builder
	{
		/**
		 * When true, initialize keeps the container even on a device the support check rejects.
		 */
		public boolean allowUnsupportedDevice = false;
		public final URL serverUrl;
		/**
		 * Used by the key store, signer, client and extensions, and for initialization messages.
		 */
		public Logger2 logger = new DefaultSealLogger();

		public BackgroundTask backgroundTask;
		/**
		 * Raw resource ids of certificates whose public key SHA256 digests become pins.
		 */
		public final List<Integer> certificateResIds = new ArrayList<Integer>();
		/**
		 * Entries of the form sha256/ or sha512/ followed by a Base64 public key digest; any other
		 * prefix makes initialization fail and be logged.
		 */
		public final List<String> pinnedHashes = new ArrayList<String>();
		/**
		 * initialize only copies these into a MigrationRunner, which runs them on starts after the
		 * first.
		 */
		public final ArrayList<Migration> migrations = new ArrayList<Migration>();

		public final LinkedList<SealExtension> extensions = new LinkedList<SealExtension>();

		public final Context context;

		/**
		 * Initializes a new instance of the {@link Builder} class.
		 * @param ctx A context object.
		 * @param serverUrl An URL pointing to the server.
		 */
		public Builder(Context ctx, URL serverUrl)
		{
			this.context = ctx;
			this.serverUrl = serverUrl;
		}

		/**
		 * The default logger class for SEAL.
		 *
		 */
		public final static class DefaultSealLogger implements Logger2
		{
			/**
			 * Every event goes to SyviTia. Only ASSERT is also sent to Log.wtf.
			 */
			@Override
			public final void logEvent(
					int logLevel, String tagName, String value)
			{
				SyviTia.getInstance().log(value);
				if (logLevel == Log.ASSERT)
				{
					Log.wtf(tagName, value);
				}
			}

			@Override
			public final void logException(Throwable exception)
			{
				try
				{
					StringWriter errors = new StringWriter();
					exception.printStackTrace(new PrintWriter(errors));

					SyviTia.getInstance().log
							(errors.toString());
				}
				catch (Exception ex)
				{
				}

				// Log.e receives the message and throwable even when SyviTia logging failed.
				Log.e("SEAL", exception.getMessage(), exception);
			}

			@Override
			public final void log(String s) {
				SyviTia.getInstance().log(s);
			}
		}
	}

	/**
	 * Shuts down the container once, running the background task if the
	 * device is registered.
	 */
	public synchronized static void shutdown()
	{
		// Does nothing before initialize or after a rejected device, and the stopped flag makes
		// later calls return at once.
		if (!(instance != null)) return;

		SealContainer target = SealContainer.instance;
		if (target.stopped) return;

		target.stopped = true;

		// Without a registration id the task is not run, but stopped stays true.
		if (SealContainer.getInstance().
				getRegistrationId() != null)
		{
			if (target.backgroundTask != null)
			{
				target.backgroundTask.run();
			}
		}
	}

	/**
	 * Gets an instance of {@link SealController} of the current container.
	 */
	public static SealController getInstance()
	{
		SealContainer i = instance;

		// Without a container, each call returns a new CommonUtils.
		return (i != null ? i.network : new CommonUtils());
	}

	/**
	 * Gets an instance of {@link SealRequestFactory}.
	 */
	public static SealRequestFactory getRequestFactory()
	{
		SealContainer i = instance;

		// Without a container, each call gets a new NoOpSealRequestFactory. Its deleteUserKeys,
		// fetchKeys and unregister report failure at once, and its register and deleteAllKeys do
		// nothing.
		return (i != null ? i.sealClient : new NoOpSealRequestFactory());
	}

	/**
	 * Initializes and sets up the container with the provided builder.
	 * @param builder A configured builder to initialize the container.
	 * @throws DeviceNotSupportedException Initialization is canceled if
	 * the device is not supported.
	 */
	public synchronized static void initialize(Builder builder) throws DeviceNotSupportedException
	{
		try
		{
			SealContainer.instance = new SealContainer(builder);

			if (SealContainer.instance.unsupportedDevice &&
					!builder.allowUnsupportedDevice)
			{
				// deleteAllKeys runs while instance is still set, so it reaches the real
				// DeviceSealClient; clearing instance first would route it to the no-op factory.
				// Its result is ignored.
				SealContainer.getRequestFactory().
						deleteAllKeys(new SealRequestFactory.DeletionCallback()
				{
					@Override
					public final void onResult(boolean success)
					{
					}
				});

				SealContainer.instance = null;

				throw new DeviceNotSupportedException(0);
			}

			SealContainer i1 = SealContainer.instance;
			SharedPreferences prefs = i1.context.getSharedPreferences(i1.prefsName, Context.MODE_PRIVATE);

			// The first start after install marks the data as version 1 without running any
			// migration and wipes old key data. runMigrations returns at once while the stored
			// version is 1.
			if (!prefs.getBoolean("SealFirstInitAfterAppInstallCompleted", false))
			{
				MigrationRunner migrationChecker = new MigrationRunner(SealContainer.instance.context
						.getSharedPreferences("seal", Context.MODE_PRIVATE),
						SealContainer.instance.logger);

				ArrayList<Migration> migrations = builder.migrations;
				Iterator<Migration> migrationIterator = migrations.iterator();

				while (migrationIterator.hasNext())
				{
					Migration m = migrationIterator.next();
					migrationChecker.migrations.add(m);
				}

				SharedPreferences sharedPreferences = migrationChecker.preferences;
				sharedPreferences.edit().putInt("SEAL_DATA_VERSION", 1).apply();

				builder.logger.logEvent(Log.WARN, "SEAL",
						"This is first init after install. Let's try to wipe all previous key data.");

				boolean result = SealContainer.instance.network.removeKeyData();

				builder.logger.logEvent(Log.WARN, "SEAL",
						"Key deletion status for first initialization: " + result);

				// The flag is written only after the wipe, so a start that ends before this point
				// repeats the wipe next time.
				SealContainer.instance.context.getSharedPreferences(SealContainer.instance.prefsName, Context.MODE_PRIVATE).
						edit().putBoolean("SealFirstInitAfterAppInstallCompleted", true).apply();
			}
			else
			{
				MigrationRunner migrationChecker = new MigrationRunner(SealContainer.instance.context
						.getSharedPreferences("seal", Context.MODE_PRIVATE),
						SealContainer.instance.logger);

				ArrayList<Migration> migrations = builder.migrations;
				Iterator<Migration> migrationIterator = migrations.iterator();

				while (migrationIterator.hasNext())
				{
					Migration m = migrationIterator.next();
					migrationChecker.migrations.add(m);
				}

				// Later starts run the migrations above the stored SEAL_DATA_VERSION.
				migrationChecker.runMigrations();
			}

			SealContainer i = SealContainer.instance;

			// A background task that is not a SafetyNetClient is not run here.
			if (i.backgroundTask instanceof SafetyNetClient && ((SafetyNetClient)i.backgroundTask).refreshRequired)
			{
				// The refresh runs only when the task asks for one and the device has a
				// registration id.
				if (SealContainer.getInstance().getRegistrationId() != null)
				{
					if (i.backgroundTask != null)
					{
						i.backgroundTask.run();
					}
				}
			}

			builder.logger.logEvent(Log.DEBUG, "SEAL", "SealContainer initialized");
		}
		catch (DeviceNotSupportedException notSupportedEx)
		{
			// Only the unsupported-device exception reaches the caller.
			throw notSupportedEx;
		}
		catch (Throwable exception)
		{
			// Any other failure is logged and not rethrown. instance keeps whatever was last
			// assigned, which is the previous container if the constructor itself threw.
			builder.logger.logEvent(Log.ERROR, "SEAL", "SealContainer initialization failed");
			builder.logger.logException(exception);
		}
	}
}
