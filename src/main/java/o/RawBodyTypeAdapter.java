/*
 * Gson adapter that maps RawBody to and from JSON. It handles JSON null itself and leaves all
 * field work to RawBody.writeJson and readJson, using the stored name writer and reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RawBodyTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
  private Gson gson;
  private NameReader fieldReader;
  private NameWriter fieldWriter;

  public RawBodyTypeAdapter(final Gson gson, final NameReader fieldReader, final NameWriter fieldWriter) {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write(final JsonWriter writer, final Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
    } else {
      ((RawBody) value).writeJson(gson, writer, fieldWriter);
    }
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      // skipValue consumes the null token so that the enclosing reader stays positioned correctly.
      reader.skipValue();
      return null;
    }
    // Each read creates a new instance, and readJson fills it in place.
    RawBody mRawBody = new RawBody();
    mRawBody.readJson(gson, reader, fieldReader);
    return mRawBody;
  }
}
