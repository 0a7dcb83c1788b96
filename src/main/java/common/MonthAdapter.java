/*
 * Gson TypeAdapter for the registration Month option that handles each field in code. write emits
 * id, name and nameAlt under numeric name ids from the NameWriter. read maps each incoming name to
 * an id through the NameReader and fills the matching string field, skipping values whose id it
 * does not handle. A JSON null maps to a Java null in both directions.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.RegisterOptionResult.Month;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class MonthAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public MonthAdapter(final Gson gson, final NameReader nameReader, final NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        final Month month = (Month)o;
        final NameWriter nameWriter = this.nameWriter;
        // Output order is fixed as id, name, nameAlt.
        jsonWriter.beginObject();
        // identity checks against the object itself always pass, so every field is written, even when null
        if ((Object) month != month.id) {
            nameWriter.writeName(jsonWriter, 372);
            jsonWriter.value(month.id);
        }
        if ((Object) month != month.name) {
            nameWriter.writeName(jsonWriter, 526);
            jsonWriter.value(month.name);
        }
        if ((Object) month != month.nameAlt) {
            nameWriter.writeName(jsonWriter, 400);
            jsonWriter.value(month.nameAlt);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            // Month is constructed as a static nested type, so no enclosing instance is needed.
            final Month month = new com.jaldara.revamp.net.result.RegisterOptionResult.Month();
            final NameReader nameReader = this.nameReader;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Only the name is consumed here; its value is still waiting in the reader.
                final int fieldId = nameReader.readName(jsonReader);
                // Peeked before the switch so each case can choose between reading a string and
                // consuming a null.
                final boolean hasValue = jsonReader.peek() != JsonToken.NULL;
                switch (fieldId) {
                    default: {
                        // An unknown id has its whole value skipped, including any nested object
                        // or array, so the next readName lands on a name.
                        jsonReader.skipValue();
                        continue;
                    }
                    case 438: {
                        if (hasValue) {
                            java.lang.String id;
                            // A boolean is accepted and stored as its text, so false becomes
                            // "false"; a number arrives through nextString as its text.
                            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                                id = Boolean.toString(jsonReader.nextBoolean());
                            }
                            else {
                                id = jsonReader.nextString();
                            }
                            month.id = id;
                            continue;
                        }
                        // An explicit null clears the field, and the null token is consumed to
                        // keep the reader aligned.
                        month.id = null;
                        jsonReader.nextNull();
                        continue;
                    }
                    case 411: {
                        if (hasValue) {
                            java.lang.String nameAlt;
                            // Same boolean-or-string rule as for id, applied to the alternate
                            // name.
                            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                                nameAlt = Boolean.toString(jsonReader.nextBoolean());
                            }
                            else {
                                nameAlt = jsonReader.nextString();
                            }
                            month.nameAlt = nameAlt;
                            continue;
                        }
                        month.nameAlt = null;
                        jsonReader.nextNull();
                        continue;
                    }
                    case 11: {
                        if (hasValue) {
                            java.lang.String name;
                            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                                name = Boolean.toString(jsonReader.nextBoolean());
                            }
                            else {
                                name = jsonReader.nextString();
                            }
                            month.name = name;
                            continue;
                        }
                        month.name = null;
                        jsonReader.nextNull();
                        continue;
                    }
                }
            }
            // Closes the object after every pair has been consumed.
            jsonReader.endObject();
            return month;
        }
        // A JSON null in place of the object is consumed, and null is returned.
        jsonReader.skipValue();
        return null;
    }
}
