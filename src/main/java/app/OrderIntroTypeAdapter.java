/*
 * Converts an OrderIntro to and from JSON as a Gson TypeAdapter, one field at a time. Property
 * names are never spelled out here: write passes each field's number to a NameWriter, and read
 * turns each incoming name into a number through a NameReader and switches on it. It handles text
 * fields, the int status, one nested OrderProgress and a list of them, and the two nested values
 * go through adapters obtained via Gson. A JSON null object maps to a Java null in both
 * directions, and read skips unknown properties.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderIntroResult.OrderIntro;
import com.jaldara.revamp.net.result.OrderProgressResult.OrderProgress;

import java.io.IOException;
import java.util.ArrayList;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;
import o.OrderProgressListType;

public final class OrderIntroTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    /**
     * Supplies the adapters for the nested OrderProgress value and its list.
     */
    private Gson gson;
    /**
     * Writes the property name for a given field number.
     */
    private NameWriter fieldNames;
    /**
     * Reads the next property name and returns its field number.
     */
    private NameReader fieldNameReader;

    public OrderIntroTypeAdapter(Gson gson, NameReader fieldNameReader, NameWriter fieldNames) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNames = fieldNames;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null OrderIntro is written as JSON null, not as an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Any non-null value must be an OrderIntro, or the cast throws ClassCastException.
        OrderIntro orderIntro = (OrderIntro) value;
        Gson gson = this.gson;
        NameWriter nameWriter = this.fieldNames;
        jsonWriter.beginObject();
        // these reference checks always hold, so every field is written, nulls included
        if (orderIntro != (Object) orderIntro.image) {
            // writeName numbers are NameWriter indexes and differ from the read case labels,
            // so change each only against its own lookup.
            nameWriter.writeName(jsonWriter, 306);
            jsonWriter.value(orderIntro.image);
        }
        if (orderIntro != (Object) orderIntro.latestOrder) {
            nameWriter.writeName(jsonWriter, 331);
            // The nested order is written by an adapter that AdapterResolver picks from the
            // declared OrderProgress type and from the value itself.
            AdapterResolver.resolve(gson, OrderProgress.class, orderIntro.latestOrder).write(jsonWriter, orderIntro.latestOrder);
        }
        if (orderIntro != (Object) orderIntro.latestOrderList) {
            nameWriter.writeName(jsonWriter, 562);
            // A fresh OrderProgressListType token describes the list type for the same lookup.
            AdapterResolver.resolve(gson, new OrderProgressListType(), orderIntro.latestOrderList).write(jsonWriter, orderIntro.latestOrderList);
        }
        // status is a primitive int, so it has no null case and is written every time. It is boxed
        // so that JsonWriter takes it as a Number.
        nameWriter.writeName(jsonWriter, 511);
        jsonWriter.value(Integer.valueOf(orderIntro.status));
        if (orderIntro != (Object) orderIntro.subtitle) {
            nameWriter.writeName(jsonWriter, 336);
            jsonWriter.value(orderIntro.subtitle);
        }
        if (orderIntro != (Object) orderIntro.title) {
            nameWriter.writeName(jsonWriter, 70);
            jsonWriter.value(orderIntro.title);
        }
        if (orderIntro != (Object) orderIntro.video) {
            nameWriter.writeName(jsonWriter, 422);
            jsonWriter.value(orderIntro.video);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // skipValue consumes the null token, so the reader sits past it before null is returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Properties missing from the JSON leave the matching fields as a new OrderIntro has them.
        OrderIntro orderIntro = new OrderIntro();
        Gson gson = this.gson;
        NameReader nameReader = this.fieldNameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // Each property name is consumed here, before its value. Names the NameReader does not
            // know fall to the default branch.
            int fieldIndex = nameReader.readName(reader);
            // Checked before the switch, so each branch knows whether a value or a null token
            // comes next.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 94:
                    if (hasValue) {
                        // A JSON boolean is accepted and stored as text, so "video": true becomes
                        // "true". Strings and numbers come through nextString, and any other token
                        // makes it throw.
                        orderIntro.video = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                        // continue skips the nextNull below, because the value has already been
                        // consumed.
                        continue;
                    }
                    // Null is stored explicitly, and the break leads to nextNull, which consumes
                    // the null token; the other nullable fields follow the same path.
                    orderIntro.video = null;
                    break;
                case 319:
                    if (hasValue) {
                        try {
                            // nextInt throws for values that do not fit an int, such as 1.5, and
                            // that error is rethrown as JsonSyntaxException. A JSON null leaves
                            // status unchanged, since an int cannot hold null.
                            orderIntro.status = reader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 360:
                    if (hasValue) {
                        // The whole array is read by the adapter that Gson returns for the list
                        // type token.
                        orderIntro.latestOrderList = (ArrayList) gson.getAdapter(new OrderProgressListType()).read(reader);
                        continue;
                    }
                    orderIntro.latestOrderList = null;
                    break;
                case 382:
                    if (hasValue) {
                        orderIntro.title = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    orderIntro.title = null;
                    break;
                case 476:
                    if (hasValue) {
                        orderIntro.subtitle = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    orderIntro.subtitle = null;
                    break;
                case 505:
                    if (hasValue) {
                        orderIntro.latestOrder = gson.getAdapter(OrderProgress.class).read(reader);
                        continue;
                    }
                    orderIntro.latestOrder = null;
                    break;
                case 547:
                    if (hasValue) {
                        orderIntro.image = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    orderIntro.image = null;
                    break;
                default:
                    // Values of unknown properties are skipped whole, objects and arrays included,
                    // so the loop stays on the next name.
                    reader.skipValue();
                    continue;
            }
            // a known field holding JSON null
            reader.nextNull();
        }
        // endObject needs every property to be consumed, and the loop makes sure of that.
        reader.endObject();
        return orderIntro;
    }
}
