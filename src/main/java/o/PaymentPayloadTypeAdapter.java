/*
 * Gson adapter for PaymentPayload that handles the card field itself and hands every other field
 * to the payload. write opens an object, writes the card with the adapter AdapterResolver picks
 * for CardInfo, then lets writeBody add the rest before closing. read builds an empty payload,
 * turns each JSON name into an integer id with the name reader, reads id 28 as a CardInfo or null,
 * and passes any other id to readField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class PaymentPayloadTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {

    private Gson gson;
    private NameReader fieldReader;
    private NameWriter jsonContext;

    public PaymentPayloadTypeAdapter(Gson gson, NameReader fieldReader, NameWriter jsonContext) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.jsonContext = jsonContext;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
        } else {
            PaymentPayload target = (PaymentPayload) object;
            Gson gson = this.gson;
            NameWriter jsonContext = this.jsonContext;
            writer.beginObject();
            if (target != target.card) {
                jsonContext.writeName(writer, 335);
                AdapterResolver.resolve(gson, CardInfo.class, target.card).write(writer, target.card);
            }
            // The name writer is cast to dzo here, so the context given at construction must be a
            // dzo or this line throws ClassCastException.
            target.writeBody(gson, writer, (dzo) jsonContext);
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        PaymentPayload object = new PaymentPayload();
        Gson gson = this.gson;
        NameReader fieldReader = this.fieldReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fieldReader.readName(reader);
            // True when the next value is present rather than JSON null; a null is consumed with
            // nextNull and sets card to null.
            boolean isNull = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 28:
                    if (isNull) {
                        object.card = gson.getAdapter(CardInfo.class).read(reader);
                        break;
                    } else {
                        object.card = null;
                        reader.nextNull();
                        break;
                    }
                default:
                    // Every id other than the card's goes to the payload, which has to consume the
                    // value so the hasNext loop stays aligned with the stream.
                    object.readField(gson, reader, fieldId);
                    break;
            }
        }
        reader.endObject();
        return object;
    }
}
