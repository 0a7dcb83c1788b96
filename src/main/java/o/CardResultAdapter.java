/*
 * Serializes a string value and a SetDefaultCardResult into one JSON object, naming keys through
 * NameWriter by integer id, then lets the ApiResult base add its own fields to the same object.
 * read walks the object key by key, resolving each name to an id with NameReader, fills the two
 * own fields and sends every other id to the base class.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.SetDefaultCardResult;

import java.io.IOException;

/**
 * Model with a string field and a SetDefaultCardResult, written and read by numeric field indices
 * through NameWriter and NameReader.
 */
public class CardResultAdapter extends ApiResult {
    public java.lang.String stringValue;
    private SetDefaultCardResult defaultCardResult;

    public CardResultAdapter() {
    }

    public final void write(Gson gson, JsonWriter writer, NameWriter resource)
            throws IOException {
        writer.beginObject();
        // The comparison is always true, so both fields are written even when null.
        if ((Object) this != this.stringValue) {
            resource.writeName(writer, 468);
            writer.value(stringValue);
        }

        if ((Object) this != this.defaultCardResult) {
            resource.writeName(writer, 56);
            TypeAdapter adapter = AdapterResolver.resolve(gson, SetDefaultCardResult.class,
                    defaultCardResult);
            adapter.write(writer, this.defaultCardResult);
        }

        // Base fields are written after the two own fields and before endObject, so all share one
        // JSON object.
        this.writeBaseFields(gson, writer, resource);

        writer.endObject();
    }

    public final void read(Gson gson, JsonReader reader, NameReader namer) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int key = namer.readName(reader);

            // The NULL peek comes before dispatch so each branch can consume a null with nextNull
            // and leave the reader at the next name.
            boolean isNotNULL = true;
            if (reader.peek() == JsonToken.NULL) {
                isNotNULL = false;
            }

            switch (key) {
                case 515:
                    if (isNotNULL) {
                        // A boolean token is kept as text, for example true becomes "true";
                        // strings and numbers go through nextString.
                        this.stringValue = reader.peek() == JsonToken.BOOLEAN
                                ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                    } else {
                        this.stringValue = null;
                        reader.nextNull();
                    }
                    break;
                case 553:
                    if (isNotNULL) {
                        this.defaultCardResult = gson.getAdapter(SetDefaultCardResult.class).read(reader);
                    } else {
                        this.defaultCardResult = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Any id other than 515 or 553 goes to the base class, which must consume that
                    // value or the loop would read it as the next name.
                    this.readBaseField(gson, reader, key);
            }
        }
        reader.endObject();
    }
}
