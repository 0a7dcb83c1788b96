/*
 * Maps a result carrying a gift card list to and from a JSON object through Gson, with fields
 * keyed by integer ids that NameWriter and NameReader turn into names. writeJson emits the list
 * field, then lets the ApiResult base write its own fields into the same object. readJson loops
 * over names, handles the list id itself and passes every other id to readBaseField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class SuppressSignatureCheck extends ApiResult {
    public com.jaldara.revamp.net.result.GiftCardListResult giftCardList;

    public SuppressSignatureCheck() {
    }

    public final void writeJson(Gson gson, JsonWriter writer, NameWriter fieldWriter) throws IOException {
        writer.beginObject();
        if ((Object) this != this.giftCardList) {
            fieldWriter.writeName(writer, 301);
            Class type = com.jaldara.revamp.net.result.GiftCardListResult.class;
            com.jaldara.revamp.net.result.GiftCardListResult value = this.giftCardList;
            // The adapter is resolved from the declared type plus the runtime value, so the
            // value's actual class can affect which adapter writes it.
            AdapterResolver.resolve(gson, type, value).write(writer, value);
        }

        // Base fields go after the list field but before endObject, so both end up as members of
        // one JSON object.
        writeBaseFields(gson, writer, fieldWriter);
        writer.endObject();
    }

    public final void readJson(Gson gson, JsonReader reader, NameReader fieldReader) throws IOException {
        reader.beginObject();

        while(reader.hasNext()) {
            int fieldId = fieldReader.readName(reader);
            // The token is peeked before anything is consumed, so a JSON null is taken with
            // nextNull and never reaches the gift card adapter.
            boolean notNull = reader.peek() != JsonToken.NULL;
            switch(fieldId) {
                case 125:
                    if (!notNull) {
                        this.giftCardList = null;
                        reader.nextNull();
                    } else {
                        this.giftCardList = gson.getAdapter(com.jaldara.revamp.net.result.GiftCardListResult.class).read(reader);
                    }
                    break;
                default:
                    // Ids this class does not handle, along with their values, are left to the
                    // base class.
                    readBaseField(gson, reader, fieldId);
            }
        }

        reader.endObject();
    }
}
