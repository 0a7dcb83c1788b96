/*
 * Gson type adapter for OrderMenuCategoryResult that handles a JSON null itself and leaves
 * everything else to the result class. Writing delegates to toJson with the shared Gson and
 * NameWriter. Reading creates an empty result and lets fromJson fill it using the NameReader.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.OrderMenuCategoryResult;

import java.io.IOException;

public final class OrderMenuCategoryResultAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader fieldReader;
    private NameWriter nameWriter;

    public OrderMenuCategoryResultAdapter(com.google.gson.Gson paramGson, NameReader paramFieldIndexReader,
            NameWriter paramJsonNameWriter) {
        gson = paramGson;
        fieldReader = paramFieldIndexReader;
        nameWriter = paramJsonNameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter paramJsonWriter, Object paramObject)
            throws IOException {
        if (paramObject == null) {
            paramJsonWriter.nullValue();
            return;
        }

        OrderMenuCategoryResult orderMenuCategoryResult = (OrderMenuCategoryResult) paramObject;
        com.google.gson.Gson gson = this.gson;
        NameWriter jsonNameWriter = this.nameWriter;
        // No beginObject is written here, so toJson must write the whole JSON value itself, braces
        // included.
        orderMenuCategoryResult.toJson(gson, paramJsonWriter, jsonNameWriter);
    }

    @Override
    public final Object read(JsonReader paramJsonReader) throws IOException {
        if (paramJsonReader.peek() == JsonToken.NULL) {
            paramJsonReader.skipValue();
            return null;
        }

        OrderMenuCategoryResult orderMenuCategoryResult = new OrderMenuCategoryResult();
        com.google.gson.Gson gson = this.gson;
        NameReader jsonFieldNames = this.fieldReader;
        // Likewise, fromJson must consume the entire object from the reader, and the filled
        // instance is returned without any further check.
        orderMenuCategoryResult.fromJson(gson, paramJsonReader, jsonFieldNames);
        return orderMenuCategoryResult;
    }
}
