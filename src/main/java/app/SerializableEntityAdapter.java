/*
 * Gson TypeAdapter for SerializableEntity that handles only null itself and leaves the fields to
 * the entity. write hands the entity the Gson, the writer and the NameWriter. read builds an empty
 * entity and lets it fill itself from the reader with the NameReader.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class SerializableEntityAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldNameReader;
    private NameWriter fieldNames;

    public SerializableEntityAdapter(Gson gson, NameReader fieldNameReader, NameWriter fieldNames) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNames = fieldNames;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null entity is written as JSON null without calling into the entity.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((SerializableEntity) obj).writeTo(this.gson, jsonWriter, this.fieldNames);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed and read as null instead of as an empty entity.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        SerializableEntity entity = new SerializableEntity();
        entity.readFrom(this.gson, reader, this.fieldNameReader);
        return entity;
    }
}
