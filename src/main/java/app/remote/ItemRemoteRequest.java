/*
 * Remote request that carries a list of card configurations. None of the constructors fill items,
 * so callers must assign the list after construction. The no-argument constructor cannot produce
 * an instance.
 */
package app.remote;

import app.cards.CardConfig;

import java.util.List;
import java.util.Objects;

public final class ItemRemoteRequest extends RemoteRequest
{
	@Override
	public final String toString()
	{
		return ItemRemoteRequest.class.getSimpleName();
	}
	
	/**
	 * Stays null until a caller assigns it.
	 */
	public List<CardConfig> items;
	
	public ItemRemoteRequest()
	{
		// always fails with a NullPointerException before the superclass constructor runs
		super(Objects.<String>requireNonNull(null), null);
	}
	
	public ItemRemoteRequest(String toNodeId, String commandName) {
		super(toNodeId, commandName);
	}

	public ItemRemoteRequest(String toNodeId, String commandName, String payload, String extra) {
		super(toNodeId, commandName, payload, extra);
	}

}
