/*
 * Writes and reads its result field on Gson streams, with field names mapped to numeric tokens by
 * the NameWriter and NameReader passed in. Inherited fields go through writeBaseFields and
 * readBaseField inside the same JSON object.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.CreditCardUrlResult;

import java.io.IOException;

public class CreditCardUrlResponse
  extends ApiResult
{
  public CreditCardUrlResult result;
  
  public final void isWrapperType(Gson gson, JsonWriter writer, NameWriter resource)
    throws IOException
  {
    writer.beginObject();
    if (this != (Object) result)
    {
      // 337 is the name token of this field in the output
      resource.writeName(writer, 337);
      AdapterResolver.resolve(gson, CreditCardUrlResult.class, result).write(writer, result);
    }
    // Base fields follow result but come before endObject, so they land in the same object.
    writeBaseFields(gson, writer, resource);
    writer.endObject();
  }
  
  public final void ArrayList(Gson gson, JsonReader reader, NameReader changed)
    throws IOException
  {
    reader.beginObject();
    while (reader.hasNext())
    {
      // The name is mapped to an id before the value is touched, so the peek below sees the value
      // token.
      int fieldId = changed.readName(reader);
      boolean notNull = reader.peek() != JsonToken.NULL;
      // 543 is the id of this field in the input
      if (fieldId == 543)
      {
        if (notNull)
        {
          result = gson.getAdapter(CreditCardUrlResult.class).read(reader);
        }
        else
        {
          result = null;
          // nextNull consumes the null, so the loop resumes at the next name.
          reader.nextNull();
        }
      }
      else {
        readBaseField(gson, reader, fieldId);
      }
    }
    reader.endObject();
  }
}
