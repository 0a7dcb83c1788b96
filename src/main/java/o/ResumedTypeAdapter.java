/*
 * Converts ResumedModel to and from JSON through Gson. The adapter handles only a top-level null,
 * as a JSON null on write and a skipped value returning null on read. All other work is passed to
 * the model's writeJson and readJson, with the writer or reader at the value's position. This
 * adapter writes no object delimiters itself.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ResumedTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
  private Gson gson;
  private NameReader nameReader;
  private NameWriter writeHelper;

  public ResumedTypeAdapter(Gson gson, NameReader nameReader, NameWriter writeHelper) {
    this.gson = gson;
    this.nameReader = nameReader;
    this.writeHelper = writeHelper;
  }

  @Override
  public final void write(JsonWriter writer, Object modelInterface) throws IOException {
    if (modelInterface == null) {
      writer.nullValue();
      return;
    }
    ResumedModel model = (ResumedModel) modelInterface;
    model.writeJson(gson, writer, writeHelper);
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    ResumedModel model = new ResumedModel();
    // A new model is built first and then filled by readJson with the numeric name reader.
    model.readJson(gson, reader, nameReader);
    return model;
  }
}
