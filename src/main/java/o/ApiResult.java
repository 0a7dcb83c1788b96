package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * What a Retrofit callback hands to its listener: success, the message to show and the HTTP status.
 * The holders of single operations extend it with their own typed result.
 */
public class ApiResult {
    public boolean success;
    public java.lang.String message;
    public int statusCode;

    /**
     * Writes success and message, by their write ids, into the object that a holder's own write
     * has opened. statusCode has no JSON name and is not written.
     */
    public final void writeBaseFields(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
        nameWriter.writeName(writer, 118);
        writer.value(this.success);
        nameWriter.writeName(writer, 50);
        writer.value(this.message);
    }

    /**
     * Reads success or message by its read id; the value of any other id is skipped.
     */
    public final void readBaseField(Gson gson, JsonReader reader, int fieldId) throws IOException {
        boolean notNull = reader.peek() != JsonToken.NULL;
        if (fieldId == 282 && notNull) {
            this.success = reader.nextBoolean();
        } else if (fieldId == 534 && notNull) {
            this.message = reader.nextString();
        } else if (fieldId == 534) {
            this.message = null;
            reader.nextNull();
        } else {
            reader.skipValue();
        }
    }

    /**
     * Writes a plain result as one JSON object of its base fields.
     */
    public final void ArrayList(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
        writer.beginObject();
        writeBaseFields(gson, writer, nameWriter);
        writer.endObject();
    }

    /**
     * Reads a plain result from one JSON object, each name by its read id.
     */
    public final void isWrapperType(Gson gson, JsonReader reader, NameReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            readBaseField(gson, reader, nameReader.readName(reader));
        }
        reader.endObject();
    }
}
