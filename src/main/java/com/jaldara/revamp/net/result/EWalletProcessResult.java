/*
 * Carries an EwalletPayment value in data, which holds a payment link under two differently
 * spelled fields. read takes index 492 from a NameReader as the data entry and reads it with
 * Gson's adapter for EwalletPayment, while every other index goes to readField in BaseResult.
 * write emits data under name index 431, then the base entries, inside one object.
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

public class EWalletProcessResult extends BaseResult {

    public EwalletPayment data;

    public EwalletPayment getData() {
        return data;
    }

    public EWalletProcessResult() {

    }

    public final void write(Gson gson, JsonWriter out, NameWriter fieldWriter) throws IOException {
        out.beginObject();
        // A reference comparison with this result, so a null data is still written.
        if ((Object) this != this.data) {
            fieldWriter.writeName(out, 431);
            AdapterResolver.resolve(gson, 
            		com.jaldara.revamp.net.result.EWalletProcessResult.EwalletPayment.class, 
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
                    this.data = gson.getAdapter(
                    		EwalletPayment.class)
                    		.read(reader);
                    continue;
                } else {
                    // nextNull consumes the null token, keeping the reader in step for the next
                    // readName.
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
     * Holds paymentUrl and payment_url as separate fields. Each getter returns only its own field,
     * and nothing here copies one into the other, so a caller that accepts either spelling has to
     * check both. Only paymentUrl has a setter.
     */
    public class EwalletPayment {
        public String paymentUrl;
        public String payment_url;

        public EwalletPayment() {
        }

        public String getPaymentUrl() {
            return paymentUrl;
        }

        public void setPaymentUrl(String paymentUrl) {
            this.paymentUrl = paymentUrl;
        }

        public String getPayment_url() {
            return payment_url;
        }
    }

}
