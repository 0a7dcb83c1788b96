/*
 * A Gson TypeAdapter for RewardReminderResult.RewardReminder values. Writing sends null as a JSON
 * null and any other value as an empty object, with no fields written. Reading turns a JSON null
 * into null; otherwise it builds a new entry and passes the reader and name reader to the static
 * fromJson.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.RewardReminderResult;

import java.io.IOException;

public final class SwipeItemMangerImplValueBox extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldReader;
    private NameWriter fieldWriter;

    public SwipeItemMangerImplValueBox(Gson gson, NameReader fieldReader, NameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        // Any object other than a RewardReminder fails here with a ClassCastException.
        RewardReminderResult.RewardReminder value = (RewardReminderResult.RewardReminder) o;
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader moves on to the next value before null is
            // returned.
            jsonReader.skipValue();
            return null;
        }
        // RewardReminder is an inner class, so it can only be created through an enclosing
        // RewardReminderResult instance.
        RewardReminderResult.RewardReminder entry = new RewardReminderResult().new RewardReminder();
        RewardReminderResult.RewardReminder.fromJson(jsonReader, fieldReader);
        return entry;
    }
}
