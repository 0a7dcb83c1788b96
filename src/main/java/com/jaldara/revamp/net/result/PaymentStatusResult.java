/*
 * Converts a payment status result to and from JSON with Gson's streaming API. Writing puts the
 * nested status object under a numeric key and then the inherited fields in the same object;
 * reading sends each numeric key either to the status object or to the inherited field reader.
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

public class PaymentStatusResult extends BaseResult {
    public PaymentStatusData data;

    public class PaymentStatusData {
        public String paymentStatus;

        public PaymentStatusData() {}

        public String getPaymentStatus() {
            return paymentStatus;
        }
    }

    public PaymentStatusData getData() {
        return data;
    }

    public final void write(Gson gson, JsonWriter jsonWriter, NameWriter writeOptions) throws IOException {
        jsonWriter.beginObject();

        // 431 is the generated key id for the "data" field
        writeOptions.writeName(jsonWriter, 431);
        // The adapter is resolved from both the declared class and the current value.
        AdapterResolver.resolve(gson, PaymentStatusData.class, this.data).write(jsonWriter, this.data);

        // The inherited fields go inside the same JSON object, so this must run before endObject.
        writeFields(jsonWriter, writeOptions);
        jsonWriter.endObject();
    }

    public final void read(Gson gson, JsonReader jsonReader, NameReader fieldIndexReader) throws IOException {
        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            int fieldIndex = fieldIndexReader.readName(jsonReader);
            // The value is checked before it is consumed, because a JSON null has to be skipped
            // with nextNull rather than read by the adapter.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;

            // 492 is the generated field id for "data"
            if (fieldIndex != 492) {
                // Any other key is handed to the inherited readField.
                readField(jsonReader, fieldIndex);
            } else if (notNull) {
                this.data = gson.getAdapter(PaymentStatusData.class).read(jsonReader);
            } else {
                this.data = null;
                jsonReader.nextNull();
            }
        }

        jsonReader.endObject();
    }
}
