/*
 * Converts CardListResult objects to and from JSON objects for Gson, passing integer keys to
 * NameWriter and getting integer indices back from NameReader instead of using literal member
 * names. write emits the scalar fields in a fixed order and hands the two OrderItemResult fields
 * to adapters got through AdapterResolver. read accepts members in any order, dispatches on each
 * index, and hands nested items and Boolean values to the adapters Gson supplies. The Gson
 * instance and the two name helpers are set once in the constructor and shared by both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.CardListResult;
import com.jaldara.revamp.net.result.OrderItemResult;

import java.io.IOException;

public final class CardListResultAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    /**
     * Used by write, through AdapterResolver, and by read, through getAdapter, to reach the
     * adapters for nested items and Boolean values.
     */
    private Gson gson;
    /**
     * Used only by read, to turn each member name into the integer the switch dispatches on.
     */
    private NameReader fieldNames;
    /**
     * Used only by write, to emit each member name from an integer key.
     */
    private NameWriter nameWriter;

    public CardListResultAdapter(Gson gson, NameReader fieldIndex, NameWriter jsonFieldNames) {
        this.gson = gson;
        this.fieldNames = fieldIndex;
        this.nameWriter = jsonFieldNames;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null value becomes a JSON null literal rather than an empty object, which read turns
        // back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        CardListResult cardListResult = (CardListResult) value;
        Gson gson = this.gson;
        NameWriter jsonFieldNames = this.nameWriter;
        jsonWriter.beginObject();
        // The ints code and count and the flags enabled, visible and selected are written on every
        // call, so the output always carries those five members.
        jsonFieldNames.writeName(jsonWriter, 450);
        // Integer.valueOf boxes the int so the Number overload of JsonWriter.value is used,
        // producing a bare numeric token such as 7.
        jsonWriter.value(java.lang.Integer.valueOf(cardListResult.code));
        if (cardListResult != cardListResult.orderItem) {
            jsonFieldNames.writeName(jsonWriter, 381);
            // The nested adapter is looked up from the Gson instance, the declared OrderItemResult
            // class and the runtime value, and it writes the whole item as this member's value.
            AdapterResolver.resolve(gson, OrderItemResult.class, cardListResult.orderItem).write(jsonWriter, cardListResult.orderItem);
        }
        if (cardListResult != cardListResult.secondOrderItem) {
            jsonFieldNames.writeName(jsonWriter, 69);
            AdapterResolver.resolve(gson, OrderItemResult.class, cardListResult.secondOrderItem).write(jsonWriter, cardListResult.secondOrderItem);
        }
        if ((Object) cardListResult != cardListResult.message) {
            jsonFieldNames.writeName(jsonWriter, 195);
            jsonWriter.value(cardListResult.message);
        }
        if (cardListResult != cardListResult.description) {
            jsonFieldNames.writeName(jsonWriter, 372);
            jsonWriter.value(cardListResult.description);
        }
        jsonFieldNames.writeName(jsonWriter, 108);
        jsonWriter.value(cardListResult.enabled);
        jsonFieldNames.writeName(jsonWriter, 276);
        jsonWriter.value(cardListResult.visible);
        jsonFieldNames.writeName(jsonWriter, 334);
        jsonWriter.value(cardListResult.selected);
        if (cardListResult != cardListResult.title) {
            jsonFieldNames.writeName(jsonWriter, 526);
            jsonWriter.value(cardListResult.title);
        }
        jsonFieldNames.writeName(jsonWriter, 436);
        jsonWriter.value(java.lang.Integer.valueOf(cardListResult.count));
        if (cardListResult != cardListResult.label) {
            jsonFieldNames.writeName(jsonWriter, 312);
            jsonWriter.value(cardListResult.label);
        }
        if (cardListResult != cardListResult.note) {
            jsonFieldNames.writeName(jsonWriter, 530);
            jsonWriter.value(cardListResult.note);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed before returning null, so the caller's reader already sits at
        // the next token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Starts from a fresh instance, so any member missing from the input keeps whatever value
        // CardListResult's construction gives it.
        CardListResult cardListResult = new CardListResult();
        Gson gson = this.gson;
        NameReader fieldIndex = this.fieldNames;
        jsonReader.beginObject();
        // Members may arrive in any order, and a repeated name is handled each time it appears, so
        // its last occurrence wins.
        while (jsonReader.hasNext()) {
            int nameIndex = fieldIndex.readName(jsonReader);
            // Read before the switch so each case knows whether to read a value or consume an
            // explicit null; every case consumes exactly one value, which keeps the reader
            // aligned.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (nameIndex) {
                case 11:
                    if (notNull) {
                        // String fields also accept a boolean token and store its text, so true
                        // becomes "true"; other tokens go to nextString, which in Gson also
                        // returns a number as its text, so 42 becomes "42".
                        cardListResult.title = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        // An explicit null clears a string field, while the int and Boolean cases
                        // leave their field unchanged on null.
                        cardListResult.title = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 67:
                    if (notNull) {
                        cardListResult.label = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        cardListResult.label = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 112:
                    if (notNull) {
                        cardListResult.note = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        cardListResult.note = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 137:
                    if (notNull) {
                        try {
                            // nextInt also accepts a quoted number such as "12"; a value that is
                            // not an exact int, such as 1.5, raises NumberFormatException, which
                            // is rethrown as JsonSyntaxException so callers see one Gson error
                            // type.
                            cardListResult.code = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // The null is consumed, but code keeps its previous value because an int
                        // cannot hold null.
                        jsonReader.nextNull();
                        break;
                    }
                case 235:
                    if (notNull) {
                        // The adapter Gson supplies for OrderItemResult consumes the whole nested
                        // object.
                        cardListResult.secondOrderItem = (OrderItemResult) gson.getAdapter(OrderItemResult.class).read(jsonReader);
                        continue;
                    } else {
                        cardListResult.secondOrderItem = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 283:
                    if (notNull) {
                        cardListResult.orderItem = (OrderItemResult) gson.getAdapter(OrderItemResult.class).read(jsonReader);
                        continue;
                    } else {
                        cardListResult.orderItem = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 350:
                    if (notNull) {
                        // Goes through whatever adapter the Gson instance supplies for Boolean
                        // rather than nextBoolean, so a custom Boolean adapter registered with
                        // Gson takes effect here.
                        cardListResult.enabled = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 397:
                    if (notNull) {
                        cardListResult.visible = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 416:
                    if (notNull) {
                        cardListResult.selected = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 432:
                    if (notNull) {
                        try {
                            cardListResult.count = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 438:
                    if (notNull) {
                        cardListResult.description = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        cardListResult.description = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 453:
                    if (notNull) {
                        cardListResult.message = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        cardListResult.message = null;
                        jsonReader.nextNull();
                        break;
                    }
                default:
                    // Unmatched indices skip their whole value, nested objects and arrays
                    // included, so extra input members do not stop parsing.
                    jsonReader.skipValue();
            }
        }
        // Consumes the closing brace; without it the reader would be left inside this object for
        // the caller.
        jsonReader.endObject();
        return cardListResult;
    }
}
