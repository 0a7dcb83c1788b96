package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class JsonObjectModel
  extends ApiResult
{
  /**
   * Reads one whole object; each name becomes an id that readBaseField handles, whether known or not.
   */
  public final void read(Gson paramGson, JsonReader paramJsonReader, NameReader paramFieldNameReader)
    throws IOException
  {
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext()) {
      readBaseField(paramGson, paramJsonReader, paramFieldNameReader.readName(paramJsonReader));
    }
    paramJsonReader.endObject();
  }
  
  /**
   * The fields from writeBaseFields are enclosed in a single JSON object.
   */
  public final void write(Gson paramGson, JsonWriter paramJsonWriter, NameWriter paramFieldNameWriter)
    throws IOException
  {
    paramJsonWriter.beginObject();
    writeBaseFields(paramGson, paramJsonWriter, paramFieldNameWriter);
    paramJsonWriter.endObject();
  }
}
