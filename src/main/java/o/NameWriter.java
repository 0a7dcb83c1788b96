/*
 * Writes a JSON property name chosen by integer code for the Gson adapters.
 */
package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public interface NameWriter {
    void writeName(JsonWriter jsonWriter, int i) throws IOException;

    void writeSkippedName(JsonWriter jsonWriter, int i) throws IOException;
}
