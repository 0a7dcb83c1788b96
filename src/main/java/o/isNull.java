/*
 * Gson type adapter for setScrollX that reads and writes its fields directly, naming each JSON
 * property by the int that keyReader returns or that keyWriter is given. Output is an object
 * holding the int cancel and the three string fields; input fills a fresh instance, turning
 * booleans into strings and skipping unknown keys.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class isNull extends TypeAdapter implements GeneratedTypeAdapter {

    private NameWriter keyWriter;

    private Gson gson;

    private NameReader keyReader;

    public isNull(Gson gson, NameReader keyReader, NameWriter keyWriter) {
        this.gson = gson;
        this.keyReader = keyReader;
        this.keyWriter = keyWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        setScrollX result = (setScrollX) obj;
        if (result == null) {
            jsonWriter.nullValue();
            return;
        }
        NameWriter writer = this.keyWriter;
        jsonWriter.beginObject();
        writer.writeName(jsonWriter, 99);
        jsonWriter.value(Integer.valueOf(result.cancel));
        if (result != result.ArrayList) {
            writer.writeName(jsonWriter, 29);
            jsonWriter.value(result.ArrayList);
        }
        if (result != result.isWrapperType) {
            writer.writeName(jsonWriter, 312);
            jsonWriter.value(result.isWrapperType);
        }
        if (result != result.getDrawableState) {
            writer.writeName(jsonWriter, 530);
            jsonWriter.value(result.getDrawableState);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        setScrollX result = new setScrollX();
        NameReader reader = this.keyReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int key = reader.readName(jsonReader);
            // Checked before the switch so each branch knows whether the value is JSON null
            // without consuming it.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            switch (key) {
                case 67:
                    if (z) {
                        // A boolean becomes the string "true" or "false"; other non-null values go
                        // through nextString, which Gson accepts for numbers as well as strings.
                        result.isWrapperType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        // JSON null clears the string field and consumes the token.
                        result.isWrapperType = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 112:
                    if (z) {
                        result.getDrawableState = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        result.getDrawableState = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 255:
                    if (z) {
                        // nextInt also parses a quoted integer such as "42"; a value like 1.5
                        // raises NumberFormatException, which is rethrown as JsonSyntaxException
                        // so callers see a Gson parse error.
                        try {
                            result.cancel = jsonReader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    // A null for this int field is consumed but leaves cancel at the value a new
                    // setScrollX starts with.
                    jsonReader.nextNull();
                    break;
                case 419:
                    if (z) {
                        result.ArrayList = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        result.ArrayList = null;
                        jsonReader.nextNull();
                        break;
                    }
                default:
                    // An unrecognised id skips the whole value, including any nested object or
                    // array.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return result;
    }
}
