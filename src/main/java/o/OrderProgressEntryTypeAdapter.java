/*
 * Converts an OrderProgressResult.OrderProgress to and from JSON field by field, without
 * reflection. Field names go through the NameWriter on output and the NameReader on input, and
 * both work with numeric ids. Nested values (the store, the pickup method, the item list and the
 * invalid-item list) are handled by adapters obtained from the shared Gson. write emits one JSON
 * object per entry. read builds a new entry, fills the fields whose ids it recognises and skips
 * the rest.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import app.InvalidMenuItemListType;

/**
 * Raw TypeAdapter. write casts whatever Object it gets, so any argument other than an
 * OrderProgress or null throws ClassCastException.
 */
public final class OrderProgressEntryTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    /**
     * Provides the nested adapters: through getAdapter in read, and through
     * AdapterResolver.resolve in write.
     */
    private com.google.gson.Gson gson;
    /**
     * Turns each incoming JSON key into the int id that read switches on.
     */
    private NameReader fieldReader;
    /**
     * Writes the JSON key for each id that write passes to it.
     */
    private NameWriter fieldWriter;

    public OrderProgressEntryTypeAdapter(com.google.gson.Gson gson, NameReader reader, NameWriter writer) {
        this.gson = gson;
        this.fieldReader = reader;
        this.fieldWriter = writer;
    }

    // Field names are written and read as numeric ids resolved by the field writer and reader.
    @Override
    public final void write(com.google.gson.stream.JsonWriter out, Object object) throws IOException {
        // A null entry becomes JSON null, and read turns a JSON null back into null.
        if (object == null) {
            out.nullValue();
            return;
        }

        com.jaldara.revamp.net.result.OrderProgressResult.OrderProgress value = (com.jaldara.revamp.net.result.OrderProgressResult.OrderProgress) object;
        com.google.gson.Gson gson = this.gson;
        NameWriter fieldWriter = this.fieldWriter;
        // IsIn and the five int fields are written unconditionally. The string and object fields
        // are each written under their own if check.
        out.beginObject();
        // These ids follow the NameWriter's numbering, which differs from the ids read receives
        // for the same field. For example, IsIn is written as 514 but read as 7.
        fieldWriter.writeName(out, 514);
        out.value(value.IsIn);
        fieldWriter.writeName(out, 42);
        out.value(java.lang.Integer.valueOf(value.displayOrderSecond));
        if ((Object) value != value.displayOrderStatus) {
            fieldWriter.writeName(out, 477);
            out.value(value.displayOrderStatus);
        }

        if ((Object) value != value.displayPickupTime) {
            fieldWriter.writeName(out, 185);
            out.value(value.displayPickupTime);
        }

        if ((Object) value != value.invalidList) {
            fieldWriter.writeName(out, 127);
            // Nested values are written by the adapter that AdapterResolver.resolve returns for
            // the Gson, a type or type token, and the actual value. read passes the same token
            // classes to gson.getAdapter.
            com.google.gson.TypeAdapter adapter = AdapterResolver.resolve(gson, new InvalidMenuItemListType(), value.invalidList);
            adapter.write(out, value.invalidList);
        }

        if ((Object) value != value.items) {
            fieldWriter.writeName(out, 255);
            // Uses the same token class as the items case in read, so both directions handle the
            // list through one type.
            com.google.gson.TypeAdapter adapter = AdapterResolver.resolve(gson, new UnknownHostException(), value.items);
            adapter.write(out, value.items);
        }

        if ((Object) value != value.lastestMOPOrderSelectedPickUpMethod) {
            fieldWriter.writeName(out, 193);
            com.google.gson.TypeAdapter adapter = AdapterResolver.resolve(gson, com.jaldara.revamp.net.result.OrderProgressResult.PickupMethod.class, value.lastestMOPOrderSelectedPickUpMethod);
            adapter.write(out, value.lastestMOPOrderSelectedPickUpMethod);
        }

        if ((Object) value != value.orderNo) {
            fieldWriter.writeName(out, 357);
            out.value(value.orderNo);
        }

        fieldWriter.writeName(out, 341);
        out.value(java.lang.Integer.valueOf(value.pickupMax));
        fieldWriter.writeName(out, 240);
        out.value(java.lang.Integer.valueOf(value.pickupMaxSecond));
        fieldWriter.writeName(out, 17);
        out.value(java.lang.Integer.valueOf(value.pickupMin));
        fieldWriter.writeName(out, 549);
        out.value(java.lang.Integer.valueOf(value.pickupMinSecond));
        if ((Object) value != value.store) {
            fieldWriter.writeName(out, 496);
            com.google.gson.TypeAdapter adapter = AdapterResolver.resolve(gson, com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject.class, value.store);
            adapter.write(out, value.store);
        }

        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null yields a null entry. skipValue consumes the null token so the reader stays
        // in step.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        } else {
            com.jaldara.revamp.net.result.OrderProgressResult.OrderProgress result = new com.jaldara.revamp.net.result.OrderProgressResult.OrderProgress();
            com.google.gson.Gson gson = this.gson;
            NameReader fieldReader = this.fieldReader;
            in.beginObject();

            // Keys may come in any order. If a key repeats, the later value overwrites the earlier
            // one.
            while (in.hasNext()) {
                int fieldId = fieldReader.readName(in);
                // Checked once per key before the value is consumed. Each case reads the value
                // only when this is true.
                boolean hasValue = in.peek() != JsonToken.NULL;
                switch (fieldId) {
                    case 7:
                        if (hasValue) {
                            // IsIn goes through Gson's Boolean adapter. A JSON null breaks to
                            // nextNull and leaves the field as the new entry had it.
                            result.IsIn = gson.getAdapter(Boolean.class).read(in);
                            continue;
                        }
                        break;
                    case 8:
                        if (hasValue) {
                            // String fields also accept a JSON boolean as "true" or "false".
                            // nextString returns a number as its text, so 15 becomes "15".
                            result.displayPickupTime = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                            continue;
                        }

                        // Object-valued fields are set to null explicitly on a JSON null. The int
                        // fields instead keep the value the new entry was built with.
                        result.displayPickupTime = null;
                        break;
                    case 87:
                        if (hasValue) {
                            try {
                                // nextInt accepts an integral number or a numeric string. A value
                                // such as 12.5 or "abc" throws NumberFormatException, which is
                                // rethrown as JsonSyntaxException so Gson callers see a parse
                                // error.
                                result.pickupMinSecond = in.nextInt();
                            } catch (NumberFormatException ex) {
                                throw new com.google.gson.JsonSyntaxException(ex);
                            }
                            continue;
                        }
                        break;
                    case 142:
                        if (hasValue) {
                            result.lastestMOPOrderSelectedPickUpMethod = gson.getAdapter(com.jaldara.revamp.net.result.OrderProgressResult.PickupMethod.class).read(in);
                            continue;
                        }

                        result.lastestMOPOrderSelectedPickUpMethod = null;
                        break;
                    case 214:
                        if (hasValue) {
                            try {
                                result.pickupMaxSecond = in.nextInt();
                            } catch (NumberFormatException ex) {
                                throw new com.google.gson.JsonSyntaxException(ex);
                            }
                            continue;
                        }
                        break;
                    case 297:
                        if (hasValue) {
                            result.displayOrderStatus = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                            continue;
                        }

                        result.displayOrderStatus = null;
                        break;
                    case 299:
                        if (hasValue) {
                            // The raw cast assumes the adapter for this token yields an ArrayList.
                            result.items = (java.util.ArrayList) gson.getAdapter(new UnknownHostException()).read(in);
                            continue;
                        }

                        result.items = null;
                        break;
                    case 301:
                        if (hasValue) {
                            try {
                                result.pickupMax = in.nextInt();
                            } catch (NumberFormatException ex) {
                                throw new com.google.gson.JsonSyntaxException(ex);
                            }
                            continue;
                        }
                        break;
                    case 302:
                        if (hasValue) {
                            result.store = gson.getAdapter(com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject.class).read(in);
                            continue;
                        }

                        result.store = null;
                        break;
                    case 365:
                        if (hasValue) {
                            try {
                                result.pickupMin = in.nextInt();
                            } catch (NumberFormatException ex) {
                                throw new com.google.gson.JsonSyntaxException(ex);
                            }
                            continue;
                        }
                        break;
                    case 440:
                        if (hasValue) {
                            try {
                                result.displayOrderSecond = in.nextInt();
                            } catch (NumberFormatException ex) {
                                throw new com.google.gson.JsonSyntaxException(ex);
                            }
                            continue;
                        }
                        break;
                    case 454:
                        if (hasValue) {
                            result.orderNo = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                            continue;
                        }

                        result.orderNo = null;
                        break;
                    case 465:
                        if (hasValue) {
                            result.invalidList = (java.util.ArrayList) gson.getAdapter(new InvalidMenuItemListType()).read(in);
                            continue;
                        }

                        result.invalidList = null;
                        break;
                    default:
                        // An unknown id skips its whole value, nested objects included, and the
                        // loop moves on to the next key.
                        in.skipValue();
                        continue;
                }

                // Reached only through a break, and every case breaks only when its value is JSON
                // null. nextNull consumes that null so the reader lands on the next key.
                in.nextNull();
            }

            in.endObject();
            // The entry holds whatever fields appeared. Absent fields keep the values the new
            // OrderProgress was built with.
            return result;
        }
    }
}
