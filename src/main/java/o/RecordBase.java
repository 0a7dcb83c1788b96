/*
 * Reads and writes a record's fields as a JSON object with Gson's streaming API, where property
 * names arrive and leave as integer keys. read opens the object, turns each name into a key with
 * NameReader and lets readField store the matching value, skipping unknown keys. write opens an
 * object, and writeFields emits every field under a key given to NameWriter. The four string
 * fields accept a JSON null, a boolean or any value nextString accepts, while count, enabled and
 * holder go through JsonReader or Gson adapters.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public class RecordBase {
    public int count;
    public boolean enabled;
    public ValueHolder holder;
    /**
     * kind defaults to the simple name of the runtime class's superclass and title to the runtime
     * class's own simple name; for a subclass Order extending RecordBase they start as RecordBase
     * and Order until read overwrites them.
     */
    private java.lang.String kind = getClass().getSuperclass().getSimpleName();
    private java.lang.String label;
    public java.lang.String summary;
    private java.lang.String title = getClass().getSimpleName();

    protected final void readField(com.google.gson.Gson gson, JsonReader jsonReader, int fieldKey) throws IOException {
        // Null-ness is checked once up front; each branch uses it to choose between consuming a
        // null and reading a value.
        boolean hasValue = jsonReader.peek() != JsonToken.NULL;
        // Key map: 47 holder, 117 count, 160 kind, 282 enabled, 444 label, 531 title, 534 summary;
        // any other key has its value skipped whole.
        if (fieldKey != 47) {
            if (fieldKey != 117) {
                if (fieldKey != 160) {
                    if (fieldKey != 282) {
                        if (fieldKey != 444) {
                            if (fieldKey != 531) {
                                if (fieldKey != 534) {
                                    jsonReader.skipValue();
                                    return;
                                } else if (!hasValue) {
                                    // A JSON null clears summary and must still be consumed with
                                    // nextNull so the reader advances. A boolean is stored as its
                                    // text, so true becomes "true", and anything else goes through
                                    // nextString, which also returns numbers as their text. The
                                    // title, label and kind branches follow the same pattern.
                                    this.summary = null;
                                    jsonReader.nextNull();
                                    return;
                                } else if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                    this.summary = jsonReader.nextString();
                                    return;
                                } else {
                                    this.summary = Boolean.toString(jsonReader.nextBoolean());
                                    return;
                                }
                            } else if (!hasValue) {
                                this.title = null;
                                jsonReader.nextNull();
                                return;
                            } else if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                this.title = jsonReader.nextString();
                                return;
                            } else {
                                this.title = Boolean.toString(jsonReader.nextBoolean());
                                return;
                            }
                        } else if (!hasValue) {
                            this.label = null;
                            jsonReader.nextNull();
                            return;
                        } else if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            this.label = jsonReader.nextString();
                            return;
                        } else {
                            this.label = Boolean.toString(jsonReader.nextBoolean());
                            return;
                        }
                    } else if (hasValue) {
                        // The Boolean adapter comes from the Gson instance, so that instance's
                        // parsing rules apply.
                        this.enabled = gson.getAdapter(Boolean.class).read(jsonReader).booleanValue();
                        return;
                    } else {
                        // A null for enabled, like a null for count, is consumed but leaves the
                        // current value as it was instead of resetting it.
                        jsonReader.nextNull();
                        return;
                    }
                } else if (!hasValue) {
                    this.kind = null;
                    jsonReader.nextNull();
                    return;
                } else if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    this.kind = jsonReader.nextString();
                    return;
                } else {
                    this.kind = Boolean.toString(jsonReader.nextBoolean());
                    return;
                }
            } else if (hasValue) {
                try {
                    // nextInt throws NumberFormatException for values that are not exact integers;
                    // it is rethrown as Gson's JsonSyntaxException so callers see one parse-error
                    // type.
                    this.count = jsonReader.nextInt();
                    return;
                } catch (NumberFormatException e) {
                    throw new com.google.gson.JsonSyntaxException(e);
                }
            } else {
                jsonReader.nextNull();
                return;
            }
        } else if (hasValue) {
            // The nested holder object is read with Gson's ValueHolder adapter; a null clears the
            // field.
            this.holder = gson.getAdapter(ValueHolder.class).read(jsonReader);
        } else {
            this.holder = null;
            jsonReader.nextNull();
        }
    }

    public final void read(com.google.gson.Gson gson, JsonReader jsonReader, NameReader keyReader) throws IOException {
        jsonReader.beginObject();
        // Each name is turned into a key by keyReader before readField consumes its value, so
        // names and values are read in pairs until the object ends.
        while (jsonReader.hasNext()) {
            readField(gson, jsonReader, keyReader.readName(jsonReader));
        }
        jsonReader.endObject();
    }

    protected final void writeFields(com.google.gson.Gson gson, com.google.gson.stream.JsonWriter jsonWriter, NameWriter nameWriter) throws IOException {
        if ((Object) this != this.kind) {
            nameWriter.writeName(jsonWriter, 237);
            jsonWriter.value(this.kind);
        }
        if ((Object) this != this.title) {
            nameWriter.writeName(jsonWriter, 354);
            jsonWriter.value(this.title);
        }
        if ((Object) this != this.holder) {
            nameWriter.writeName(jsonWriter, 317);
            // The adapter is resolved from the declared ValueHolder type together with the current
            // holder value, then writes the nested value in place.
            final com.google.gson.TypeAdapter adapter = AdapterResolver.resolve(gson, ValueHolder.class, this.holder);
            adapter.write(jsonWriter, this.holder);
        }
        if ((Object) this != this.summary) {
            nameWriter.writeName(jsonWriter, 50);
            jsonWriter.value(this.summary);
        }
        if ((Object) this != this.label) {
            nameWriter.writeName(jsonWriter, 20);
            jsonWriter.value(this.label);
        }
        // count and enabled are written on every call, with count boxed to an Integer for
        // JsonWriter.value(Number).
        nameWriter.writeName(jsonWriter, 519);
        jsonWriter.value(java.lang.Integer.valueOf(this.count));
        nameWriter.writeName(jsonWriter, 118);
        jsonWriter.value(this.enabled);
    }

    public final void write(com.google.gson.Gson gson, com.google.gson.stream.JsonWriter jsonWriter, NameWriter nameWriter) throws IOException {
        // writeFields emits names and values only, so write supplies the enclosing object;
        // subclasses can reuse writeFields inside an object of their own.
        jsonWriter.beginObject();
        writeFields(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }
}
