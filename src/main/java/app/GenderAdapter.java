/*
 * Gson TypeAdapter that writes and reads RegisterOptionResult.Gender objects field by field
 * instead of through reflection. Field names pass through the shared NameWriter and NameReader,
 * which map between JSON names and integer ids. write emits the id, name and nameAlt strings, and
 * read fills a new Gender from whichever known ids appear. Each of the three fields is read as a
 * string: a JSON boolean becomes "true" or "false", and a JSON null is stored as null.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.RegisterOptionResult.Gender;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class GenderAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldNames;
    private NameWriter nameWriter;

    public GenderAdapter(Gson gson, NameReader fieldNames, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        Gender value = (Gender) object;
        NameWriter context = this.nameWriter;
        writer.beginObject();
        if ((Object) value != value.id) {
            // writeName emits the JSON property name that the NameWriter ties to this integer, and
            // the value is written after it.
            context.writeName(writer, 372);
            writer.value(value.id);
        }
        if ((Object) value != value.name) {
            context.writeName(writer, 526);
            writer.value(value.name);
        }
        if ((Object) value != value.nameAlt) {
            context.writeName(writer, 400);
            writer.value(value.nameAlt);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A top-level JSON null yields null rather than an empty Gender, and skipValue consumes
        // the null token.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        Gender instance = new com.jaldara.revamp.net.result.RegisterOptionResult.Gender();
        NameReader fields = this.fieldNames;
        reader.beginObject();
        while (reader.hasNext()) {
            // readName consumes the property name and turns it into the integer id that the switch
            // dispatches on.
            int fieldId = fields.readName(reader);
            // Peeking once lets each case choose between reading a value and consuming an explicit
            // null. The null must be taken with nextNull, or the reader would stay stuck on that
            // token.
            boolean peeked = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 11:
                    if (peeked) {
                        // A boolean token is converted with Boolean.toString, so true becomes
                        // "true". Strings, and numbers too, go through nextString, which Gson's
                        // JsonReader accepts for numeric tokens.
                        instance.name = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        instance.name = null;
                        reader.nextNull();
                        break;
                    }
                case 411:
                    if (peeked) {
                        instance.nameAlt = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        instance.nameAlt = null;
                        reader.nextNull();
                        break;
                    }
                case 438:
                    if (peeked) {
                        instance.id = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        instance.id = null;
                        reader.nextNull();
                        break;
                    }
                default:
                    // Unknown ids are dropped with skipValue, which also discards nested objects
                    // or arrays, so extra JSON fields do not break parsing.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return instance;
    }
}
