/*
 * Gson type adapter for getReloadAmount that matches JSON names by numeric ids. The NameReader
 * turns each incoming name into an id, and the NameWriter writes a name for an id. Only the
 * ApiResult in isWrapperType is handled here. Every other id is passed to the model's
 * fromJsonField$null, and on output the model's toJsonBody$null writes its remaining fields inside
 * the same object.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class getDEFAULT_PROTOCOLSokhttp extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldIds;
    private NameWriter serializer;

    public getDEFAULT_PROTOCOLSokhttp(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIds = nameReader;
        this.serializer = nameWriter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and yields null instead of an empty getReloadAmount.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        getReloadAmount getreloadamount = new getReloadAmount();
        Gson gson = this.gson;
        NameReader nameReader = this.fieldIds;
        int i;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            i = nameReader.readName(jsonReader);
            // The null check is taken before the switch. A null value for id 232 clears the field
            // through nextNull, and any other value is read by Gson's ApiResult adapter.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            switch (i) {
                case 232:
                    if (!z) {
                        getreloadamount.isWrapperType = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        getreloadamount.isWrapperType = (ApiResult) gson.getAdapter(ApiResult.class).read(jsonReader);
                        break;
                    }
                default:
                    // The loop relies on the model consuming the value, so the next readName finds
                    // a name and not a leftover value.
                    getreloadamount.fromJsonField$null(gson, jsonReader, i);
                    break;
            }
        }
        jsonReader.endObject();
        return getreloadamount;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        getReloadAmount getreloadamount = (getReloadAmount) obj;
        if (getreloadamount == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        NameWriter setstatusbarscrimresource = this.serializer;
        jsonWriter.beginObject();
        if (getreloadamount != getreloadamount.isWrapperType) {
            setstatusbarscrimresource.writeName(jsonWriter, 558);
            AdapterResolver.resolve(gson, ApiResult.class, getreloadamount.isWrapperType).write(jsonWriter, getreloadamount.isWrapperType);
        }
        // The model's own fields are written after isWrapperType and before endObject, so both end
        // up in one JSON object.
        getreloadamount.toJsonBody$null(gson, jsonWriter, (dzo) setstatusbarscrimresource);
        jsonWriter.endObject();
    }
}
