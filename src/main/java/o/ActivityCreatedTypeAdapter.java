/*
 * Converts ActivityCreatedModel to and from JSON through Gson, using numeric field ids from
 * NameReader and NameWriter instead of literal property names. Only the nested field is handled
 * here. Every other field is passed to the model's own toJsonBody$null and fromJsonField$null
 * methods, so both methods must run between the beginObject and endObject calls made by this
 * adapter.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class ActivityCreatedTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
  private Gson gson;
  private NameReader nameReader;
  private NameWriter writeHelper;

  public ActivityCreatedTypeAdapter(Gson gson, NameReader nameReader, NameWriter writeHelper) {
    this.gson = gson;
    this.nameReader = nameReader;
    this.writeHelper = writeHelper;
  }

  @Override
  public final void write(JsonWriter writer, Object modelInterface) throws IOException {
    // A null model becomes a JSON null, not an empty object.
    if (modelInterface == null) {
      writer.nullValue();
      return;
    }
    ActivityCreatedModel model = (ActivityCreatedModel) modelInterface;
    final Gson gson = this.gson;
    final NameWriter writeHelper = this.writeHelper;
    writer.beginObject();

    if (model != model.nested) {
      writeHelper.writeName(writer, 332);
      NestedModel fieldValue = model.nested;
      // The adapter for the nested value is looked up through AdapterResolver at write time, with
      // the runtime value passed along.
      AdapterResolver.resolve(gson, NestedModel.class, fieldValue).write(writer, fieldValue);
    }
    // Writes the rest of the model's fields into the same open object after the nested entry.
    model.toJsonBody$null(gson, writer, (dzo) writeHelper);
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    // A JSON null at the top level is consumed and yields null, so no model is built.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    ActivityCreatedModel model = new ActivityCreatedModel();
    final Gson gson = this.gson;
    final NameReader nameReader = this.nameReader;
    reader.beginObject();

    while (reader.hasNext()) {
      // Each property name is turned into an int id before the value is read. The switch then
      // chooses between the nested field and the model's generic field reader.
      final int id = nameReader.readName(reader);
      final boolean isNotNull = reader.peek() != JsonToken.NULL;
      switch (id) {
      case 510:
        if (isNotNull) {
          model.nested = gson.getAdapter(NestedModel.class).read(reader);
        } else {
          model.nested = null;
          reader.nextNull();
        }
        break;
      default:
        // Any id other than 510, known or not, is passed to the model, which must consume the
        // value.
        model.fromJsonField$null(gson, reader, id);
      }
    }
    reader.endObject();
    return model;
  }
}
