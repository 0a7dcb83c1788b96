/*
 * Converts RegisterOptionResult.Card to and from JSON for Gson, with field names passed as integer
 * codes through the supplied NameWriter and NameReader. Writing emits id, name and nameAlt in that
 * order; reading fills a new Card and ignores unknown codes. JSON null maps to a null card both
 * ways.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.RegisterOptionResult;

import java.io.IOException;

public final class CardTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {

    private NameWriter nameWriter;

    private NameReader idFactory;

    private Gson gson;

    public CardTypeAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.idFactory = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();

            return;
        }

        RegisterOptionResult.Card card = (RegisterOptionResult.Card) value;
        NameWriter appender = this.nameWriter;

        out.beginObject();

        // A card is never its own field, so every field is written, nulls included
        if ((Object) card != card.id) {
            // Each field is written as a name code from the NameWriter followed by its string
            // value; a null field becomes JSON null.
            appender.writeName(out, 372);
            out.value(card.id);
        }
        if ((Object) card != card.name) {
            appender.writeName(out, 526);
            out.value(card.name);
        }
        if ((Object) card != card.nameAlt) {
            appender.writeName(out, 400);
            out.value(card.nameAlt);
        }

        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A top-level JSON null is consumed so the reader moves past it, and no Card is built.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        RegisterOptionResult.Card result = new RegisterOptionResult.Card();

        NameReader readerAdapter = idFactory;

        in.beginObject();

        while (in.hasNext()) {
            int field = readerAdapter.readName(in);
            // Checked before the field switch so that a null value can be consumed by the shared
            // nextNull at the end of the loop.
            boolean hasValue = in.peek() != JsonToken.NULL;

            if (field == 11) {
                if (hasValue) {
                    // A boolean token is accepted and stored as the string "true" or "false"; any
                    // other token must be readable by nextString.
                    result.name = in.peek() != JsonToken.BOOLEAN ? in.nextString()
                            : Boolean.toString(in.nextBoolean());
                    continue;
                }
                result.name = null;
            } else if (field == 411) {
                if (hasValue) {
                    result.nameAlt = in.peek() != JsonToken.BOOLEAN ? in.nextString()
                            : Boolean.toString(in.nextBoolean());
                    continue;
                }
                result.nameAlt = null;
            } else if (field == 438) {
                if (hasValue) {
                    result.id = in.peek() != JsonToken.BOOLEAN ? in.nextString()
                            : Boolean.toString(in.nextBoolean());
                    continue;
                }
                result.id = null;
            } else {
                // Unrecognized name codes skip their whole value, nested objects or arrays
                // included, and continue so that nextNull is not reached.
                in.skipValue();
                continue;
            }

            in.nextNull();
        }

        in.endObject();

        return result;
    }
}
