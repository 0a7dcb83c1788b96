/*
 * Converts EReceiptDetailResult.PaymentItem to and from JSON as a Gson TypeAdapter. write emits an
 * object holding the amount and then the name, under keys the NameWriter picks from numeric ids.
 * read walks each key of an object, lets the NameReader turn it into an id, and fills a new
 * PaymentItem from the ids it knows. The write ids (112, 526) differ from the read ids (11, 103),
 * so both sides depend on the mappings in the NameReader and NameWriter passed in at construction.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.EReceiptDetailResult;

import java.io.IOException;

public final class OrderHistoryResultFreeCustomization extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader fieldIds;
    private NameWriter nameWriter;

    public OrderHistoryResultFreeCustomization(com.google.gson.Gson gson, NameReader fieldIds, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIds = fieldIds;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        EReceiptDetailResult.PaymentItem paymentItem = (EReceiptDetailResult.PaymentItem) value;
        com.google.gson.Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        nameWriter.writeName(writer, 112);
        Float amount = paymentItem.amount;
        // The amount goes to whatever adapter AdapterResolver chooses for the primitive float type
        // and this value, instead of being written directly.
        AdapterResolver.resolve(gson, Float.TYPE, amount).write(writer, amount);
        // The item is never its own name, so the name is always written.
        if ((Object) paymentItem != paymentItem.name) {
            nameWriter.writeName(writer, 526);
            writer.value(paymentItem.name);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        EReceiptDetailResult.PaymentItem paymentItem = new EReceiptDetailResult.PaymentItem();
        com.google.gson.Gson gson = this.gson;
        NameReader fieldIds = this.fieldIds;
        reader.beginObject();
        while (reader.hasNext()) {
            int drawableState = fieldIds.readName(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            switch (drawableState) {
                case 11:
                    if (notNull) {
                        // A boolean token is kept as the text "true" or "false"; any other token
                        // is read with nextString.
                        paymentItem.name = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    paymentItem.name = null;
                    break;
                // A JSON null for the amount breaks to the nextNull call after the switch, which
                // consumes it, and leaves the amount as it was on the new item.
                case 103:
                    if (notNull) {
                        paymentItem.amount = gson.getAdapter(Float.class).read(reader).floatValue();
                        continue;
                    }
                    break;
                default:
                    // The value of a key with an unknown id is skipped, and continue bypasses the
                    // nextNull meant for the null cases.
                    reader.skipValue();
                    continue;
            }
            reader.nextNull();
        }
        reader.endObject();
        return paymentItem;
    }
}
