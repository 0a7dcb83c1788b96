/*
 * Converts nested values into org.json form through the recursive toJson, with toJsonObject and
 * toJsonArray handling containers and lists and calling back into it for each element.
 */
package o;

import java.util.List;

import org.json.JSONException;

public final class addLenientokhttp {
    public interface Serializer {
        org.json.JSONObject serialize(accessisShutdownp content);
    }

    private static org.json.JSONObject toJsonObject(pageScroll container, Serializer serializer) throws JSONException {
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        // Each key of the container's dispatchDisplayHint map becomes a JSON key whose value is
        // converted recursively.
        for (java.lang.String key : container.dispatchDisplayHint.keySet()) {
            jsonObject.put(key, toJson(container.dispatchDisplayHint.get(key), serializer));
        }
        return jsonObject;
    }

    private static org.json.JSONArray toJsonArray(List list, Serializer serializer) throws JSONException {
        org.json.JSONArray jsonArray = new org.json.JSONArray();
        for (Object item : list) {
            jsonArray.put(toJson(item, serializer));
        }
        return jsonArray;
    }

    public static Object toJson(Object obj, Serializer serializer) throws JSONException {
        if (obj == null) {
            return org.json.JSONObject.NULL;
        }
        // Strings, booleans and the four numeric wrappers pass through unchanged; other numbers
        // such as Short reach the exception below.
        if ((obj instanceof java.lang.String) || (obj instanceof Boolean) || (obj instanceof java.lang.Double) || (obj instanceof Float) || (obj instanceof java.lang.Integer) || (obj instanceof Long)) {
            return obj;
        }
        if (obj instanceof accessisShutdownp) {
            if (serializer != null) {
                return serializer.serialize((accessisShutdownp) obj);
            }
            // Without a serializer an accessisShutdownp converts to Java null, not
            // JSONObject.NULL.
            return null;
        } else if (obj instanceof pageScroll) {
            return toJsonObject((pageScroll) obj, serializer);
        } else {
            if (obj instanceof List) {
                return toJsonArray((List) obj, serializer);
            }
            // Any other type, such as an Object array, ends in IllegalArgumentException carrying
            // the value's toString.
            java.lang.StringBuilder stringBuilder = new java.lang.StringBuilder("Invalid object found for JSON serialization: ");
            stringBuilder.append(obj.toString());
            throw new java.lang.IllegalArgumentException(stringBuilder.toString());
        }
    }
}
