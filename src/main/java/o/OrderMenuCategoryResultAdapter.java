package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.OrderMenuCategoryResult;

import java.io.IOException;

/**
 * Adapter that delegates all member handling to OrderMenuCategoryResult. It emits no braces
 * itself, so writeTo and readFrom must handle the complete JSON value.
 */
public final class OrderMenuCategoryResultAdapter extends com.google.gson.TypeAdapter implements AdapterMarker {
    private com.google.gson.Gson gson;
    private FieldIndexReader fieldReader;
    private JsonNameWriter nameWriter;

    public OrderMenuCategoryResultAdapter(com.google.gson.Gson paramGson, FieldIndexReader paramFieldIndexReader,
            JsonNameWriter paramJsonNameWriter) {
        gson = paramGson;
        fieldReader = paramFieldIndexReader;
        nameWriter = paramJsonNameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter paramJsonWriter, Object paramObject)
            throws IOException {
        // Null is handled here, so writeTo is never called with a null receiver.
        if (paramObject == null) {
            paramJsonWriter.nullValue();
            return;
        }

        OrderMenuCategoryResult orderMenuCategoryResult = (OrderMenuCategoryResult) paramObject;
        com.google.gson.Gson gson = this.gson;
        JsonNameWriter jsonNameWriter = this.nameWriter;
        orderMenuCategoryResult.writeTo(gson, paramJsonWriter, jsonNameWriter);
    }

    @Override
    public final Object read(JsonReader paramJsonReader) throws IOException {
        // The null token is consumed here, and readFrom only runs when a non-null value follows.
        if (paramJsonReader.peek() == JsonToken.NULL) {
            paramJsonReader.skipValue();
            return null;
        }

        OrderMenuCategoryResult orderMenuCategoryResult = new OrderMenuCategoryResult();
        com.google.gson.Gson gson = this.gson;
        FieldIndexReader jsonFieldNames = this.fieldReader;
        orderMenuCategoryResult.readFrom(gson, paramJsonReader, jsonFieldNames);
        return orderMenuCategoryResult;
    }
}
