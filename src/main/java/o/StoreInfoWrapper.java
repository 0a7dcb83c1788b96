/*
 * Serializes and parses an ApiResult subclass that adds a storeInfo field and leaves every other
 * field to the base class. Fields are identified by integer ids through the NameWriter and
 * NameReader, and both directions work inside a single JSON object.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.StoreInfoResult;

import java.io.IOException;

public class StoreInfoWrapper extends ApiResult {
    public StoreInfoResult storeInfo;

    public final void write(Gson gson, JsonWriter out, NameWriter writer) throws IOException {
        out.beginObject();
        // The test passes for any storeInfo that is not this object, including null, so the name
        // is written for a null value too.
        if ((Object) this != this.storeInfo) {
            writer.writeName(out, 148);
            Class<StoreInfoResult> cls = StoreInfoResult.class;
            StoreInfoResult storeInfoResult = this.storeInfo;
            AdapterResolver.resolve(gson, cls, storeInfoResult).write(out, storeInfoResult);
        }
        // The base-class fields are written into the same object, after storeInfo.
        writeBaseFields(gson, out, writer);
        out.endObject();
    }

    public final void read(Gson gson, JsonReader jsonReader, NameReader reader) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = reader.readName(jsonReader);
            // Nullness is checked first so that a JSON null for storeInfo is consumed with
            // nextNull instead of being handed to the adapter.
            boolean isExpressed = jsonReader.peek() != JsonToken.NULL;
            // 375 is the id of the storeInfo field; every other id goes to the base class
            if (fieldId != 375) {
                readBaseField(gson, jsonReader, fieldId);
            } else if (isExpressed) {
                this.storeInfo = gson.getAdapter(StoreInfoResult.class).read(jsonReader);
            } else {
                this.storeInfo = null;
                // Consuming the null token is needed to move the reader forward; without it the
                // next readName would find the null value.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }
}
