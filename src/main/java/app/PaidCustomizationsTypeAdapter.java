/*
 * Gson type adapter that converts PaidCustomizations objects to JSON objects and back. Field names
 * are handled as integer ids: a name reader maps each incoming key to an id, and a name writer
 * emits keys from ids. The customization field is read and written here through a Customization
 * adapter, while the object's other fields are handled by its own toJsonBody$null and
 * fromJsonField$null methods.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;

/**
 * {@link PaidCustomizations} JSON adapter.
 * */
public final class PaidCustomizationsTypeAdapter extends TypeAdapter
    implements GeneratedTypeAdapter {
  private Gson gson;

  private NameReader fieldNames;
  private NameWriter extraWriter;

  public PaidCustomizationsTypeAdapter(Gson gson, NameReader fieldNames, NameWriter extraWriter) {
    this.gson = gson;
    this.fieldNames = fieldNames;
    this.extraWriter = extraWriter;
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    // A null value becomes JSON null, matching read, which returns null for a JSON null token.
    if (value == null) {
      out.nullValue();
      return;
    }

    PaidCustomizations paidCustomizations = (PaidCustomizations) value;
    Gson gson = this.gson;
    NameWriter extraWriter = this.extraWriter;

    out.beginObject();
    if (paidCustomizations != paidCustomizations.customization) {
      extraWriter.writeName(out, 143);
      AdapterResolver.resolve(gson, Customization.class, paidCustomizations.customization)
          .write(out, paidCustomizations.customization);
    }
    paidCustomizations.toJsonBody$null(gson, out, (dzo) extraWriter);
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      // Consumes the null token so the caller's reader moves past it.
      in.skipValue();
      return null;
    }

    PaidCustomizations paidCustomizations = new PaidCustomizations();

    Gson gson = this.gson;
    NameReader fieldNames = this.fieldNames;
    int fieldName;
    in.beginObject();
    while (in.hasNext()) {
      fieldName = fieldNames.readName(in);
      // Checked before the switch so the customization case can tell JSON null from an object
      // without consuming the token.
      boolean peeked = in.peek() != JsonToken.NULL;
      switch (fieldName) {
        default: {
          // Ids not handled here are passed with the reader to the object itself.
          paidCustomizations.fromJsonField$null(gson, in, fieldName);
          break;
        }
        case 145: {
          if (peeked) {
            paidCustomizations.customization =
                gson.getAdapter(Customization.class).read(in);
          } else {
            // nextNull consumes the null token so the loop can move on to the next name.
            paidCustomizations.customization = null;
            in.nextNull();
          }
          break;
        }
      }
    }
    in.endObject();
    return paidCustomizations;
  }
}
