/*
 * Gson type adapter that turns setEnterTransition objects into JSON and back by passing the shared
 * Gson instance and the key writer or key reader to the object's own cancel overloads. A JSON null
 * and a null object map onto each other; otherwise the adapter just creates the empty instance on
 * read and leaves all field handling to that class.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class isMotionEventSplittingEnabled extends TypeAdapter implements GeneratedTypeAdapter {

    private NameWriter keyWriter;

    private Gson gson;

    private NameReader keyReader;

    public isMotionEventSplittingEnabled(Gson gson, NameReader keyReader, NameWriter keyWriter) {
        this.gson = gson;
        this.keyReader = keyReader;
        this.keyWriter = keyWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        setEnterTransition transition = (setEnterTransition) obj;
        if (transition == null) {
            jsonWriter.nullValue();
        } else {
            transition.cancel(this.gson, jsonWriter, this.keyWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token is consumed so the stream stays positioned after it.
            jsonReader.skipValue();
            return null;
        }
        setEnterTransition transition = new setEnterTransition();
        transition.cancel(this.gson, jsonReader, this.keyReader);
        return transition;
    }
}
