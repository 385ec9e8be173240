package seal;

import org.json.JSONObject;

/**
 * Plain JSONObject subtype used for request bodies.
 */
public final class JsonBody extends JSONObject
{
	/**
	 * Instantiates a new instance of the {@link JsonBody} class.
	 */
	public JsonBody()
	{
		super();
	}
}
