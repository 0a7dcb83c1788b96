/*
 * Converts OrderProgressResult.InvalidMenuItem to and from JSON for Gson. Writing emits each
 * property under a name chosen by a numeric index given to the NameWriter. Reading asks the
 * NameReader for an index per property name and branches on it to fill a new item. The
 * customizations list goes through Gson's adapter for the CustomizationListToken type, and the
 * other properties are handled as plain ints and strings.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderProgressResult;

import java.io.IOException;
import java.util.ArrayList;

public final class InvalidMenuItemAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldIndexer;
    private NameWriter nameWriter;

    public InvalidMenuItemAdapter(Gson gson, NameReader fieldIndexer, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null item becomes JSON null rather than an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        OrderProgressResult.InvalidMenuItem invalidMenuItem = (OrderProgressResult.InvalidMenuItem) value;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        nameWriter.writeName(jsonWriter, 450);
        // availableStock and status are written on every call, boxed to Integer, because they are
        // numbers with no null case; the other properties sit behind the checks below.
        jsonWriter.value(java.lang.Integer.valueOf(invalidMenuItem.availableStock));
        if ((Object) invalidMenuItem != invalidMenuItem.customizations) {
            nameWriter.writeName(jsonWriter, 533);
            AdapterResolver.resolve(gson, new CustomizationListToken(), invalidMenuItem.customizations).write(jsonWriter, invalidMenuItem.customizations);
        }
        if ((Object) invalidMenuItem != invalidMenuItem.id) {
            nameWriter.writeName(jsonWriter, 372);
            jsonWriter.value(invalidMenuItem.id);
        }
        nameWriter.writeName(jsonWriter, 511);
        jsonWriter.value(java.lang.Integer.valueOf(invalidMenuItem.status));
        if ((Object) invalidMenuItem != invalidMenuItem.temperature) {
            nameWriter.writeName(jsonWriter, 312);
            jsonWriter.value(invalidMenuItem.temperature);
        }
        if ((Object) invalidMenuItem != invalidMenuItem.type) {
            nameWriter.writeName(jsonWriter, 530);
            jsonWriter.value(invalidMenuItem.type);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it, and the whole item
        // comes back as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties absent from the JSON keep whatever values a freshly constructed item holds.
        OrderProgressResult.InvalidMenuItem item = new OrderProgressResult.InvalidMenuItem();
        Gson gson = this.gson;
        NameReader fieldIndexer = this.fieldIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Field names are mapped to numeric indexes by the indexer.
            int nameIndex = fieldIndexer.readName(jsonReader);
            // Peeked once per property so each branch knows whether to read a value or consume a
            // null with nextNull; otherwise the reader would still sit on that value when the next
            // name is read.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            if (nameIndex != 67) {
                if (nameIndex != 112) {
                    if (nameIndex != 137) {
                        if (nameIndex != 180) {
                            if (nameIndex != 319) {
                                if (nameIndex != 438) {
                                    // Indexes with no branch are skipped along with any nested
                                    // value, so properties this class does not map are ignored.
                                    jsonReader.skipValue();
                                } else if (z) {
                                    // String properties also accept a JSON boolean, turned into
                                    // "true" or "false", and nextString returns a JSON number as
                                    // its text, so 42 gives "42".
                                    item.id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                } else {
                                    item.id = null;
                                    jsonReader.nextNull();
                                }
                            } else if (z) {
                                try {
                                    // nextInt fails with NumberFormatException on a value such as
                                    // 1.5 or "abc"; rethrowing it as JsonSyntaxException reports
                                    // it as a Gson parse error.
                                    item.status = jsonReader.nextInt();
                                } catch (NumberFormatException e) {
                                    throw new JsonSyntaxException(e);
                                }
                            } else {
                                // For the int properties a null is only consumed, so status keeps
                                // the item's initial value instead of being cleared.
                                jsonReader.nextNull();
                            }
                        } else if (z) {
                            // Read through the adapter Gson resolves for CustomizationListToken's
                            // type, then cast to ArrayList.
                            item.customizations = (ArrayList) gson.getAdapter(new CustomizationListToken()).read(jsonReader);
                        } else {
                            item.customizations = null;
                            jsonReader.nextNull();
                        }
                    } else if (z) {
                        try {
                            item.availableStock = jsonReader.nextInt();
                        } catch (NumberFormatException e2) {
                            throw new JsonSyntaxException(e2);
                        }
                    } else {
                        jsonReader.nextNull();
                    }
                } else if (z) {
                    item.type = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    item.type = null;
                    jsonReader.nextNull();
                }
            } else if (z) {
                item.temperature = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                item.temperature = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return item;
    }
}
