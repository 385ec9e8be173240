/*
 * Remote request with no extra fields, adding only its own toString to the base class.
 */
package app.remote;

public final class PlainRemoteRequest extends RemoteRequest
{
	@Override
	public final String toString()
	{
		return PlainRemoteRequest.class.getSimpleName();
	}
	
	public PlainRemoteRequest(String toNodeId, String commandName) {
		super(toNodeId, commandName);
	}

	public PlainRemoteRequest(String toNodeId, String commandName, String payload, String extra) {
		super(toNodeId, commandName, payload, extra);
	}
}
