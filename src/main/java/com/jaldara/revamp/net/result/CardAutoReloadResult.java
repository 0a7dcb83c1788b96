/*
 * Result holding a card's auto-reload setup: the common result fields plus a CardAutoReload
 * holder. write emits data under id 431 ahead of the common fields, using the adapter
 * AdapterResolver picks for the declared class and current value. read fills data from id 492
 * through Gson's adapter for CardAutoReload and hands every other id to BaseResult.readField. data
 * is public and also has a setter, so callers can replace it before writing.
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

public class CardAutoReloadResult extends BaseResult {

    /**
     * Null until it is set or read; a JSON null under id 492 resets it to null.
     */
    public CardAutoReload data;

    public CardAutoReload getData() {
        return data;

    }

    public void setData(CardAutoReload cardAutoReload) {
        this.data = cardAutoReload;

    }

    public final void write(Gson gson, JsonWriter jsonWriter, NameWriter nameWriter)
            throws IOException {
        jsonWriter.beginObject();
        CardAutoReload data;
        if ((Object) this != this.data) {
            nameWriter.writeName(jsonWriter, 431);
            data = this.data;
            AdapterResolver.resolve(gson, CardAutoReload.class, data).write(jsonWriter, data);
        }
        writeFields(jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    public final void read(Gson gson, JsonReader jsonReader, NameReader nameReader)
            throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nextName = nameReader.readName(jsonReader);
            // Peeked before dispatch so that the null case can be consumed with nextNull;
            // readField does its own peek for the other ids.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (nextName != 492) {
                readField(jsonReader, nextName);
            } else if (notNull) {
                data = gson.getAdapter(CardAutoReload.class).read(jsonReader);
            } else {
                data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }

    /**
     * Holder for the auto-reload settings, with public fields and matching accessors; bindingName
     * has a getter but no setter. As an inner class, each instance is tied to an enclosing
     * CardAutoReloadResult.
     */
    public class CardAutoReload {
        public String  bindingName;
        public String  cardNumber;
        /**
         * triggerBalance and reloadAmount are whole ints, unlike the double balance in
         * CardBalanceResult.
         */
        public int     triggerBalance;
        public String  bindingId;
        public int     reloadAmount;
        public boolean hasBinding;
        public boolean isMonthlyReload;

        public CardAutoReload() {

        }

        public String getBindingName() {
            return bindingName;
        }

        public boolean isHasBinding() {
            return hasBinding;
        }

        public void setHasBinding(boolean hasBinding) {
            this.hasBinding = hasBinding;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getBindingId() {
            return bindingId;
        }

        public void setBindingId(String bindingId) {
            this.bindingId = bindingId;
        }

        public int getTriggerBalance() {
            return triggerBalance;
        }

        public void setTriggerBalance(int triggerBalance) {
            this.triggerBalance = triggerBalance;
        }

        public int getReloadAmount() {
            return reloadAmount;
        }

        public void setReloadAmount(int reloadAmount) {
            this.reloadAmount = reloadAmount;
        }

        public boolean isMonthlyReload() {
            return isMonthlyReload;
        }

        public void setMonthlyReload(boolean monthlyReload) {
            isMonthlyReload = monthlyReload;
        }

    }
}
