/*
 * Converts a CardPayment to and from a JSON object holding its one string field, redirect_url,
 * with property names emitted and recognised as numeric indexes through the given NameWriter and
 * NameReader. Reading builds a fresh CardPayment and fills the field from the matching property,
 * skipping all others.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.CardPaymentResult;

import java.io.IOException;

public final class CardPaymentTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public CardPaymentTypeAdapter(com.google.gson.Gson gson, NameReader nameReader, NameWriter nameWriter) {
        super();
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    // Property names are addressed by index.
    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object value) throws IOException {
        // A null payment becomes a JSON null rather than an empty object.
        if(value == null) {
            writer.nullValue();
            return;
        }

        CardPaymentResult.CardPayment card = ((CardPaymentResult.CardPayment)value);
        NameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        if((Object)card != card.redirect_url) {
            nameWriter.writeName(writer, 555);
            writer.value(card.redirect_url);
        }

        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        CardPaymentResult.CardPayment payment;
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            payment = null;
        }
        else {
            // CardPayment is an inner class, so a throwaway CardPaymentResult serves as its
            // enclosing instance.
            payment = new CardPaymentResult().new CardPayment();
            NameReader nameReader = this.nameReader;
            reader.beginObject();
            while(reader.hasNext()) {
                int nameIndex = nameReader.readName(reader);
                // Peeked after readName has consumed the name, so this tests the property's value
                // token.
                int hasValue = reader.peek() != JsonToken.NULL ? 1 : 0;
                if(nameIndex != 513) {
                    reader.skipValue();
                    continue;
                }

                if(hasValue != 0) {
                    // A boolean token is kept as text, so true becomes "true"; strings and numbers
                    // come through nextString.
                    payment.redirect_url = reader.peek() != JsonToken.BOOLEAN? reader.nextString(): Boolean.toString(reader.nextBoolean());
                    continue;
                }

                payment.redirect_url = null;
                // Consuming the null token leaves the reader at the next name.
                reader.nextNull();
            }

            reader.endObject();
        }

        return payment;
    }
}
