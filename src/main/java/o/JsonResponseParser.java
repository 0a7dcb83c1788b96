/*
 * Contract for building a ServerResponse from a request and a JSON object.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

interface JsonResponseParser {

  ServerResponse parse(ServerRequest sisterServerRequest, JSONObject jsonDataObject)
      throws JSONException;
}
