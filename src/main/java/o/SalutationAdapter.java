/*
 * Gson TypeAdapter for Salutation that handles only the null case itself. It leaves the object's
 * JSON body to Salutation's writeTo and readFrom, passing along the gson instance and the name
 * writer or reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SalutationAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private NameReader indexResolver;
    private Gson gson;
    private NameWriter nameWriter;

    public SalutationAdapter(Gson gson, NameReader indexResolver, NameWriter nameWriter) {
        this.gson = gson;
        this.indexResolver = indexResolver;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        ((Salutation) value).writeTo(gson, out, nameWriter);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // readFrom fills this new instance and must consume the whole object, since read returns
        // as soon as it finishes.
        Salutation obj = new Salutation();
        NameReader indexResolver = this.indexResolver;
        obj.readFrom(gson, in, indexResolver);
        return obj;
    }
}
