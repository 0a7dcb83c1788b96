/*
 * Serializes the credit-card reload response. writeJson writes the CardReloadResult payload under
 * its table name and then the inherited fields. readJson keeps that payload when its index is
 * read, clears it on an explicit null, and sends every other index to readField. The payload
 * reports success and whether further authentication is needed, and it carries a transaction
 * reference, an HTML body and a payment URL as strings.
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

public class CreditCardReloadResult extends BaseResult {

    public CardReloadResult data;

    public CardReloadResult getData() {
        return data;
    }

    public final void writeJson(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
        writer.beginObject();
        // A result is never its own data, so the field is always written
        if ((Object) this != this.data) {
            // 431 is the index of the field name in the name table
            nameWriter.writeName(writer, 431);
            Class<CardReloadResult> type = CardReloadResult.class;
            CardReloadResult data = this.data;
            // Called even when data is null, so the resolved adapter decides what is written for a
            // missing payload.
            AdapterResolver.resolve(gson, type, data).write(writer, data);
        }
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    public final void readJson(Gson gson, JsonReader reader, NameReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = nameReader.readName(reader);
            // Peeked before either branch runs, because readField and the adapter both advance the
            // reader past the value.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            // Any field other than the data field is handled by the base class
            if (fieldIndex != 492) {
                readField(reader, fieldIndex);
                continue;
            }
            if (hasValue) {
                data = gson.getAdapter(CardReloadResult.class).read(reader);
                continue;
            }
            // An explicit null replaces any earlier payload, and nextNull consumes the token so
            // the loop can read the next name.
            data = null;
            reader.nextNull();
        }
        reader.endObject();
    }

    /**
     * Declares only getters; its public fields are filled by deserialization or written directly.
     */
    public class CardReloadResult {

        public String htmlBodyContent;

        public boolean needAuth;

        public String transactionReference;

        public boolean success;

        public String paymentUrl;

        public String getTransactionReference() {
            return transactionReference;
        }

        public boolean isNeedAuth() {
            return needAuth;
        }

        public String getHtmlBodyContent() {
            return htmlBodyContent;
        }

        public String getPaymentUrl() {
            return paymentUrl;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
