/*
 * Converts OrderIntroResult to and from JSON for Gson. Null is handled here, and field work is
 * left to the result's own writeJson and readJson. The Gson instance and the name reader and
 * writer given at construction are passed through on every call.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderIntroResult;

import java.io.IOException;

/**
 * Gson adapter for {@link OrderIntroResult}.
 */
public final class OrderIntroAdapter extends TypeAdapter
implements GeneratedTypeAdapter
{
  private Gson gson;


  private NameReader fieldReader;


  private NameWriter nameWriter;


  public OrderIntroAdapter(Gson gson, NameReader nameReader,
                           NameWriter nameWriter)
  {
    super();
    this.gson = gson;
    this.fieldReader = nameReader;
    this.nameWriter = nameWriter;
  }


  /**
   * Writes a {@link OrderIntroResult} as JSON to the output.
   */
  @Override
  public final void write(JsonWriter out, Object orderIntroResult)
  throws IOException
  {
    // A null value is written as JSON null and nothing else.
    if (orderIntroResult == null) {
      out.nullValue();
      return;
    }
    ((OrderIntroResult) orderIntroResult).writeJson(this.gson, out, this.nameWriter);
  }


  /**
   * Reads a JSON representation from the input and returns an object.
   */
  @Override
  public final Object read(JsonReader in)
  throws IOException
  {
    // skipValue consumes the null token, which leaves the reader positioned at the next value.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    // A fresh instance is created for each read and fills its own fields from the reader.
    OrderIntroResult orderIntroResult = new OrderIntroResult();
    orderIntroResult.readJson(this.gson, in, this.fieldReader);
    return orderIntroResult;
  }
}
