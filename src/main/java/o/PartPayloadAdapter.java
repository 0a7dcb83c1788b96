/*
 * Converts Payload to and from a JSON object for Gson. Writing emits the nested part under name id
 * 347 through an adapter from AdapterResolver, then the payload's other fields through
 * toJsonBody$null. Reading loops over the names, handles id 31 itself and passes every other id to
 * fromJsonField$null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

/**
 * Gson adapter for {@link Payload}; field 31 holds the nested {@link PayloadPart}.
 */
public final class PartPayloadAdapter extends TypeAdapter
implements SerializerFactory
{
  private Gson gson;


  private NameReader fieldReader;


  private NameWriter context;


  public PartPayloadAdapter(Gson gson, NameReader fieldReader,
                        NameWriter context)
  {
    super();
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.context = context;
  }


  /**
   * Writes a {@link Payload} as JSON to the output.
   */
  @Override
  public final void write(JsonWriter out, Object value)
  throws IOException
  {
    if (value == null) {
      out.nullValue();
      return;
    }
    Payload payload = (Payload) value;
    Gson gson = this.gson;
    NameWriter context = this.context;
    out.beginObject();
    // This check passes unless part is the payload object itself, so a null part is still written.
    if (payload != payload.part) {
      context.writeName(out, 347);
      TypeAdapter<PayloadPart> adapter;
      adapter = AdapterResolver.resolve(gson, PayloadPart.class,
                                          payload.part);
      adapter.write(out, payload.part);
    }
    payload.toJsonBody$null(gson, out, (dzo) context);
    out.endObject();
  }


  /**
   * Reads a JSON representation from the input and returns an object.
   */
  @Override
  public final Object read(JsonReader in)
  throws IOException
  {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    Payload payload = new Payload();
    Gson gson = this.gson;
    NameReader fieldReader = this.fieldReader;
    in.beginObject();
    while (in.hasNext()) {
      int fieldId = fieldReader.readName(in);
      // The value is peeked once before the switch and is not consumed yet.
      boolean notNull = in.peek() != JsonToken.NULL;
      switch (fieldId) {
        case 31: {
          if (notNull) {
            payload.part = gson.getAdapter(PayloadPart.class).read(in);
          }
          else {
            // nextNull consumes the null token so the loop can read the next name.
            payload.part = null;
            in.nextNull();
          }
          break;
        }
        default:
          // Other ids are handed to the payload with the reader positioned at their value.
          payload.fromJsonField$null(gson, in, fieldId);
      }
    }
    in.endObject();
    return payload;
  }
}
