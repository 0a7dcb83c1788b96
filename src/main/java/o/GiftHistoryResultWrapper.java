package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.GiftHistoryResult;

import java.io.IOException;

public class GiftHistoryResultWrapper extends ApiResult {

    public GiftHistoryResult giftHistory;

    /**
     * Write the content of this object as JSON into the JsonWriter stream.
     * Includes: this class's field first, the parent's fields in the end
     *
     * @param gson gson object to serialize the json
     * @param out the JsonWriter target
     * @throws IOException if writing fails
     */

    public final void writeJson(Gson gson, JsonWriter out, NameWriter excludeStrategy) throws IOException {
        out.beginObject();
        if ((Object) this != giftHistory) {
            // 153 is the id of this field's name
            excludeStrategy.writeName(out, 153);
            AdapterResolver.resolve(gson, GiftHistoryResult.class, giftHistory).write(out, giftHistory);
        }
        writeBaseFields(gson, out, excludeStrategy);
        out.endObject();
    }

    /**
     * Read and deserialize the JSON stream into the object's fields.
     * Field id 420 is the gift history; other ids are handed to the parent.
     *
     * @param gson the Gson object used to read field values
     * @param in the JsonReader target to read the JSON
     * @throws IOException if can't parse or read the JSON
     */

    public final void readJson(Gson gson, JsonReader in, NameReader selector) throws IOException {
        // Each beginObject must be matched by the endObject below. The loop ends when no names
        // remain.
        in.beginObject();
        while (in.hasNext()) {
            int selectedId = selector.readName(in);
            // peek does not consume the token, so the null check leaves the value in place for
            // whichever branch reads it.
            boolean hasValue = in.peek() != JsonToken.NULL;
            if (selectedId != 420) {
                // Other ids go to the parent, which must consume the value, or the next readNameId
                // would read a value as a name.
                readBaseField(gson, in, selectedId);
                continue;
            }
            if (hasValue) {
                giftHistory = gson.getAdapter(GiftHistoryResult.class).read(in);
            } else {
                giftHistory = null;
                // An explicit null must still be consumed so the reader advances to the next name.
                in.nextNull();
            }
        }
        in.endObject();
    }
}
