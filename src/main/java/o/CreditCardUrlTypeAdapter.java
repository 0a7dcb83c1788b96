package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

/**
 * Gson adapter that deals with JSON null itself and hands all other work to CreditCardUrl.
 */
public final class CreditCardUrlTypeAdapter extends com.google.gson.TypeAdapter implements AdapterFactory {
    private com.google.gson.Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public CreditCardUrlTypeAdapter(com.google.gson.Gson gson, NameReader nameReader, NameWriter nameWriter) {
        super();
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object value) throws IOException {
        if(value == null) {
            writer.nullValue();
            return;
        }

        ((CreditCardUrl)value).write(this.gson, writer, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        CreditCardUrl creditCardUrl;
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            creditCardUrl = null;
        }
        else {
            // The object is created first and then filled in place, so read always receives a
            // non-null target.
            creditCardUrl = new CreditCardUrl();
            creditCardUrl.read(this.gson, reader, this.nameReader);
        }

        return creditCardUrl;
    }
}
