/*
 * Two ways of reading an int from a Gson JsonReader, each of which may throw IOException.
 */
package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface NameReader {
    int ArrayList(JsonReader jsonReader) throws IOException;

    int readName(JsonReader jsonReader) throws IOException;
}
