/*
 * Converts UrlRequestModel to and from JSON for Gson, handling the payload field itself and
 * handing every other field to the model. read maps each property name to an id through the
 * NameReader. It reads id 143 as a RequestPayload and passes any other id, with the reader, to
 * fromJsonField. write emits the payload under the name for id 564. It then calls toJsonBody to
 * write the remaining fields with the same writer before the object is closed.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class UrlRequestAdapter extends TypeAdapter implements GeneratedTypeAdapter {
  private Gson gson;
  
  private NameReader resolver;
  
  private NameWriter fieldWriter;
  
  public UrlRequestAdapter(Gson paramGson, NameReader paramFieldNameResolver, NameWriter paramFieldWriter) {
    this.gson = paramGson;
    this.resolver = paramFieldNameResolver;
    this.fieldWriter = paramFieldWriter;
  }
  
  @Override
  public final Object read(JsonReader paramJsonReader) throws IOException {
    // A JSON null becomes a null model; skipValue consumes the null token.
    if (paramJsonReader.peek() == JsonToken.NULL) {
      paramJsonReader.skipValue();
      return null;
    } 
    UrlRequestModel urlRequest = new UrlRequestModel();
    Gson gson = this.gson;
    NameReader fieldNameResolver = this.resolver;
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext()) {
      boolean bool;
      int i = fieldNameResolver.readName(paramJsonReader);
      if (paramJsonReader.peek() != JsonToken.NULL) {
        bool = true;
      } else {
        bool = false;
      } 
      if (i != 143) {
        // Every other id, including unknown ones, goes to the model, which must consume the value
        // itself; otherwise the next readName would land on a value.
        urlRequest.fromJsonField(gson, paramJsonReader, i);
        continue;
      } 
      if (bool) {
        urlRequest.payload = (RequestPayload)gson.getAdapter(RequestPayload.class).read(paramJsonReader);
        continue;
      } 
      // An explicit null clears the payload, and nextNull consumes the token.
      urlRequest.payload = null;
      paramJsonReader.nextNull();
    } 
    paramJsonReader.endObject();
    return urlRequest;
  }
  
  @Override
  public final void write(JsonWriter paramJsonWriter, Object paramObject) throws IOException {
    if (paramObject == null) {
      paramJsonWriter.nullValue();
      return;
    } 
    UrlRequestModel paramUrlRequest = (UrlRequestModel) paramObject;
    Gson gson = this.gson;
    NameWriter fieldWriter = this.fieldWriter;
    paramJsonWriter.beginObject();
    // always true: the payload is written even when it is null
    if (paramUrlRequest != (Object) paramUrlRequest.payload) {
      fieldWriter.writeName(paramJsonWriter, 564);
      // The payload adapter is resolved from RequestPayload.class and the current value.
      AdapterResolver.resolve(gson, RequestPayload.class, paramUrlRequest.payload).write(paramJsonWriter, paramUrlRequest.payload);
    } 
    // toJsonBody runs inside the open object, so it must write only name and value pairs, after
    // the payload.
    paramUrlRequest.toJsonBody(gson, paramJsonWriter, (dzo)fieldWriter);
    paramJsonWriter.endObject();
  }
}
