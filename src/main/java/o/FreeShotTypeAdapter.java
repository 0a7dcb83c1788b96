/*
 * Gson adapter that turns OrderItemResult.FreeShot objects into JSON and back, with field names
 * mapped to integer ids by the injected NameReader and NameWriter. A JSON null maps to a null
 * object in both directions. read fills a new FreeShot from the one field id it recognises and
 * skips every other value.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderItemResult;

import java.io.IOException;

public final class FreeShotTypeAdapter extends TypeAdapter
  implements GeneratedTypeAdapter
{
  private Gson gson;
  private NameReader fieldReader;
  private NameWriter fieldWriter;

  public FreeShotTypeAdapter(Gson gson, NameReader fieldReader, NameWriter fieldWriter)
  {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write(JsonWriter out, Object value)
      throws IOException
  {
    if (value == null)
    {
      out.nullValue();
      return;
    }
    OrderItemResult.FreeShot freeShot = (OrderItemResult.FreeShot)value;
    NameWriter writer = this.fieldWriter;
    out.beginObject();
    if ((Object)freeShot != freeShot.description)
    {
      // The field name is written through its numeric id, not as a literal string.
      writer.writeName(out, 214);
      out.value(freeShot.description);
    }
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in)
          throws IOException
  {
    if (in.peek() == JsonToken.NULL)
    {
      in.skipValue();
      return null;
    }
    // FreeShot is an inner class, so a new OrderItemResult is made to act as its enclosing
    // instance.
    OrderItemResult.FreeShot freeShot = new OrderItemResult().new FreeShot();
    NameReader reader = this.fieldReader;
    in.beginObject();
    while (in.hasNext())
    {
      int fieldId = reader.readName(in);
      boolean notNull = in.peek() != JsonToken.NULL;
      switch (fieldId)
      {
      default:
        in.skipValue();
        break;
      case 545:
        if (notNull)
        {
          // A JSON boolean is kept as text, so true becomes the string "true".
          freeShot.description = in.peek() != JsonToken.BOOLEAN ? in.nextString()
                  : Boolean.toString(in.nextBoolean());
        }
        else
        {
          freeShot.description = null;
          // The null token must still be consumed to keep the reader in step.
          in.nextNull();
        }
        break;
      }
    }
    in.endObject();
    return freeShot;
  }
}
