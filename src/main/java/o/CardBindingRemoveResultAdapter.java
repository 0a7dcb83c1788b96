/*
 * Serializes and parses a card-binding removal result through Gson as one JSON object that holds
 * this class's own field beside the fields of its ApiResult base. Field names go through
 * NameWriter and NameReader as integer indices, and any index this class does not handle goes to
 * the base class reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.CardBindingRemoveResult;

import java.io.IOException;

public class CardBindingRemoveResultAdapter extends ApiResult {
    private CardBindingRemoveResult removeResult;

    public final void writeFields(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
        writer.beginObject();
        if ((Object) this != removeResult) {
            nameWriter.writeName(writer, 524);
            CardBindingRemoveResult value = removeResult;

            Class<CardBindingRemoveResult> type = CardBindingRemoveResult.class;

            AdapterResolver.resolve(gson, type, value).write(writer, value);
        }
        // The base fields are written inside the same object, after the own field and before
        // endObject.
        writeBaseFields(gson, writer, nameWriter);
        writer.endObject();
    }

    public final void readFields(Gson gson, JsonReader reader, NameReader nameIndex) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int index = nameIndex.readName(reader);
            boolean hasValue;
            // The null check is made before the switch so that a JSON null can be consumed with
            // nextNull and does not reach the nested adapter.
            if (reader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            switch (index)
            {
                case 373:
                    if (hasValue)
                    {
                        removeResult = gson.getAdapter(CardBindingRemoveResult.class).read(reader);
                        break;
                    }
                    removeResult = null;
                    // The null token must be consumed here, or the next readName call would find a
                    // value where it expects a name.
                    reader.nextNull();
                    break;
                default:
                    // Unknown indices go to the base class, which is how the base fields are read
                    // back from the same object.
                    readBaseField(gson, reader, index);
                    break;
            }

        }
        reader.endObject();
    }
}
