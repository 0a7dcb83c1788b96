/*
 * Reads a JSON object and returns the value of its "nextRequestWaitMillis" field, wrapped in a
 * getLeftPaddingOffset.
 */
package o;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class LinkedTreeMapEntrySet {
    public static LinkedTreeMapEntrySet cancel(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Every other name is skipped, and the method returns at the first match without
                // reading the rest of the object.
                if (!jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    jsonReader.skipValue();
                } else {
                    // The value is accepted as a quoted string or as a number; a non-numeric
                    // string makes Long.parseLong throw.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return new getLeftPaddingOffset(Long.parseLong(jsonReader.nextString()));
                    }
                    return new getLeftPaddingOffset(jsonReader.nextLong());
                }
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Runs on every path, including a return or an exception, and closing the JsonReader
            // also closes the Reader passed in.
            jsonReader.close();
        }
    }

    public abstract long dispatchDisplayHint();
}
