/*
 * Gson TypeAdapter that converts ExpandListenerModel to and from a JSON object. It handles the
 * cardTarget field itself and passes every other field to the model's toJsonBody$null and
 * fromJsonField$null. Field names go through NameWriter and NameReader as numeric indices instead
 * of string literals. A JSON null maps to a null model in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.guardsquare.dexguard.dzo;

import java.io.IOException;

public final class ExpandListenerAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private NameReader indexResolver;
    private Gson gson;
    private NameWriter nameWriter;

    public ExpandListenerAdapter(Gson gson, NameReader indexResolver, NameWriter nameWriter) {
        this.gson = gson;
        this.indexResolver = indexResolver;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        ExpandListenerModel obj = (ExpandListenerModel) value;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // Reference check only, so a null target is written as well
        if ((Object) obj != obj.cardTarget) {
            nameWriter.writeName(out, 205);
            Class<CardTarget> targetClass = CardTarget.class;
            CardTarget target = obj.cardTarget;
            // The adapter used here is chosen by AdapterResolver from the gson instance, the
            // CardTarget class and the target value.
            AdapterResolver.resolve(gson, targetClass, target).write(out, target);
        }
        obj.toJsonBody$null(gson, out, (dzo) nameWriter);
        out.endObject();
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        ExpandListenerModel obj = new ExpandListenerModel();
        Gson gson = this.gson;
        NameReader indexResolver = this.indexResolver;
        in.beginObject();
        while (in.hasNext()) {
            int nextIndex = indexResolver.readName(in);
            // Checked before the switch so each branch can consume an explicit null with nextNull
            // instead of handing it to an adapter.
            boolean nextNotNull = in.peek() != JsonToken.NULL;
            switch (nextIndex) {
                case 139: {
                    if (nextNotNull) {
                        obj.cardTarget =
                            (CardTarget) gson.getAdapter(CardTarget.class)
                                .read(in);
                    } else {
                        obj.cardTarget = null;
                        in.nextNull();
                    }
                    break;
                }
                // Any other index goes to the model, which must consume that value itself, or the
                // next readName call would land on the wrong token.
                default: obj.fromJsonField$null(gson, in, nextIndex);
            }
        }
        in.endObject();
        return obj;
    }
}
