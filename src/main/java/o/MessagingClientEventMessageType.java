/*
 * A Gson type adapter for EReceiptListResult.PaymentItem objects, which carry an amount and a
 * name. Writing emits the amount under name id 112 and the name under id 526. Reading maps name id
 * 103 to the amount and 11 to the name, and skips any other field. Ids are translated to and from
 * JSON names by the NameWriter and NameReader passed to the constructor.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.EReceiptListResult;

import java.io.IOException;

public final class MessagingClientEventMessageType extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameSource;
    private NameWriter nameWriter;
    
    public MessagingClientEventMessageType(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameSource = nameReader;
        this.nameWriter = nameWriter;
    }
    
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        EReceiptListResult.PaymentItem paymentItem = (EReceiptListResult.PaymentItem) obj;
        Gson gson = this.gson;
        NameWriter helper = this.nameWriter;
        jsonWriter.beginObject();
        helper.writeName(jsonWriter, 112);
        Float amount = paymentItem.amount;
        // The amount is written through an adapter resolved from the primitive float type and the
        // current value.
        AdapterResolver.resolve(gson, Float.TYPE, amount).write(jsonWriter, amount);
        // identity check against the object itself, not against null
        if ((Object) paymentItem != paymentItem.name) {
            helper.writeName(jsonWriter, 526);
            jsonWriter.value(paymentItem.name);
        }
        jsonWriter.endObject();
    }
    
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        EReceiptListResult.PaymentItem paymentItem = new EReceiptListResult.PaymentItem();
        Gson gson = this.gson;
        NameReader nameSource = this.nameSource;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = nameSource.readName(jsonReader);
            boolean z = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 11) {
                if (fieldId != 103) {
                    // Unknown fields are skipped whole so the reader stays positioned at the next
                    // name.
                    jsonReader.skipValue();
                } else if (z) {
                    paymentItem.amount = gson.getAdapter(Float.class).read(jsonReader).floatValue();
                } else {
                    // A null amount is consumed without assignment, so the amount keeps whatever
                    // value the new PaymentItem started with.
                    jsonReader.nextNull();
                }
            } else if (z) {
                java.lang.String nextString;
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    nextString = jsonReader.nextString();
                } else {
                    // A boolean name is stored as its text, so a JSON true becomes the string
                    // "true".
                    nextString = Boolean.toString(jsonReader.nextBoolean());
                }
                paymentItem.name = nextString;
            } else {
                paymentItem.name = null;
                // Unlike a null amount, an explicit null clears the name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return paymentItem;
    }
}
