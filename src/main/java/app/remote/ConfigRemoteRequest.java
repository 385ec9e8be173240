/*
 * Remote request carrying a card profile. Only the three-argument constructor sets config; the
 * payload constructor leaves it null.
 */
package app.remote;

import app.cards.CardProfile;

public final class ConfigRemoteRequest extends RemoteRequest
{
	@Override
	public final String toString()
	{
		return ConfigRemoteRequest.class.getSimpleName();
	}
	
	/**
	 * Public and mutable, so callers may assign a profile after building with the payload
	 * constructor.
	 */
	public CardProfile config;
	
	public ConfigRemoteRequest(String toNodeId, String commandName, CardProfile config)
	{
		super(toNodeId, commandName);
		this.config = config;
	}

	public ConfigRemoteRequest(String toNodeId, String commandName, String payload, String extra)
	{
		super(toNodeId, commandName, payload, extra);
	}


}
