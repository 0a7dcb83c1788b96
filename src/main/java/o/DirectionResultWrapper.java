/*
 * Serializes and deserializes an ApiResult that carries a GoogleDirectionResult, using numeric
 * field ids in place of literal names. writeFields writes the result under id 487 and then the
 * base fields, all inside a single JSON object. readFields reads each name as an id, stores id 172
 * into result and passes every other id to readBaseField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.GoogleDirectionResult;

import java.io.IOException;

public class DirectionResultWrapper extends ApiResult {
    public GoogleDirectionResult result;

    public final void writeFields(Gson gson, JsonWriter jsonWriter, NameWriter binder)
            throws IOException {
        jsonWriter.beginObject();
        // The result is skipped only when it is this same object; a null result does not fail this
        // test and is still passed to the resolved adapter.
        if ((Object) this != this.result) {
            binder.writeName(jsonWriter, 487);
            GoogleDirectionResult googleDirectionResult = this.result;
            AdapterResolver.resolve(gson, GoogleDirectionResult.class, googleDirectionResult)
                    .write(jsonWriter, googleDirectionResult);
        }
        writeBaseFields(gson, jsonWriter, binder);
        jsonWriter.endObject();
    }

    public final void readFields(Gson gson, JsonReader jsonReader, NameReader fieldNamer)
            throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNamer.readName(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Field id 172 is the result; every other id goes to readBaseField.
            if (fieldId != 172) {
                readBaseField(gson, jsonReader, fieldId);
            } else if (notNull) {
                this.result = gson.getAdapter(GoogleDirectionResult.class).read(jsonReader);
            } else {
                this.result = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }
}
