/*
 * Writes a value's fields between beginObject and endObject. Reading maps each JSON name to an id
 * through the NameReader and passes it to transfer until the object ends.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Wraps the fields written and read by {@link MapAdapterBase} in a JSON object.
 */
public class ObjectAdapter extends MapAdapterBase
{
    public final void write(Gson gson, JsonWriter out, NameWriter context)
    throws IOException
    {
        out.beginObject();
        transfer(gson, out, context);
        out.endObject();
    }


    public final void read(Gson gson, JsonReader in, NameReader fieldReader)
    throws IOException
    {
        in.beginObject();
        // An empty object ends the loop at once and performs no transfers.
        while (in.hasNext()) {
            transfer(gson, in, fieldReader.readName(in));
        }
        in.endObject();
    }
}
