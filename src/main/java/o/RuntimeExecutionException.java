/*
 * Gson adapter for clearFormData that handles JSON null itself and leaves the rest to the object.
 * Writing calls the value's cancel with the Gson and the name writer. Reading creates an empty
 * instance and lets dispatchDisplayHint fill it from the reader using the name reader.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class RuntimeExecutionException extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
	private com.google.gson.Gson gson;
	private NameReader nameReader;
	private NameWriter resource;

	public RuntimeExecutionException(com.google.gson.Gson gson, NameReader nameReader, NameWriter resource) {
		this.gson = gson;
		this.nameReader = nameReader;
		this.resource = resource;
	}
	
	@Override
	public final void write(com.google.gson.stream.JsonWriter writer, Object value) throws IOException {
		if(value == null) {
			writer.nullValue();
		} else {
			((clearFormData) value).cancel(gson, writer, resource);
		}
	}

	@Override
	public final Object read(JsonReader reader) throws IOException {
		if(reader.peek() == JsonToken.NULL) {
			// skipValue consumes the null token so the reader moves past it before null is
			// returned.
			reader.skipValue();
			return null;
		}

		clearFormData data = new clearFormData();
		data.dispatchDisplayHint(gson, reader, nameReader);
		return data;
	}
}
