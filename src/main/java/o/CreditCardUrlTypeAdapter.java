/*
 * Converts a CreditCardUrl to and from a JSON object holding its one string field, url, with
 * property names passed through the given NameWriter and NameReader as numeric indexes. Reading
 * starts a fresh CreditCardUrl and sets url from the property whose index is 389, skipping every
 * other property.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CreditCardUrlTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldIdReader;
    private NameWriter nameWriter;

    public CreditCardUrlTypeAdapter(Gson gson, NameReader fieldIdReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        // A null object is written as a bare JSON null.
        if (object == null) {
            writer.nullValue();
            return;
        }

        com.jaldara.revamp.net.result.CreditCardUrlResult.CreditCardUrl value = (com.jaldara.revamp.net.result.CreditCardUrlResult.CreditCardUrl) object;
        NameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        if ((Object) value != value.url) {
            nameWriter.writeName(writer, 484);
            writer.value(value.url);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        // CreditCardUrl is an inner class, hence the new CreditCardUrlResult used as its enclosing
        // instance.
        com.jaldara.revamp.net.result.CreditCardUrlResult.CreditCardUrl result = new com.jaldara.revamp.net.result.CreditCardUrlResult().new CreditCardUrl();
        NameReader fieldIdReader = this.fieldIdReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fieldIdReader.readName(reader);
            // True unless the value token is a JSON null; it is read after the name, so it
            // describes this property's value.
            boolean matched = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 389:
                    if (matched) {
                        JsonToken peek = reader.peek();
                        // Booleans are stored as their text, so false becomes "false"; numbers
                        // come back through nextString as their digits.
                        result.url = peek != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        result.url = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // skipValue discards a whole value, nested arrays and objects included, so an
                    // unknown property cannot derail the loop.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return result;
    }
}
