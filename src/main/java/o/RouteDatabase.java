/*
 * Gson adapter that turns getAddressokhttp objects into JSON objects and back, with field names
 * encoded as numeric ids through NameWriter and NameReader. Writing emits the copydefault field
 * under id 230 and then lets the entry write its other fields itself. Reading builds an empty
 * entry, stores id 484 as the copydefault field and hands every other id to the entry's own field
 * reader.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class RouteDatabase extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
	private com.google.gson.Gson gson;
	private NameReader nameReader;
	private NameWriter resource;

	public RouteDatabase(com.google.gson.Gson gson, NameReader nameReader, NameWriter resource) {
		this.gson = gson;
		this.nameReader = nameReader;
		this.resource = resource;
	}
	
	@Override
	public final void write(com.google.gson.stream.JsonWriter writer, Object value) throws IOException {
		// A null value becomes a JSON null literal, which read turns back into null.
		if(value == null) {
			writer.nullValue();
		} else {
			getAddressokhttp entry = (getAddressokhttp) value;
			com.google.gson.Gson gson = this.gson;
			NameWriter resource = this.resource;
			
			writer.beginObject();
			if (entry != entry.isWrapperType) {
				resource.writeName(writer, 230);
				Class<copydefault> itemClass = copydefault.class;
				copydefault item = entry.isWrapperType;
				AdapterResolver.resolve(gson, itemClass, item).write(writer, item);
			}
			// The entry writes its remaining fields into the object that is already open, so
			// endObject must come after this call.
			entry.toJsonBody$null(gson, writer, (dzo) resource);
			writer.endObject();
		}
	}

	@Override
	public final Object read(JsonReader reader) throws IOException {
		// A JSON null returns null without creating an entry.
		if(reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}

		getAddressokhttp entry = new getAddressokhttp();
		com.google.gson.Gson gson = this.gson;
		NameReader nameReader = this.nameReader;
		
		reader.beginObject();
		while (reader.hasNext()) {
			int identifier = nameReader.readName(reader);
			// Checked before the value is consumed, because a null value must be taken with
			// nextNull rather than passed to the adapter.
			boolean hasValue = reader.peek() != JsonToken.NULL;
			
			// For any id other than 484, fromJsonField$null must consume the value so the loop
			// stays aligned on names.
			if (identifier != 484) {
				entry.fromJsonField$null(gson, reader, identifier);
			} else if (hasValue) {
				entry.isWrapperType = gson.getAdapter(copydefault.class).read(reader);
			} else {
				entry.isWrapperType = null;
				// Consuming the null token lets the next readName see the following name.
				reader.nextNull();
			}
		}
		reader.endObject();
		return entry;
	}
}
