/*
 * Result of adding a card: the common result fields plus a data object shaped like a card balance.
 * write emits data under id 431 before the common fields, and read takes it back from id 492
 * through Gson's adapter for CardBalanceResult.CardBalance.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class CardAddResult extends BaseResult {

    public class CardAdd {
        public CardAdd() {

        }

    }

    /**
     * Null until read finds id 492 with a non-null value; a JSON null there clears it again.
     */
    private CardBalanceResult.CardBalance data;

    public CardBalanceResult.CardBalance getData() {
        return data;
    }

    public final void write(Gson gson, JsonWriter jsonWriter, NameWriter nameWriter)
            throws IOException {
        jsonWriter.beginObject();
        CardBalanceResult.CardBalance data;
        if ((Object) this != this.data) {
            nameWriter.writeName(jsonWriter, 431);
            data = this.data;
            AdapterResolver.resolve(gson, CardBalanceResult.CardBalance.class, data).write(jsonWriter, data);
        }
        writeFields(jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    public final void read(Gson gson, JsonReader jsonReader, NameReader nameReader)
            throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nextName = nameReader.readName(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Ids other than 492 go to BaseResult.readField, which skips unknown ones, so one
            // value is consumed per name.
            if (nextName != 492) {
                readField(jsonReader, nextName);
            } else if (notNull) {
                data = gson.getAdapter(CardBalanceResult.CardBalance.class).read(jsonReader);
            } else {
                data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }
}
