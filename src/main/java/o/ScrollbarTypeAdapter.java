/*
 * Gson adapter that reads and writes ChildModel. The parent field is handled here, and every other
 * field is handed to the instance's own toJsonBody$null and fromJsonField$null methods. Field
 * names are written and read as integer codes through NameWriter and NameReader, so the codes here
 * must match the ones those helpers and the instance methods use.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class ScrollbarTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader selector;
    private NameWriter dzoSupport;

    public ScrollbarTypeAdapter(Gson gson, NameReader selector,
                                NameWriter dzoSupport) {
        this.gson = gson;
        this.selector = selector;
        this.dzoSupport = dzoSupport;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null value becomes a JSON null, and no object is opened.
        if (value == null) {
            out.nullValue();
            return;
        }
        ChildModel instance = (ChildModel) value;
        Gson gson = this.gson;
        NameWriter dzoSupport = this.dzoSupport;
        out.beginObject();
        // The parent entry is written only when parent is a different object from the instance, so
        // a self-reference does not recurse forever; a null parent is still written.
        if (instance != instance.parent) {
            // 564 is the encoded name of the parent field.
            dzoSupport.writeName(out, 564);
            ParentModel parent = instance.parent;
            // The adapter is resolved from the runtime value, while read always uses the declared
            // ParentModel adapter.
            AdapterResolver.resolve(gson, ParentModel.class, parent).write(out, parent);
        }
        // The instance writes its remaining fields itself, inside the object opened above.
        instance.toJsonBody$null(gson, out, (dzo) dzoSupport);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed and becomes a null result, not an empty ChildModel.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        ChildModel instance = new ChildModel();
        Gson gson = this.gson;
        NameReader selector = this.selector;
        in.beginObject();
        while (in.hasNext()) {
            // The selector consumes the next name and maps it to an integer code that drives the
            // switch.
            int fieldIndex = selector.readName(in);
            // The null check comes before dispatch so the parent case can clear the field without
            // calling the adapter.
            boolean isNull = in.peek() == JsonToken.NULL;
            switch (fieldIndex) {
                // 143 is the encoded index of the parent field.
                case 143: {
                    if (!isNull) {
                        TypeAdapter<ParentModel> parentAdapter = gson.getAdapter(ParentModel.class);
                        instance.parent = parentAdapter.read(in);
                    } else {
                        instance.parent = null;
                        // The null token must still be consumed, or the next readName would fail
                        // on it.
                        in.nextNull();
                    }
                    continue;
                }
                default: {
                    // Any other code goes to the instance, which must consume the value itself to
                    // keep the reader in step.
                    instance.fromJsonField$null(gson, in, fieldIndex);
                }
            }
        }
        // This closes the object only after hasNext reports no more names.
        in.endObject();
        return instance;
    }
}
