/*
 * Gson adapter for RemoveAllCreditCardResult that handles only nulls itself and passes all other
 * work to the result's own toJson and fromJson methods. Those methods receive the Gson instance
 * plus the name writer or reader, which map JSON names to integer field ids.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.RemoveAllCreditCardResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class RemoveAllCreditCardResultAdapter extends TypeAdapter implements GeneratedTypeAdapter
{
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public RemoveAllCreditCardResultAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        RemoveAllCreditCardResult object = (RemoveAllCreditCardResult) value;
        Gson context = this.gson;
        NameWriter flag = this.nameWriter;
        // No beginObject or endObject is written here, so toJson is responsible for the object's
        // whole structure.
        object.toJson(context, out, flag);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        JsonToken jsonToken = reader.peek();
        JsonToken jsonToken2 = JsonToken.NULL;
        if (jsonToken == jsonToken2) {
            // Consuming the null token moves the stream past this value, so the caller can read
            // the next one.
            reader.skipValue();
            return null;
        }
        RemoveAllCreditCardResult object = new RemoveAllCreditCardResult();
        Gson context = this.gson;
        NameReader reader2 = this.nameReader;
        // A fresh object is built for each read and filled in place.
        object.fromJson(context, reader, reader2);
        return object;
    }
}
