/*
 * Gson TypeAdapter that turns a FreeUpgrade into a JSON object with two string properties and
 * back. Property names go through the injected NameWriter and NameReader, which work in integer
 * ids. Write hands over an id and the writer emits the name. Read gets an id back for each
 * property and dispatches on it. The Gson instance is stored but used by neither method. A null
 * FreeUpgrade is written as JSON null, and a JSON null is read back as a null FreeUpgrade.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderItemResult.FreeUpgrade;

import java.io.IOException;

public final class FreeUpgradeAdapter extends TypeAdapter<FreeUpgrade> implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public FreeUpgradeAdapter(com.google.gson.Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, FreeUpgrade value) throws IOException {
        // Null is written as a JSON null literal rather than an empty object, which matches what
        // read accepts.
        if (value == null) {
            writer.nullValue();
        } else {
            FreeUpgrade upgrade = value;
            NameWriter nameWriter = this.nameWriter;
            writer.beginObject();
            // An object never equals its own string field, so both fields are always written
            if ((Object) upgrade != upgrade.description) {
                // Name id 214 is passed to nameWriter, which writes the property name. The
                // description value follows, and a null description becomes a JSON null.
                nameWriter.writeName(writer, 214);
                writer.value(upgrade.description);
            }

            if ((Object) upgrade != upgrade.expiryDate) {
                // expiryDate goes out under name id 114 in the same way.
                nameWriter.writeName(writer, 114);
                writer.value(upgrade.expiryDate);
            }

            writer.endObject();
        }
    }

    @Override
    public final FreeUpgrade read(JsonReader reader) throws IOException {
        // The null token is consumed before returning so the reader is left past it for the
        // caller.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            // FreeUpgrade is an inner class, so an OrderItemResult is created only to act as its
            // enclosing instance.
            FreeUpgrade upgrade = new com.jaldara.revamp.net.result.OrderItemResult().new FreeUpgrade();
            NameReader nameReader = this.nameReader;
            reader.beginObject();

            while(reader.hasNext()) {
                // readName consumes the property name and returns its integer id. hasValue records
                // whether the value is anything other than a JSON null.
                int fieldIndex = nameReader.readName(reader);
                boolean hasValue = false;
                if (reader.peek() != JsonToken.NULL) {
                    hasValue = true;
                }

                // Id 40 fills expiryDate and id 545 fills description. Any other id has its value
                // skipped, so unknown properties are ignored without error.
                if (fieldIndex != 40) {
                    if (fieldIndex != 545) {
                        reader.skipValue();
                        continue;
                    }

                    if (hasValue) {
                        // A JSON boolean is stored as its text, so true becomes "true". Other
                        // tokens go through nextString, which also accepts numbers as text and
                        // throws on objects or arrays.
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            upgrade.description = reader.nextString();
                            continue;
                        }

                        upgrade.description = Boolean.toString(reader.nextBoolean());
                        continue;
                    }

                    // An explicit null clears description, and nextNull consumes the token so the
                    // loop can read the next name.
                    upgrade.description = null;
                    reader.nextNull();
                    continue;
                }

                if (hasValue) {
                    // expiryDate follows the same boolean-to-text and nextString rules as
                    // description.
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        upgrade.expiryDate = reader.nextString();
                        continue;
                    }

                    upgrade.expiryDate = Boolean.toString(reader.nextBoolean());
                    continue;
                }

                upgrade.expiryDate = null;
                reader.nextNull();
            }

            // endObject needs every property consumed, which the skip branch ensures for unknown
            // ones.
            reader.endObject();
            return upgrade;
        }
    }
}
