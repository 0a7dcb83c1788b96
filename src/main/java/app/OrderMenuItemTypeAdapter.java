/*
 * Converts OrderMenuResult.Item objects to and from JSON objects for Gson, naming properties by
 * integer index through the injected NameWriter and NameReader. write emits id, isHK, name, order,
 * region, status, temperature, thumbnail and type in that order, and always includes the three int
 * fields. read accepts properties in any order and dispatches each index through a nested chain of
 * checks. A top-level JSON null maps to a null item. A JSON null in a property sets text fields to
 * null but leaves the int fields and isHK at their previous values.
 */
package app;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class OrderMenuItemTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader fieldNameReader;
    private NameWriter fieldNameWriter;

    public OrderMenuItemTypeAdapter(com.google.gson.Gson gson, NameReader fieldNameReader, NameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        com.jaldara.revamp.net.result.OrderMenuResult.Item item = (com.jaldara.revamp.net.result.OrderMenuResult.Item) obj;
        NameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // reference checks against the item itself, true for any field value
        if ((Object) item != item.id) {
            fieldNameWriter.writeName(jsonWriter, 372);
            jsonWriter.value(item.id);
        }
        fieldNameWriter.writeName(jsonWriter, 489);
        // isHK is written unconditionally; Gson's JsonWriter writes a JSON null when the Boolean
        // is null.
        jsonWriter.value(item.isHK);
        if ((Object) item != item.name) {
            fieldNameWriter.writeName(jsonWriter, 526);
            jsonWriter.value(item.name);
        }
        fieldNameWriter.writeName(jsonWriter, 473);
        // Each int field is boxed so it goes through value(Number). It is emitted even when zero,
        // because a primitive has no absent state.
        jsonWriter.value(Integer.valueOf(item.order));
        fieldNameWriter.writeName(jsonWriter, 33);
        jsonWriter.value(Integer.valueOf(item.region));
        fieldNameWriter.writeName(jsonWriter, 511);
        jsonWriter.value(Integer.valueOf(item.status));
        if ((Object) item != item.temperature) {
            fieldNameWriter.writeName(jsonWriter, 312);
            jsonWriter.value(item.temperature);
        }
        if ((Object) item != item.thumbnail) {
            fieldNameWriter.writeName(jsonWriter, 405);
            jsonWriter.value(item.thumbnail);
        }
        if ((Object) item != item.type) {
            fieldNameWriter.writeName(jsonWriter, 530);
            jsonWriter.value(item.type);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Item is an inner class, so each read creates a new OrderMenuResult as its enclosing
        // instance.
        com.jaldara.revamp.net.result.OrderMenuResult.Item item = new com.jaldara.revamp.net.result.OrderMenuResult().new Item();
        com.google.gson.Gson gson = this.gson;
        NameReader fieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The branches below map reader indexes to fields as 11 name, 67 temperature, 77
            // region, 112 type, 196 order, 319 status, 363 isHK, 438 id and 511 thumbnail. Each
            // index differs from the one write uses for the same field; for example, write uses
            // 511 for status, but on read 511 fills thumbnail.
            int fieldIndex = fieldNameReader.readName(jsonReader);
            boolean notNull = jsonReader.peek() != com.google.gson.stream.JsonToken.NULL;
            if (fieldIndex != 11) {
                if (fieldIndex != 67) {
                    if (fieldIndex != 77) {
                        if (fieldIndex != 112) {
                            if (fieldIndex != 196) {
                                if (fieldIndex != 319) {
                                    if (fieldIndex != 363) {
                                        if (fieldIndex != 438) {
                                            if (fieldIndex != 511) {
                                                // An unrecognized index skips the whole value,
                                                // nested objects and arrays included, so the reader
                                                // stays aligned on the next name.
                                                jsonReader.skipValue();
                                            } else if (notNull) {
                                                com.google.gson.stream.JsonToken peek = jsonReader.peek();
                                                com.google.gson.stream.JsonToken jsonToken = com.google.gson.stream.JsonToken.BOOLEAN;
                                                // A boolean token becomes "true" or "false"; strings
                                                // and numbers go through nextString, so a thumbnail
                                                // of 12 is stored as "12". The same rule applies to
                                                // id, type, temperature and name below.
                                                String str = peek != jsonToken ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                                item.thumbnail = str;
                                            } else {
                                                item.thumbnail = null;
                                                jsonReader.nextNull();
                                            }
                                        } else if (notNull) {
                                            com.google.gson.stream.JsonToken peek2 = jsonReader.peek();
                                            com.google.gson.stream.JsonToken jsonToken2 = com.google.gson.stream.JsonToken.BOOLEAN;
                                            String str2 = peek2 != jsonToken2 ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                            item.id = str2;
                                        } else {
                                            item.id = null;
                                            jsonReader.nextNull();
                                        }
                                    } else if (notNull) {
                                        // isHK is read through the Boolean adapter registered with
                                        // Gson, not through nextBoolean. A null value is consumed
                                        // in the else branch without changing isHK.
                                        item.isHK = gson.getAdapter(Boolean.class).read(jsonReader);
                                    } else {
                                        jsonReader.nextNull();
                                    }
                                } else if (notNull) {
                                    try {
                                        // nextInt accepts whole numbers, including 3.0 and the
                                        // quoted "3". A value such as 2.5 or "abc" raises
                                        // NumberFormatException, which is rewrapped as
                                        // JsonSyntaxException so callers see Gson's usual parse
                                        // failure type.
                                        item.status = jsonReader.nextInt();
                                    } catch (NumberFormatException e) {
                                        throw new com.google.gson.JsonSyntaxException(e);
                                    }
                                } else {
                                    // A null leaves status at its previous value, because an int
                                    // cannot hold null; the token is still consumed.
                                    jsonReader.nextNull();
                                }
                            } else if (notNull) {
                                try {
                                    item.order = jsonReader.nextInt();
                                } catch (NumberFormatException e2) {
                                    throw new com.google.gson.JsonSyntaxException(e2);
                                }
                            } else {
                                jsonReader.nextNull();
                            }
                        } else if (notNull) {
                            com.google.gson.stream.JsonToken peek3 = jsonReader.peek();
                            com.google.gson.stream.JsonToken jsonToken3 = com.google.gson.stream.JsonToken.BOOLEAN;
                            item.type = peek3 != jsonToken3 ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        } else {
                            item.type = null;
                            jsonReader.nextNull();
                        }
                    } else if (notNull) {
                        try {
                            item.region = jsonReader.nextInt();
                        } catch (NumberFormatException e3) {
                            throw new com.google.gson.JsonSyntaxException(e3);
                        }
                    } else {
                        jsonReader.nextNull();
                    }
                } else if (notNull) {
                    com.google.gson.stream.JsonToken peek4 = jsonReader.peek();
                    com.google.gson.stream.JsonToken jsonToken4 = com.google.gson.stream.JsonToken.BOOLEAN;
                    item.temperature = peek4 != jsonToken4 ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    item.temperature = null;
                    jsonReader.nextNull();
                }
            } else if (notNull) {
                com.google.gson.stream.JsonToken peek5 = jsonReader.peek();
                com.google.gson.stream.JsonToken jsonToken5 = com.google.gson.stream.JsonToken.BOOLEAN;
                item.name = peek5 != jsonToken5 ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                item.name = null;
                jsonReader.nextNull();
            }
        }
        // endObject needs every property to have been consumed, which each branch above ensures by
        // reading, nulling or skipping its value.
        jsonReader.endObject();
        return item;
    }
}
