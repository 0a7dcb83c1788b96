/*
 * Converts a RegisterOptionResult.City to and from a JSON object with three string fields. Output
 * uses integer name codes from the NameWriter, and input uses integer name codes from the
 * NameReader. Reading builds a City and fills each field that the switch recognises; other
 * properties are skipped, and absent ones stay unset.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.RegisterOptionResult;

import java.io.IOException;

public final class CityTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
  private com.google.gson.Gson gson;
  private NameReader nameReader;
  private NameWriter nameWriter;

  public CityTypeAdapter(com.google.gson.Gson gson, NameReader nameReader,
      NameWriter nameWriter) {
    this.gson = gson;
    this.nameReader = nameReader;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter __out, 
    Object __value) throws IOException {
    if (__value == null) {
      __out.nullValue();
      return;
    }
    RegisterOptionResult.City obj = (RegisterOptionResult.City) __value;

    NameWriter nameWriter = this.nameWriter;
    __out.beginObject();
    // These checks always pass, so null values are written as well.
    if ((Object) obj != obj.id) {
      nameWriter.writeName(__out, 372);
      __out.value(obj.id);
    }
    if ((Object) obj != obj.name) {
      nameWriter.writeName(__out, 526);
      __out.value(obj.name);
    }
    if ((Object) obj != obj.nameAlt) {
      nameWriter.writeName(__out, 400);
      __out.value(obj.nameAlt);
    }
    __out.endObject();
  }

  @Override
  public final Object read(JsonReader __in) throws IOException {
    // A top-level JSON null is consumed and read as a null City rather than an empty one.
    if (__in.peek() == JsonToken.NULL) {
      __in.skipValue();
      return null;
    }
    RegisterOptionResult.City obj = new RegisterOptionResult.City();
    NameReader reader = this.nameReader;
    __in.beginObject();
    while(__in.hasNext()) {
      int _name = reader.readName(__in);
      boolean isNull = __in.peek() == JsonToken.NULL;
      switch (_name) {
      case 438:
        if (isNull) {
          obj.id = null;
          __in.nextNull();
        } else {
          // Booleans become the strings true or false, so a value such as true for id is kept as
          // text instead of making nextString throw.
          obj.id = ((__in.peek() != JsonToken.BOOLEAN) ? __in.nextString(): Boolean.toString(__in.nextBoolean()));
        }
        break;
      case 411:
        if (isNull) {
          obj.nameAlt = null;
          __in.nextNull();
        } else {
          obj.nameAlt = ((__in.peek() != JsonToken.BOOLEAN) ? __in.nextString(): Boolean.toString(__in.nextBoolean()));
        }
        break;
      case 11:
        if (isNull) {
          obj.name = null;
          __in.nextNull();
        } else {
          obj.name = ((__in.peek() != JsonToken.BOOLEAN) ? __in.nextString(): Boolean.toString(__in.nextBoolean()));
        }
        break;
      default:
        // Unknown codes skip the whole value, including nested objects or arrays.
        __in.skipValue();
        break;
      }
    }
    // endObject needs the loop to have consumed every property; it closes the object opened before
    // the loop.
    __in.endObject();
    return obj;
  }
}
