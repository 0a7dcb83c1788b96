/*
 * Gson TypeAdapter that converts allOf values to and from JSON. Writing passes the value, the Gson
 * instance and the NameWriter to the value's cancel method. Reading creates an empty allOf and
 * lets its dispatchDisplayHint fill it from the reader using the NameReader. A null value is
 * written as JSON null, and a JSON null token reads back as null.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final
class InboxListResult
        extends com.google.gson.TypeAdapter
        implements GeneratedTypeAdapter
{
    private
    NameWriter scrimFactory;
    private
    NameReader valueFactory;
    private com.google.gson.Gson gson;

    public
    InboxListResult(
            com.google.gson.Gson gson,
            NameReader valueFactory,
            NameWriter scrimFactory)
    {
        this.gson = gson;
        this.valueFactory = valueFactory;
        this.scrimFactory = scrimFactory;
    }

    @Override
    public final
    void write(
            com.google.gson.stream.JsonWriter jsonWriter,
            Object value)
            throws IOException
    {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            ((allOf) value).cancel(this.gson, jsonWriter, this.scrimFactory);
        }
    }

    @Override
    public final
    Object read(
            JsonReader jsonReader)
            throws IOException
    {
        // The null token must be consumed with skipValue, so the reader is past it when null is
        // returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        allOf result = new allOf();
        result.dispatchDisplayHint(gson, jsonReader, this.valueFactory);
        return result;
    }
};
