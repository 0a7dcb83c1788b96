package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class LegacyCardResult extends BaseResult {

    /**
     * Public as well as exposed through getData, so callers can also assign it directly.
     */
    public LegacyCard data;

    public LegacyCard getData() {
        return data;
    }

    // Writes this result as a JSON object; field names are emitted by id.
    public final void writeJson(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
        writer.beginObject();
        // always true, so data is written even when null
        if ((Object) this != this.data) {
            nameWriter.writeName(writer, 431);
            AdapterResolver.resolve(gson, LegacyCard.class, this.data).write(writer, this.data);
        }
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    // Reads this result from a JSON object; other field ids are handled by the base class.
    public final void readJson(Gson gson, JsonReader reader, NameReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = nameReader.readName(reader);
            // Peeking does not consume the token; the branch below still reads it.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            if (fieldId != 492) {
                readField(reader, fieldId);
                continue;
            }
            if (hasValue) {
                data = gson.getAdapter(LegacyCard.class).read(reader);
            } else {
                // A JSON null clears any earlier value, and the token is consumed next so the
                // following name read lines up.
                data = null;
                reader.nextNull();
            }
        }
        reader.endObject();
    }

    /**
     * Non-static inner class. With a reflective adapter, a payload without balance leaves it at
     * 0.0, which is indistinguishable from a real zero balance.
     */
    public class LegacyCard {
        public double balance;
        public String cardNumber;

        public double getBalance() {
            return balance;
        }

        public String getCardNumber() {
            return cardNumber;
        }
    }

}
