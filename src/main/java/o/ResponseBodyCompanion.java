/*
 * Gson adapter for CacheRequest in which a JSON null becomes a Java null in both directions;
 * otherwise the members are written and read by integer ids from the injected NameWriter and
 * NameReader. Only the ResponseSource member is handled in this class, and the rest is left to the
 * request's toJsonBody$null and fromJsonField$null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class ResponseBodyCompanion extends TypeAdapter implements GeneratedTypeAdapter {

  private Gson gson;

  private NameReader fieldReader;

  private NameWriter fieldWriter;
  
  public ResponseBodyCompanion(Gson gson, NameReader fieldReader,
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
    CacheRequest jc = (CacheRequest) v;
    Gson gson = this.gson;
    NameWriter fw = this.fieldWriter;
    
    jsonWriter.beginObject();
    // Writes source under id 360 unless source is the very same reference as the request, choosing
    // the adapter through AdapterResolver.
    if(jc != jc.source) {
      fw.writeName(jsonWriter, 360);
	  AdapterResolver.resolve(gson, ResponseSource.class,jc.source).write(jsonWriter, jc.source);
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
    CacheRequest jc = new CacheRequest();
    Gson gson = this.gson;
    NameReader fr = this.fieldReader;
    
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      int fid = fr.readName(jsonReader);
      // present is taken before dispatch, so a JSON null for id 206 is consumed with nextNull
      // instead of being passed to the ResponseSource adapter.
      boolean present = jsonReader.peek() != JsonToken.NULL;
      switch(fid) {
      case 206:
        if(present) {
          jc.source = (ResponseSource)gson.getAdapter(ResponseSource.class)
              .read(jsonReader);
        }
        else {
          jc.source = (ResponseSource)null;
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
