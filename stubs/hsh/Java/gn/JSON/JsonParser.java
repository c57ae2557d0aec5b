// Stand-in for the outside runtime library (no registry serves it): JSON parsing.
package hsh.Java.gn.JSON;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {
	/** The JSON object that text holds, or null. */
	public static JSONObject parseObject(String text) {
		try {
			return new JSONObject(text);
		} catch (JSONException e) {
			return null;
		}
	}
}
