package seal;

import android.content.Context;

import java.net.URL;

import app.logging5.Logger2;

/**
 * SealContainer fills these fields during construction. Until then they are null.
 */
public abstract class SealExtension
{
	/**
	 * The name given by the container.
	 */
	public String name;

	/**
	 * The URL of the server.
	 */
	public URL serverUrl;

	/**
	 * The current application context.
	 */
	public Context context;

	/**
	 * The current SEAL request context.
	 */
	public ContainerTypes requestContext;

	/**
	 * Current logger instance.
	 */
	public Logger2 logger;

	/**
	 * The logger that is being wrapped by the SEAL container.
	 */
	public Logger2 wrappedLogger;

	/**
	 * The controller of the container.
	 */
	public SealController network;
}
