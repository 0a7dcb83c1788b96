/*
 * Carries an EWalletInit value in data, which holds two identifier strings. read picks the data
 * entry out by index 492 from a NameReader and reads it with Gson's adapter for EWalletInit,
 * passing every other index to readField in BaseResult. write emits data under name index 431,
 * then the base entries, all inside one JSON object.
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

public class EWalletInitResult extends BaseResult {

    public EWalletInit data;

    public EWalletInit getData() {
        return data;
    }

    public EWalletInitResult() {
    }

    public final void write(Gson gson, JsonWriter out, NameWriter fieldWriter) throws IOException {
        out.beginObject();
        // A reference comparison with this result, so the entry is written even when data is null.
        if ((Object) this != this.data) {
            fieldWriter.writeName(out, 431);
            AdapterResolver.resolve(
            		gson, 
            		com.jaldara.revamp.net.result.EWalletInitResult.EWalletInit.class, 
            		this.data).write(out, this.data);
        }
        writeFields(out, fieldWriter);
        out.endObject();
    }

    public final void read(Gson gson, JsonReader reader, NameReader fieldReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = fieldReader.readName(reader);
            int hasValue = (reader.peek() != JsonToken.NULL) ? 1 : 0;
            // 492 is the data field; every other field is handled by the base class
            switch (fieldIndex) {
            case 492: {
                if (hasValue != 0) {
                    // Gson's adapter for EWalletInit consumes the whole nested value before the
                    // loop goes on.
                    this.data = gson.getAdapter(
                    		EWalletInit.class)
                    		.read(reader);
                    continue;
                } else {
                    // nextNull moves the reader past the null token so the next readName meets a
                    // name.
                    this.data = null;
                    reader.nextNull();
                    continue;
                }
            }
            default: {
                readField(reader, fieldIndex);
                continue;
            }
            }
        }
        reader.endObject();
    }

    /**
     * A non-static inner class with getters only; its values come from reading or from direct
     * assignment to its public fields.
     */
    public class EWalletInit {
        public String bindingId;
        public String transactionID;

        public EWalletInit() {
        }

        public String getBindingId() {
            return bindingId;
        }

        public String getTransactionID() {
            return transactionID;
        }
    }

}
