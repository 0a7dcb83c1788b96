/*
 * Turns a result holding an EWalletProcessResult into a single JSON object and reads it back,
 * using Gson's streaming API. The field names are not literal strings. NameWriter and NameReader
 * map them to numeric ids. The processResult field is handled here. Every other field id goes to
 * writeBaseFields or readBaseField in the base class, inside the same object.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.EWalletProcessResult;

import java.io.IOException;

public class ProcessResultTypeAdapter extends ApiResult {
    public EWalletProcessResult processResult;

    public final void write(Gson gson, JsonWriter jsonWriter, NameWriter names) throws IOException {
        jsonWriter.beginObject();
        if ((Object) this != this.processResult) {
            names.writeName(jsonWriter, 390);
            EWalletProcessResult value = this.processResult;
            AdapterResolver.resolve(gson, EWalletProcessResult.class, value).write(jsonWriter, value);
        }

        // The base-class fields are written inside the same object after processResult, so
        // endObject has to come after this call.
        writeBaseFields(gson, jsonWriter, names);
        jsonWriter.endObject();
    }

    public final void read(Gson gson, JsonReader jsonReader, NameReader names) throws IOException {

        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            int fieldId = names.readName(jsonReader);
            // The next token is peeked before reading, so an explicit JSON null clears the field
            // and is consumed with nextNull instead of being passed to the adapter.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldId == 323) {
                if (notNull) {
                    this.processResult = gson.getAdapter(EWalletProcessResult.class).read(jsonReader);
                } else {
                    this.processResult = null;
                    jsonReader.nextNull();
                }
            } else {
                readBaseField(gson, jsonReader, fieldId);
            }
        }
        jsonReader.endObject();

    }
}
