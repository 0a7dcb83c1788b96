/*
 * Gson TypeAdapter for CardPaymentResult that leaves the field-level work to the model. write
 * passes the object, the Gson instance and the NameWriter to writeJson. read builds an empty
 * CardPaymentResult and fills it through readJson with the NameReader. A JSON null maps to a null
 * object in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.CardPaymentResult;

import java.io.IOException;

public final class CardPaymentResultAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldReader;
    private NameWriter fieldWriter;

    public CardPaymentResultAdapter(Gson gson, NameReader fieldReader, NameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        if (o == null) {
            writer.nullValue();
            return;
        }

        ((CardPaymentResult) o).writeJson(this.gson, writer, this.fieldWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token must be consumed with skipValue; otherwise the enclosing read would meet
        // the same token again.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            CardPaymentResult cardPaymentResult = new CardPaymentResult();
            cardPaymentResult.readJson(this.gson, reader, this.fieldReader);
            return cardPaymentResult;
        }
    }
}
