/*
 * Converts ExceptionHolder to and from a JSON object whose keys pass through NameWriter and
 * NameReader as numeric indices. write emits the exception entry and then hands the same
 * JsonWriter to the holder's toJsonBody$null for its other fields, all inside one
 * beginObject/endObject pair. read fills a new holder key by key. It handles the exception key
 * itself and passes every other index to the holder's fromJsonField$null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class ExceptionHolderAdapter extends TypeAdapter<ExceptionHolder> implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldNameResolver;
    private NameWriter fieldNameWriter;

    public ExceptionHolderAdapter(Gson gson, NameReader fieldNameResolver, NameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    public final void write(JsonWriter out, ExceptionHolder instance) throws IOException {
        if (instance == null) {
            out.nullValue();
            return;
        }
        Gson gson = this.gson;
        NameWriter fieldNameWriter = this.fieldNameWriter;
        out.beginObject();
        if ((Object) instance != instance.exception) {
            fieldNameWriter.writeName(out, 364);
            Class<ArrayStoreException> exceptionType = ArrayStoreException.class;
            ArrayStoreException arrayStoreException = instance.exception;
            // AdapterResolver picks the adapter from the shared Gson using both the declared
            // ArrayStoreException type and the current value.
            AdapterResolver.resolve(gson, exceptionType, arrayStoreException).write(out, arrayStoreException);
        }
        // Runs after the exception entry and before endObject, so the holder's own entries land in
        // the same JSON object.
        instance.toJsonBody$null(gson, out, (dzo) fieldNameWriter);
        out.endObject();
    }

    public final ExceptionHolder read(JsonReader in) throws IOException {
        boolean hasValue;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        ExceptionHolder holder = new ExceptionHolder();
        Gson gson = this.gson;
        NameReader fieldNameResolver = this.fieldNameResolver;
        in.beginObject();
        while (in.hasNext()) {
            // the resolver maps each field name to a numeric index
            int fieldIndex = fieldNameResolver.readName(in);
            if (in.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            switch (fieldIndex) {
                // On the read side index 19 fills the exception field, while write names it with
                // 364, so reader and writer numberings are not interchangeable.
                case 19:
                    if (hasValue) {
                        holder.exception = (ArrayStoreException) gson.getAdapter(ArrayStoreException.class).read(in);
                        continue;
                    } else {
                        holder.exception = null;
                        // A break, rather than continue, sends control to nextNull below so the
                        // JSON null is consumed before the next name is read.
                        break;
                    }
                default:
                    // Every other index goes to the holder, which has to consume the value itself
                    // or the next readName would land on a value instead of a name.
                    holder.fromJsonField$null(gson, in, fieldIndex);
                    continue;
            }
            in.nextNull();
        }
        in.endObject();
        return holder;
    }
}
