/*
 * Gson TypeAdapter for CardBindingGetResult that handles JSON null itself and leaves all
 * field-level work to the result's own write and read methods. It passes them the shared Gson
 * together with the name writer or reader that maps field keys.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.CardBindingGetResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class CardBindingGetResultTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
	private Gson gson;
	private NameReader nameResolver;
	private NameWriter names;

	public CardBindingGetResultTypeAdapter(Gson paramGson, NameReader paramFieldResolverByFieldName, NameWriter paramArrayOfFieldName) {
		gson = paramGson;
		nameResolver = paramFieldResolverByFieldName;
		names = paramArrayOfFieldName;
	}

	@Override
	public final void write(JsonWriter out, Object value) throws IOException {
		// A null value becomes a JSON null instead of an object.
		if (value == null) {
			out.nullValue();
		} else {
			((CardBindingGetResult) value).write(gson, out, names);
		}
	}

	@Override
	public final Object read(JsonReader receiveFromJsonString) throws IOException {
		// A JSON null token is consumed so the reader advances, and null is returned. Any other
		// value is read into a new instance.
		if (receiveFromJsonString.peek() == JsonToken.NULL) {
			receiveFromJsonString.skipValue();
			return null;
		}
		CardBindingGetResult reast = new CardBindingGetResult();
		reast.read(gson, receiveFromJsonString, nameResolver);
		return reast;
	}
}
