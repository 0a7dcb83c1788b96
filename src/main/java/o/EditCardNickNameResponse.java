/*
 * Reads and writes the JSON object of an ApiResult subclass with one nested EditCardNickNameResult
 * field, handling that field itself and leaving every other field to the base class helpers.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.EditCardNickNameResult;

import java.io.IOException;

public class EditCardNickNameResponse extends ApiResult {
    private EditCardNickNameResult result;

    public final void fromJson(Gson gson, JsonReader jsonReader, NameReader nameReader) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // nameReader turns each name into an integer id; only 261 is handled here and any
            // other id goes to readBaseField.
            int fieldId = nameReader.readName(jsonReader);
            // Checked first so a JSON null is consumed with nextNull and stored as null instead of
            // reaching the adapter.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 261:
                    if (z) {
                        this.result = gson.getAdapter(EditCardNickNameResult.class).read(jsonReader);
                        break;
                    }
                    this.result = null;
                    jsonReader.nextNull();
                    break;
                default:
                    readBaseField(gson, jsonReader, fieldId);
                    break;
            }
        }
        jsonReader.endObject();
    }

    public final void toJson(Gson gson, JsonWriter jsonWriter, NameWriter nameWriter) throws IOException {
        jsonWriter.beginObject();
        if ((Object) this != this.result) {
            nameWriter.writeName(jsonWriter, 157);
            AdapterResolver.resolve(gson, EditCardNickNameResult.class, this.result).write(jsonWriter, this.result);
        }
        writeBaseFields(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }
}
