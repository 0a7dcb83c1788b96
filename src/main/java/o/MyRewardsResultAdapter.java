/*
 * Gson TypeAdapter for MyRewardsResult that deals with JSON null itself and leaves the object body
 * to the result's own writeJson and readJson methods. The shared Gson instance travels with both
 * calls, along with the NameWriter on write and the NameReader on read, so field naming stays
 * consistent with the other adapters that use them.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.MyRewardsResult;

import java.io.IOException;

public final class MyRewardsResultAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            // A null object is written as a JSON null, which read maps back to null.
            jsonWriter.nullValue();
        } else {
            ((MyRewardsResult) obj).writeJson(this.gson, jsonWriter, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token so the next read starts after it.
            jsonReader.skipValue();
            return null;
        }
        // The fresh instance is handed to readJson to be filled from the reader, then returned.
        MyRewardsResult myRewardsResult = new MyRewardsResult();
        myRewardsResult.readJson(this.gson, jsonReader, this.nameReader);
        return myRewardsResult;
    }

    public MyRewardsResultAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }
}
