/*
 * Gson adapter that converts a RegisterOptionModel to a JSON object and back, using the injected
 * NameWriter and NameReader to map member names to integer ids. The source member is handled here
 * with the Gson adapter for RegisterSource, and every other member goes to the model's own
 * toJsonBody$null and fromJsonField$null. JSON null maps to Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class RegisterOptionResultSource extends TypeAdapter implements GeneratedTypeAdapter {

  private Gson gson;

  private NameReader fieldReader;

  private NameWriter fieldWriter;
  
  public RegisterOptionResultSource(Gson gson, NameReader fieldReader,
      NameWriter fieldWriter) {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write(JsonWriter jsonWriter, Object v) throws IOException {
    if(v == null) {
      jsonWriter.nullValue();
      return;
    }
    RegisterOptionModel jc = (RegisterOptionModel) v;
    Gson gson = this.gson;
    NameWriter fw = this.fieldWriter;
    
    jsonWriter.beginObject();
    // Source is written only when it is not the same reference as the model, and AdapterResolver
    // picks its adapter from the declared type and the current value.
    if(jc != jc.source) {
      fw.writeName(jsonWriter, 71);
	  AdapterResolver.resolve(gson, RegisterSource.class,jc.source).write(jsonWriter, jc.source);
    }
    
    jc.toJsonBody$null(gson, jsonWriter, (dzo) fw);
    jsonWriter.endObject();
  }

  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    JsonToken peek = jsonReader.peek();
    if(peek == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    RegisterOptionModel jc = new RegisterOptionModel();
    Gson gson = this.gson;
    NameReader fr = this.fieldReader;
    
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      int fid = fr.readName(jsonReader);
      // Ids other than 390 fall to the model, which has to consume the value itself; for 390 a
      // JSON null has to be consumed here with nextNull.
      boolean present = jsonReader.peek() != JsonToken.NULL;
      switch(fid) {
      case 390:
        if(present) {
          jc.source = (RegisterSource)gson.getAdapter(RegisterSource.class)
              .read(jsonReader);
        }
        else {
          jc.source = null;
          jsonReader.nextNull();
        }
        break;
      default:
        jc.fromJsonField$null(gson, jsonReader, fid);
        break;
      }
    }
    jsonReader.endObject();
    return jc;
  }
}
