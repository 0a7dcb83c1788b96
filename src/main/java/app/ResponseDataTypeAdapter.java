/*
 * Converts ResponseData to and from JSON for Gson. It handles the detail field itself and passes
 * every other field to ResponseData's toJsonBody and fromJsonField. Field names are written
 * through NameWriter and read through NameReader, which maps each name to an int id; id 18 selects
 * detail. A null object and a JSON null map to each other in both directions.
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

public final class ResponseDataTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {

    private com.google.gson.Gson gson;
    private NameReader fieldLookup;
    private NameWriter serializer;

    public ResponseDataTypeAdapter(com.google.gson.Gson paramInjector, NameReader paramFieldLookup, NameWriter paramSerializer) {
        gson = paramInjector;
        fieldLookup = paramFieldLookup;
        serializer = paramSerializer;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object value) throws IOException {
        // A null value is written as a JSON null with no object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        ResponseData paramT = (ResponseData) value;
        com.google.gson.Gson injector = gson;
        NameWriter serializer1 = serializer;
        writer.beginObject();
        com.google.gson.Gson injector1 = injector;
        NameWriter serializer2 = serializer1;
        if (paramT != paramT.detail) {
            // The name id goes first, then the value, because JsonWriter needs a name before each
            // value inside an object. The value is written by the adapter that AdapterResolver
            // picks for ResponseDetail and the current detail.
            serializer2.writeName(writer, 307);

            Class<ResponseDetail> runtimeClass = ResponseDetail.class;
            ResponseDetail clsJsonValue = paramT.detail;
            com.google.gson.TypeAdapter adapter = AdapterResolver.resolve(injector1, runtimeClass, clsJsonValue);
            com.google.gson.TypeAdapter impl = adapter;
            ResponseDetail object1 = clsJsonValue;
            impl.write(writer, object1);
        }
        // The remaining fields are written into the same open object, which is why endObject must
        // come after this call.
        paramT.toJsonBody(injector1, writer, (dzo) serializer2);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // skipValue consumes the leading null, so the caller's reader moves past it.
            reader.skipValue();
            return null;
        }
        boolean notNull = false;
        ResponseData clsObject = new ResponseData();
        com.google.gson.Gson injector = gson;
        NameReader reflectiveFieldLookup = fieldLookup;
		 /* consume the first token */
        reader.beginObject();
        ResponseData commonObject = clsObject;
        com.google.gson.Gson injector1 = injector;
        while (reader.hasNext()) {
            int field = reflectiveFieldLookup.readName(reader);
            // This peeks at the value token that follows the name to decide which branch reads it.
            notNull = reader.peek() != JsonToken.NULL;

            switch (field) {
                case 18:
                    if (notNull) {
                        commonObject.detail = (ResponseDetail) injector1.getAdapter(ResponseDetail.class).read(reader);
                    } else {
                        commonObject.detail = null;
                        // An explicit null still has to be consumed, or the next readName would
                        // land on a value instead of a name.
                        reader.nextNull();
                    }
                    break;
                default:
                    // Ids other than 18 go to fromJsonField, which has to consume their values
                    // before the loop reads the next name.
                    commonObject.fromJsonField(injector1, reader, field);
                    break;
            }
        }
        // This closes the object only after hasNext reports no more names, so the reader is left
        // just past it.
        reader.endObject();
        Object obj = commonObject;
        return (ResponseData) obj;
    }
}
