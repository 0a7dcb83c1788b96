package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

/**
 * Gson adapter for getReloadAmount. Field id 232 goes to isWrapperType, and every other field goes
 * to the object's own reader.
 */
public final class getDEFAULT_PROTOCOLSokhttp extends TypeAdapter implements showErrorNotification {
    private Gson gson;
    private onTextChanged fieldIds;
    private setStatusBarScrimResource serializer;

    public getDEFAULT_PROTOCOLSokhttp(Gson gson, onTextChanged onTextChanged, setStatusBarScrimResource setStatusBarScrimResource) {
        this.gson = gson;
        this.fieldIds = onTextChanged;
        this.serializer = setStatusBarScrimResource;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null reads as a null object, not an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        getReloadAmount getreloadamount = new getReloadAmount();
        Gson gson = this.gson;
        onTextChanged onTextChanged = this.fieldIds;
        int i;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // fieldIds turns each JSON name into an int id. Only 232 is handled here.
            i = onTextChanged.getDrawableState(jsonReader);
            // Checked before reading, so an explicit null clears the field and consumes the token.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            switch (i) {
                case 232:
                    if (!z) {
                        getreloadamount.isWrapperType = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        getreloadamount.isWrapperType = (checkUpgradeSuccessokhttp) gson.getAdapter(checkUpgradeSuccessokhttp.class).read(jsonReader);
                        break;
                    }
                default:
                    // The value has to be consumed there, or the next hasNext and name read would
                    // fail.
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
        setStatusBarScrimResource setstatusbarscrimresource = this.serializer;
        jsonWriter.beginObject();
        if (getreloadamount != getreloadamount.isWrapperType) {
            setstatusbarscrimresource.isWrapperType(jsonWriter, 558);
            isValidVersion.getDrawableState(gson, checkUpgradeSuccessokhttp.class, getreloadamount.isWrapperType).write(jsonWriter, getreloadamount.isWrapperType);
        }
        // The remaining fields are written inside the same object, so this must come before
        // endObject.
        getreloadamount.toJsonBody$null(gson, jsonWriter, (dzo) setstatusbarscrimresource);
        jsonWriter.endObject();
    }
}
