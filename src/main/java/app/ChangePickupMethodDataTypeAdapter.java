/*
 * Gson type adapter for ChangePickupMethodResult.Data. Writing emits a JSON null for a null value
 * and an empty JSON object otherwise. Reading turns a JSON null into null; otherwise it passes the
 * reader and the stored NameReader to Data.readJson and returns a newly constructed Data. The Gson
 * and NameWriter given to the constructor are stored but not used by these two methods.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.ChangePickupMethodResult;

import java.io.IOException;
import o.GeneratedTypeAdapter;
import o.NameWriter;
import o.NameReader;

public final class ChangePickupMethodDataTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
  private Gson gson;
  private NameReader nameReader;
  private NameWriter nameWriter;

  public ChangePickupMethodDataTypeAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
    this.gson = gson;
    this.nameReader = nameReader;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    ChangePickupMethodResult.Data data = (ChangePickupMethodResult.Data) value;
    out.beginObject();
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    // Only a JSON null is consumed here; any other token is left for Data.readJson to read.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    } else {
      ChangePickupMethodResult.Data instance = new ChangePickupMethodResult.Data();
      ChangePickupMethodResult.Data.readJson(in, this.nameReader);
      return instance;
    }
  }
}
