/*
 * Maps the member level value to a numeric name id through the shared NameReader and NameWriter,
 * with GOLD as the only level it recognizes; other Gson state is stored but unused here.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.GlobalClass;

import java.io.IOException;

public final class MemberLevelAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldReader;
    private NameWriter fieldWriter;

    public MemberLevelAdapter(Gson gson, NameReader fieldReader, NameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        int id;
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        NameWriter fieldWriter = this.fieldWriter;
        // GOLD is handed to writeName as id 404 and any other level as -1.
        if (obj == GlobalClass.MemberLevel.GOLD) {
            id = 404;
        } else {
            id = -1;
        }
        fieldWriter.writeName(jsonWriter, id);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Any id other than 184 reads as null; JSON null is not peeked for here, so it reaches
        // readName like any other token.
        if (this.fieldReader.readName(jsonReader) != 184) {
            return null;
        }
        return GlobalClass.MemberLevel.GOLD;
    }
}
