/*
 * Gson TypeAdapter that writes and reads Menu as a JSON object and leaves each field to Menu
 * itself. On output, writeFields gets the NameWriter. On input, readField gets Gson, the reader
 * and a name from NameReader. A JSON null maps to a null Menu in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.item.Menu;

import java.io.IOException;

public final class MenuTypeAdapter extends TypeAdapter<Menu> implements GeneratedTypeAdapter {
    private NameReader nameReader;
    private Gson gson;
    private NameWriter nameWriter;

    public MenuTypeAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter out, Menu value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        Menu menu = value;
        NameWriter context = this.nameWriter;

        out.beginObject();
        menu.writeFields(out, context);
        out.endObject();
    }

    @Override
    public Menu read(JsonReader in) throws IOException {
        // A JSON null is consumed with skipValue so that the reader has moved past it before null
        // is returned.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        Menu menu = new Menu();
        Gson gson = this.gson;
        NameReader itemAdapter = this.nameReader;

        in.beginObject();
        while (in.hasNext()) {
            // Each pass reads one property name through NameReader and lets Menu consume the value
            // that follows it before hasNext is checked again.
            menu.readField(gson, in, itemAdapter.readName(in));
        }
        in.endObject();
        return menu;
    }
}
