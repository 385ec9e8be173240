package seal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This parser expects the following response payload:
 * {
 *    "code": CODE_VALUE
 * }
 *
 */
public class CodeResponseParser implements JsonResponseParser
{
	public String code;
	public JSONObject body;

	/**
	 * get throws JSONException when "code" is missing. A non-string code makes the cast fail. The
	 * whole body is kept.
	 */
	@Override
	public void parse(String data) throws JSONException
	{
		body = new JSONObject(data);
		code = (String)body.get("code");
	}
	
}
