/*
 * Handles the credit-card list response. writeJson emits the CreditCardListData payload under its
 * table name and then the inherited fields. readJson routes names through NameReader, keeps the
 * payload when its index appears, and passes all other indexes to readField. The payload wraps a
 * list of CreditCard entries, each with an id, a nickname, a scheme and status flags. Initializing
 * the payload class also loads a native library, so that class cannot initialize where the library
 * is missing.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class CreditCardListResult extends BaseResult {

    /**
     * Private with no setter; within this class, only readJson assigns it.
     */
    private CreditCardListData data;

    public CreditCardListData getData() {
        return data;
    }

    public final void writeJson(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
        writer.beginObject();
        // A result is never its own data, so the field is always written
        if ((Object) this != this.data) {
            // 431 is the index of the field name in the name table
            nameWriter.writeName(writer, 431);
            Class<CreditCardListData> type = CreditCardListData.class;
            CreditCardListData data = this.data;
            // Called even when data is null; the resolved adapter decides what is written in that
            // case.
            AdapterResolver.resolve(gson, type, data).write(writer, data);
        }
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    public final void readJson(Gson gson, JsonReader reader, NameReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = nameReader.readName(reader);
            // Checked before dispatch; only the data index uses it.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            // Any field other than the data field is handled by the base class
            if (fieldIndex != 492) {
                readField(reader, fieldIndex);
                continue;
            }
            if (hasValue) {
                data = gson.getAdapter(CreditCardListData.class).read(reader);
                continue;
            }
            // An explicit null clears the payload and consumes the null token so the next readName
            // finds a name.
            data = null;
            reader.nextNull();
        }
        reader.endObject();
    }

    public class CreditCardListData {

        static {
            // Runs when CreditCardListData is first initialized; if the library cannot be found or
            // loaded, loadLibrary throws, the class fails to initialize, and no static member such
            // as a can be used.
            System.loadLibrary("a5dc9c");
        }

        // Implemented in the native library loaded above
        public static native void a(Object object1, Object object2);

        /**
         * Returned as is by getCreditCards, so every caller shares this same list.
         */
        public ArrayList<CreditCard> creditCards;

        public ArrayList<CreditCard> getCreditCards() {
            return creditCards;
        }

    }

    /**
     * Declared beside the payload class rather than inside it; setValid is its only setter.
     */
    public class CreditCard {

        public String id;

        public String nickname;

        public boolean isValid;

        public boolean isForeign;

        public boolean isOverLimit;

        public boolean isFullyVerify;

        public String scheme;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public boolean isValid() {
            return isValid;
        }

        public void setValid(boolean valid) {
            isValid = valid;
        }

        public boolean isForeign() {
            return isForeign;
        }

        public boolean isOverLimit() {
            return isOverLimit;
        }

        public boolean isFullyVerify() {
            return isFullyVerify;
        }

        public String getScheme() {
            return scheme;
        }

    }

}
