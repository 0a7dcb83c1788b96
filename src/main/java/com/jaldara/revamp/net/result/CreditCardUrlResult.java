package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

/**
 * Holds the CreditCardUrl under the data field, written before the base fields.
 */
public class CreditCardUrlResult extends BaseResult {

    public CreditCardUrl data;

    public CreditCardUrl getData() {
        return data;
    }

    public final void writeJson(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
        writer.beginObject();
        // A result is never its own data, so the field is always written
        if ((Object) this != this.data) {
            // 431 is the index of the field name in the name table
            nameWriter.writeName(writer, 431);
            Class<CreditCardUrl> type = CreditCardUrl.class;
            CreditCardUrl data = this.data;
            AdapterResolver.resolve(gson, type, data).write(writer, data);
        }
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    /**
     * Duplicate data keys resolve to the last one. An explicit null clears data, and an absent key
     * leaves it unchanged.
     */
    public final void readJson(Gson gson, JsonReader reader, NameReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = nameReader.readName(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            // Any field other than the data field is handled by the base class
            if (fieldIndex != 492) {
                readField(reader, fieldIndex);
                continue;
            }
            if (hasValue) {
                data = gson.getAdapter(CreditCardUrl.class).read(reader);
                continue;
            }
            data = null;
            // Consumes the null so the next readNameIndex starts at a name.
            reader.nextNull();
        }
        reader.endObject();
    }

    public class CreditCardUrl {

        public String url;

        /**
         * The accessor names do not match the field. Renaming url affects how the object is
         * mapped, not these methods.
         */
        public String getPaymentUrl() {
            return url;
        }

        public void setPaymentUrl(String url) {
            this.url = url;
        }
    }
}
