/*
 * Reads and writes an API result holding a FoodCategoryResult. Writing emits it under name id 135
 * before the inherited base fields. Reading fills it only when the name reader returns 384 and
 * sends every other id to the inherited base reader.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class FoodCategoryTypeAdapter extends ApiResult {
    public com.jaldara.revamp.net.result.FoodCategoryResult result;

    public final void writeJson(com.google.gson.Gson gson, com.google.gson.stream.JsonWriter jsonWriter, NameWriter nameWriter) throws IOException {
        jsonWriter.beginObject();
        // The reference check passes for a null result too, so name 135 is still written and the
        // resolved adapter receives null.
        if ((Object) this != this.result) {
            nameWriter.writeName(jsonWriter, 135);
            AdapterResolver.resolve(gson, com.jaldara.revamp.net.result.FoodCategoryResult.class, this.result).write(jsonWriter, this.result);
        }
        writeBaseFields(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    public final void readJson(com.google.gson.Gson gson, JsonReader jsonReader, NameReader nameReader) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Only id 384 is handled here; every other id goes to the base readBaseField.
            int fieldId = nameReader.readName(jsonReader);
            boolean isPresent = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 384) {
                readBaseField(gson, jsonReader, fieldId);
            } else if (isPresent) {
                this.result = gson.getAdapter(com.jaldara.revamp.net.result.FoodCategoryResult.class).read(jsonReader);
            } else {
                // A JSON null sets the field to null and is consumed here, so the loop can move on
                // to the next name.
                this.result = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }
}
