/*
 * Gson TypeAdapter for EReceiptDetailResult.StoreItem, with name, address and int id fields. Field
 * names are written and read as integer indices through NameWriter and NameReader. Reading fills a
 * new StoreItem, accepts booleans for the string fields, skips unknown fields, and wraps a
 * non-integer id in JsonSyntaxException.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.EReceiptDetailResult;

import java.io.IOException;

public final class StoreItemTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader nameIndex;
    private NameWriter nameWriter;

    public StoreItemTypeAdapter(com.google.gson.Gson gson, NameReader nameIndex,
                                NameWriter nameWriter) {
        this.gson = gson;
        this.nameIndex = nameIndex;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            EReceiptDetailResult.StoreItem item = (EReceiptDetailResult.StoreItem) value;
            // Copied to a local so that each writeName call below reads the field only once.
            NameWriter nameWriter = this.nameWriter;
            writer.beginObject();
            // always true; a null value is left to the writer's null handling
            if ((Object) item != item.address) {
                nameWriter.writeName(writer, 559);
                java.lang.String address = item.address;
                writer.value(address);
            }

            // The id is written unconditionally because an int field cannot be null.
            nameWriter.writeName(writer, 372);
            int id = item.id;
            writer.value(java.lang.Integer.valueOf(id));
            // Same identity test as for the address, so the name is written even when it is null.
            if ((Object) item != item.name) {
                nameWriter.writeName(writer, 526);
                java.lang.String name = item.name;
                writer.value(name);
            }

            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            EReceiptDetailResult.StoreItem item = new EReceiptDetailResult.StoreItem();
            NameReader nameIndex = this.nameIndex;
            reader.beginObject();

            while (reader.hasNext()) {
                // The reader resolves the next JSON name to an integer index, which selects the
                // branch below.
                int index = nameIndex.readName(reader);
                boolean hasValue;
                if (reader.peek() != JsonToken.NULL) {
                    hasValue = true;
                } else {
                    hasValue = false;
                }

                if (index == 11) {
                    if (hasValue) {
                        // A boolean token becomes "true" or "false", and every other non-null
                        // token is read with nextString.
                        item.name = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                        // continue skips the shared nextNull at the end of the loop, because the
                        // value has already been consumed.
                        continue;
                    }

                    // A JSON null clears the field, and the null token itself is consumed by the
                    // nextNull after the branches.
                    item.name = null;
                } else if (index == 216) {
                    if (hasValue) {
                        item.address = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                        continue;
                    }

                    item.address = null;
                } else if (index == 438) {
                    if (hasValue) {
                        try {
                            // For example, 12.5 or "abc" makes nextInt throw
                            // NumberFormatException, which is rethrown as JsonSyntaxException. A
                            // null id leaves the int at its current value.
                            item.id = reader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }
                    }
                } else {
                    // Unknown names have their value skipped, whatever its type.
                    reader.skipValue();
                    continue;
                }

                // Reached only by a null name, null address or null id, and consumes that null
                // token.
                reader.nextNull();
            }

            reader.endObject();
            return item;
        }
    }
}
