/*
 * Converts WrapperModel to and from a JSON object for Gson, with field names passed as integer ids
 * through NameWriter and NameReader instead of literal strings. The nested NestedModel field is
 * handled here, and the model's own toJsonBody$null and fromJsonField$null methods handle the rest
 * inside the same open object.
 */
package app;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;

public final class AuthenticatorTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter
{
    private com.google.gson.Gson gson;
    private NameReader fieldIds;
    private NameWriter writerHelper;

    public AuthenticatorTypeAdapter(final com.google.gson.Gson gson, final NameReader fieldIds, final NameWriter writerHelper) {
        this.gson = gson;
        this.fieldIds = fieldIds;
        this.writerHelper = writerHelper;
    }

    @Override
    public final void write(final com.google.gson.stream.JsonWriter jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        final WrapperModel model = (WrapperModel)o;
        final com.google.gson.Gson gson = this.gson;
        final NameWriter writerHelper = this.writerHelper;
        jsonWriter.beginObject();
        // always true, so the field is written even when it is null
        if ((Object)model != model.nested) {
            writerHelper.writeName(jsonWriter, 91);
            final Class<NestedModel> nestedClass = NestedModel.class;
            final NestedModel nested = model.nested;
            AdapterResolver.resolve(gson, nestedClass, nested).write(jsonWriter, nested);
        }
        // Writes the model's remaining fields into the object that is still open, so it has to run
        // before endObject.
        model.toJsonBody$null(gson, jsonWriter, (dzo)writerHelper);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // A JSON null gives a null model; skipValue consumes that null token so the reader moves
        // past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final WrapperModel model = new WrapperModel();
        final com.google.gson.Gson gson = this.gson;
        final NameReader fieldIds = this.fieldIds;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int fieldId = fieldIds.readName(jsonReader);
            // Peeked once, right after the name and before any branch consumes the value.
            final boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 27) {
                // On reading, only id 27 is taken as the nested field; every other id leaves its
                // value to the model's own field reader.
                model.fromJsonField$null(gson, jsonReader, fieldId);
            }
            else if (notNull) {
                model.nested = gson.getAdapter(NestedModel.class).read(jsonReader);
            }
            else {
                model.nested = null;
                // nextNull consumes the null so that the next hasNext call sees the following
                // name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return model;
    }
}
