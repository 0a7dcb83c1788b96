/*
 * Result of a balance query: the common result fields plus a CardBalance holding a currency and a
 * double balance. write emits data under id 431 before the common fields, and read fills it from
 * id 492 through Gson's adapter for CardBalance and passes every other id to BaseResult.readField.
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

public class CardBalanceResult extends BaseResult {

    /**
     * Holder for a balance amount and its currency; CardAddResult reuses it for its own data.
     */
    public class CardBalance {

        public String currency;

        public double balance;

        public CardBalance() {}

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }
    }

    public CardBalance data;

    public CardBalance getData() {
        return data;
    }

    public final void write(Gson gson, JsonWriter jsonWriter, NameWriter nameWriter)
            throws IOException {
        jsonWriter.beginObject();
        CardBalance data;
        if ((Object) this != this.data) {
            nameWriter.writeName(jsonWriter, 431);
            data = this.data;
            AdapterResolver.resolve(gson, CardBalance.class, data).write(jsonWriter, data);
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
            if (nextName != 492) {
                readField(jsonReader, nextName);
            } else if (notNull) {
                // Non-null values go to Gson's CardBalance adapter, and a JSON null is consumed
                // and clears data, so either way the loop moves on to the next name.
                data = gson.getAdapter(CardBalance.class).read(jsonReader);
            } else {
                data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }
}
