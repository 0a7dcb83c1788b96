/*
 * Gson adapter for JsonModel that handles only the part property itself and hands every other
 * property to the model's own generated methods. On write, part goes out first under name id 498,
 * followed by whatever toJsonBody$null emits inside the same object. On read, id 564 fills part
 * and every other id goes to fromJsonField$null.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class SetReadBytesTotalAdapter extends com.google.gson.TypeAdapter
    implements GeneratedTypeAdapter
{

    public SetReadBytesTotalAdapter(com.google.gson.Gson gson, NameReader fieldNamer, NameWriter writerHelper)
    {
        super();
        this.gson = gson;
        this.fieldNamer = fieldNamer;
        this.writerHelper = writerHelper;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonwriter, Object obj)
        throws IOException
    {
        if (obj == null)
        {
            jsonwriter.nullValue();
            return;
        }
        JsonModel model = (JsonModel)obj;
        com.google.gson.Gson gson1 = gson;
        NameWriter fieldNameWriter = writerHelper;
        jsonwriter.beginObject();
        // true unless the field refers to the object itself
        if ((Object)model != model.part)
        {
            fieldNameWriter.writeName(jsonwriter, 498);
            Class<JsonModelPart> partClass = JsonModelPart.class;
            JsonModelPart part = model.part;
            // part is written through an adapter resolved from Gson for JsonModelPart, so the
            // nested object follows Gson's configuration.
            AdapterResolver.resolve(gson1, partClass, part).write(jsonwriter, part);
        }
        // Called between beginObject and endObject so the model's remaining properties land in the
        // same JSON object as part.
        model.toJsonBody$null(gson1, jsonwriter, (dzo)fieldNameWriter);
        jsonwriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonreader)
        throws IOException
    {
        if (jsonreader.peek() == JsonToken.NULL)
        {
            jsonreader.skipValue();
            return null;
        }
        JsonModel model = new JsonModel();
        com.google.gson.Gson gson1 = gson;
        NameReader fieldNameReader = fieldNamer;
        jsonreader.beginObject();
        while (jsonreader.hasNext())
        {
            int fieldId = fieldNameReader.readName(jsonreader);
            boolean hasValue;
            if (jsonreader.peek() != JsonToken.NULL)
            {
                hasValue = true;
            } else
            {
                hasValue = false;
            }
            if (fieldId != 564)
            {
                // That call receives the id and is left to consume the property's value, and this
                // loop moves straight on to the next name.
                model.fromJsonField$null(gson1, jsonreader, fieldId);
                continue;
            }
            if (hasValue)
            {
                model.part = (JsonModelPart)gson1.getAdapter(JsonModelPart.class).read(jsonreader);
            } else
            {
                // A JSON null clears part and is consumed explicitly so the reader stays
                // positioned on the next name.
                model.part = null;
                jsonreader.nextNull();
            }
        }
        jsonreader.endObject();
        return model;
    }

    private com.google.gson.Gson gson;
    private NameReader fieldNamer;
    private NameWriter writerHelper;
}
