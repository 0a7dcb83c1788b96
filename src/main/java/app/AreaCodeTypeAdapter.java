/*
 * Converts RegisterOptionResult.AreaCode objects to and from JSON for Gson, with three string
 * fields: id, name and nameAlt. Writing goes through nameWriter, which emits each field's key from
 * a numeric index. Reading goes through fieldIndex, which maps each incoming key to a number that
 * picks the field to fill. The two directions use different numbers for the same field, so the
 * writer and reader mappings have to stay paired with these constants.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.RegisterOptionResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

// Field names are written and matched through numeric indices instead of literal names.
public final class AreaCodeTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    /**
     * Turns each incoming property name into the int that read() dispatches on.
     */
    private NameReader fieldIndex;
    private Gson gson;
    /**
     * Emits a property name given its int index; in this class only write() uses it.
     */
    private NameWriter nameWriter;

    public AreaCodeTypeAdapter(Gson gson, NameReader fieldIndex, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndex = fieldIndex;
        this.nameWriter = nameWriter;
    }

    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RegisterOptionResult.AreaCode areaCode = (RegisterOptionResult.AreaCode) obj;
        NameWriter writer = this.nameWriter;
        jsonWriter.beginObject();
        if ((Object) areaCode != areaCode.id) {
            // Key index for id when writing; read() expects 438 for the same field, not 372.
            writer.writeName(jsonWriter, 372);
            jsonWriter.value(areaCode.id);
        }
        if ((Object) areaCode != areaCode.name) {
            writer.writeName(jsonWriter, 526);
            jsonWriter.value(areaCode.name);
        }
        if ((Object) areaCode != areaCode.nameAlt) {
            writer.writeName(jsonWriter, 400);
            jsonWriter.value(areaCode.nameAlt);
        }
        jsonWriter.endObject();
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null AreaCode, and skipValue consumes the token so the reader stays
        // positioned for the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RegisterOptionResult.AreaCode areaCode = new RegisterOptionResult.AreaCode();
        NameReader reader = this.fieldIndex;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = reader.readName(jsonReader);
            // Checked before dispatch so that an explicit null clears the field and is consumed
            // with nextNull instead of being read as a string.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Index 11 fills name, 411 fills nameAlt and 438 fills id; any other index has its
            // value skipped, and a repeated key overwrites the earlier value.
            if (fieldId != 11) {
                if (fieldId != 411) {
                    if (fieldId != 438) {
                        jsonReader.skipValue();
                    } else if (hasValue) {
                        // nextString also accepts a number token, so 7 becomes "7"; a boolean
                        // token is turned into "true" or "false" because nextString would reject
                        // it.
                        areaCode.id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        areaCode.id = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    areaCode.nameAlt = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    areaCode.nameAlt = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                areaCode.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                areaCode.name = null;
                jsonReader.nextNull();
            }
        }
        // Fields absent from the JSON keep whatever the no-argument constructor set.
        jsonReader.endObject();
        return areaCode;
    }
}
