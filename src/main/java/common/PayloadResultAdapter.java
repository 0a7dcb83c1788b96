/*
 * Converts PayloadResult to and from JSON for Gson, using the name reader and writer to map
 * between JSON names and integer field ids. The adapter handles the payload field itself and
 * delegates every other field to the result's generated body writer and field reader, so both
 * directions share one object layout. A JSON null maps to a null result and back.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;

public final class PayloadResultAdapter extends TypeAdapter implements GeneratedTypeAdapter
{
    private Gson gson;
    private NameReader nameReader;
    private NameWriter flagWriter;

    public PayloadResultAdapter(Gson gson, NameReader nameReader, NameWriter flagWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.flagWriter = flagWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        PayloadResult object = (PayloadResult)value;
        Gson context = this.gson;
        NameWriter flag = this.flagWriter;
        out.beginObject();
        // The payload goes out first under name id 86, through an adapter resolved from its
        // declared class and runtime value.
        if (object != object.payload) {
            flag.writeName(out, 86);
            Class<Payload> type = Payload.class;
            Payload object2 = object.payload;
            AdapterResolver.resolve(context, type, object2).write(out, object2);
        }
        // The name writer is cast to dzo here, so a writer of another type throws
        // ClassCastException.
        object.toJsonBody$null(context, out, (dzo) flag);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        PayloadResult object = new PayloadResult();
        Gson context = this.gson;
        NameReader reader = this.nameReader;
        in.beginObject();
        while (in.hasNext()) {
            int j = reader.readName(in);
            boolean JsonNotNull = in.peek() != JsonToken.NULL;
            // Field id 546 is the payload; every other field goes to the generated reader.
            if (j != 546) {
                object.fromJsonField$null(context, in, j);
            } else if (JsonNotNull) {
                object.payload = context.getAdapter(Payload.class).read(in);
            } else {
                object.payload = null;
                // Consuming the null token keeps the reader positioned at the next name.
                in.nextNull();
            }
        }
        in.endObject();
        return object;
    }
}
