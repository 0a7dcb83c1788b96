/*
 * Gson TypeAdapter for StatusResult that hands the field work to the object itself. read creates
 * an empty StatusResult and lets readFrom fill it from the JsonReader, and write hands the object
 * to writeTo. Both pass along the Gson instance and the name-reading or name-writing strategy
 * given to the constructor.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StatusResultAdapter extends TypeAdapter<StatusResult> implements GeneratedTypeAdapter {

    @Override
    public final void write(JsonWriter outJsonWriter, StatusResult aty) throws IOException {
        // A null object is written as JSON null and writeTo is not called.
        if (aty == null) {
            outJsonWriter.nullValue();
            return;
        }
        aty.writeTo(this.gson, outJsonWriter, this.writeStrategy);
    }

    private com.google.gson.Gson gson;
    private NameReader readStrategy;
    private NameWriter writeStrategy;

    public StatusResultAdapter(com.google.gson.Gson gson2, NameReader tread, NameWriter twrite) {
        this.gson = gson2;
        this.readStrategy = tread;
        this.writeStrategy = twrite;
    }

    @Override
    public final StatusResult read(JsonReader inJsonReader) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it, and it maps to a
        // null result.
        if (inJsonReader.peek() == JsonToken.NULL) {
            inJsonReader.skipValue();
            return null;
        }
        StatusResult aty = new StatusResult();
        aty.readFrom(this.gson, inJsonReader, this.readStrategy);
        return aty;
    }


}
