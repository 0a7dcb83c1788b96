/*
 * Gson TypeAdapter for PerformClick that hands the work to the object itself. write calls writeTo
 * with the Gson and the name bindings. read creates an empty PerformClick and fills it through
 * readFrom using the field factory. A JSON null maps to a Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PerformClickTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldFactory factory;
    private NameWriter bindings;

    public PerformClickTypeAdapter(Gson gson, FieldFactory factory, NameWriter bindings) {
        this.gson = gson;
        this.factory = factory;
        this.bindings = bindings;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((PerformClick) value).writeTo(this.gson, out, this.bindings);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // The null token is consumed with skipValue before returning, so the reader moves past it
        // for the next value.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        PerformClick performClick = new PerformClick();
        performClick.readFrom(this.gson, in, this.factory);
        return performClick;
    }
}
