/*
 * Converts OrderCalculateResult.OrderCalculateItem objects to and from JSON objects for Gson.
 * Field names are never spelled out here. write passes a number for each field to the NameWriter,
 * and read gets a number back from the NameReader and switches on it. The two sides use different
 * numbers for the same field: amount is 112 when written but 103 when read. Float, list,
 * size-object and boolean values go through adapters taken from the shared Gson instance, while
 * string fields are handled directly. A JSON null in place of the whole item maps to a null
 * result, and a null item is written as a JSON null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderCalculateResult;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Keeps no per-call state; its three fields are set once in the constructor and only read
 * afterwards.
 */
public final class OrderCalculateItemAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    /**
     * Supplies the adapters for the float fields, the details list, the size object and the
     * boolean flag.
     */
    private Gson gson;
    /**
     * Turns each incoming property name into the int that read's switch dispatches on; any number
     * without a case makes read skip the value.
     */
    private NameReader fieldIndexReader;
    /**
     * Emits a property name for the int code that write hands it, for example 112 just before the
     * amount value.
     */
    private NameWriter fieldNameWriter;

    /**
     * write uses gson and fieldNameWriter, read uses gson and fieldIndexReader, and neither checks
     * them for null.
     */
    public OrderCalculateItemAdapter(Gson gson, NameReader fieldIndexReader, NameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * Emits fields in the order amount, availableStock, details, id, isMixSelectedCondiment, name,
     * sizeList, status, thumbnail, totalAmount, type, unitAmount, so changing the statement order
     * changes the output order.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // Any other non-null type throws ClassCastException here; null falls through to the
        // nullValue call at the end.
        OrderCalculateResult.OrderCalculateItem orderCalculateItem = (OrderCalculateResult.OrderCalculateItem) value;
        if (orderCalculateItem != null) {
            JsonWriter writer = jsonWriter;
            Gson currentGson = this.gson;
            NameWriter jsonFieldWriter = this.fieldNameWriter;
            writer.beginObject();
            jsonFieldWriter.writeName(writer, 112);
            Class<Float> amountClass = float.class;
            Float amount = orderCalculateItem.amount;
            // No guard precedes the three float fields, so they are always written. Each adapter
            // comes from AdapterResolver, given the Gson, float.class and the current value.
            AdapterResolver.resolve(currentGson, amountClass, amount).write(writer, amount);
            // identity check of the item against its own field; never equal, so the field is always written
            if (!((Object) orderCalculateItem == orderCalculateItem.availableStock)) {
                jsonFieldWriter.writeName(writer, 450);
                writer.value(orderCalculateItem.availableStock);
            }
            if (!((Object) orderCalculateItem == orderCalculateItem.details)) {
                jsonFieldWriter.writeName(writer, 294);
                // A new DetailsListTypeToken is built on each call to describe the ArrayList of
                // details objects for the adapter lookup.
                DetailsListTypeToken detailsType = new DetailsListTypeToken();
                ArrayList<OrderCalculateResult.OrderCalculateDetailsObject> details = orderCalculateItem.details;
                AdapterResolver.resolve(currentGson, detailsType, details).write(writer, details);
            }
            if (!((Object) orderCalculateItem == orderCalculateItem.id)) {
                jsonFieldWriter.writeName(writer, 372);
                writer.value(orderCalculateItem.id);
            }
            jsonFieldWriter.writeName(writer, 334);
            // The condiment flag is written directly, with no guard and no adapter.
            writer.value(orderCalculateItem.isMixSelectedCondiment);
            if (!((Object) orderCalculateItem == orderCalculateItem.name)) {
                jsonFieldWriter.writeName(writer, 526);
                writer.value(orderCalculateItem.name);
            }
            if (!((Object) orderCalculateItem == orderCalculateItem.sizeList)) {
                jsonFieldWriter.writeName(writer, 138);
                Class<OrderCalculateResult.OrderCalculateSizeObject> sizeClass = OrderCalculateResult.OrderCalculateSizeObject.class;
                OrderCalculateResult.OrderCalculateSizeObject sizeList = orderCalculateItem.sizeList;
                AdapterResolver.resolve(currentGson, sizeClass, sizeList).write(writer, sizeList);
            }
            if (!((Object) orderCalculateItem == orderCalculateItem.status)) {
                jsonFieldWriter.writeName(writer, 511);
                writer.value(orderCalculateItem.status);
            }
            if (!((Object) orderCalculateItem == orderCalculateItem.thumbnail)) {
                jsonFieldWriter.writeName(writer, 405);
                writer.value(orderCalculateItem.thumbnail);
            }
            jsonFieldWriter.writeName(writer, 522);
            Class<Float> totalAmountClass = float.class;
            Float totalAmount = orderCalculateItem.totalAmount;
            AdapterResolver.resolve(currentGson, totalAmountClass, totalAmount).write(writer, totalAmount);
            if (!((Object) orderCalculateItem == orderCalculateItem.type)) {
                jsonFieldWriter.writeName(writer, 530);
                writer.value(orderCalculateItem.type);
            }
            jsonFieldWriter.writeName(writer, 212);
            Class<Float> unitAmountClass = float.class;
            Float unitAmount = orderCalculateItem.unitAmount;
            AdapterResolver.resolve(currentGson, unitAmountClass, unitAmount).write(writer, unitAmount);
            // Returning here keeps the trailing nullValue for the null-item case only.
            writer.endObject();
            return;
        }
        jsonWriter.nullValue();
    }

    /**
     * Fields that the JSON object does not mention keep whatever the no-argument constructor left
     * in them.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        OrderCalculateResult.OrderCalculateItem orderCalculateItem;
        // skipValue consumes the null token so the reader is positioned after this value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            orderCalculateItem = null;
        } else {
            orderCalculateItem = new OrderCalculateResult.OrderCalculateItem();
            Gson currentGson = this.gson;
            NameReader indexReader = this.fieldIndexReader;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                int readIndex = indexReader.readName(jsonReader);
                // present is taken before the switch so each case knows whether the value is null
                // without consuming it.
                boolean present = jsonReader.peek() != JsonToken.NULL;
                switch (readIndex) {
                    // String fields turn a boolean token into "true" or "false". Any other token
                    // goes to nextString, which also returns numbers as text and throws on objects
                    // or arrays.
                    case 11:
                        if (present) {
                            orderCalculateItem.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                    : Boolean.toString(jsonReader.nextBoolean());
                            // continue skips the nextNull after the switch, which would fail
                            // because this value is already consumed.
                            continue;
                        } else {
                            orderCalculateItem.name = null;
                            break;
                        }
                    // For a null amount the field is left unchanged, and break still sends control
                    // to nextNull to consume the token; totalAmount and unitAmount do the same.
                    case 103:
                        if (present) {
                            orderCalculateItem.amount = currentGson.getAdapter(Float.class).read(jsonReader).floatValue();
                            continue;
                        } else {
                            break;
                        }
                    case 112:
                        if (present) {
                            orderCalculateItem.type = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                    : Boolean.toString(jsonReader.nextBoolean());
                            continue;
                        } else {
                            orderCalculateItem.type = null;
                            break;
                        }
                    case 123:
                        if (present) {
                            orderCalculateItem.totalAmount = currentGson.getAdapter(Float.class).read(jsonReader).floatValue();
                            continue;
                        } else {
                            break;
                        }
                    case 137:
                        if (present) {
                            orderCalculateItem.availableStock = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                    : Boolean.toString(jsonReader.nextBoolean());
                            continue;
                        } else {
                            orderCalculateItem.availableStock = null;
                            break;
                        }
                    case 296:
                        if (present) {
                            orderCalculateItem.unitAmount = currentGson.getAdapter(Float.class).read(jsonReader).floatValue();
                            continue;
                        } else {
                            break;
                        }
                    case 319:
                        if (present) {
                            orderCalculateItem.status = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                    : Boolean.toString(jsonReader.nextBoolean());
                            continue;
                        } else {
                            orderCalculateItem.status = null;
                            break;
                        }
                    case 416:
                        if (present) {
                            // The flag is read through Gson's Boolean adapter rather than with
                            // nextBoolean.
                            orderCalculateItem.isMixSelectedCondiment = currentGson.getAdapter(Boolean.class).read(jsonReader);
                            continue;
                        } else {
                            break;
                        }
                    case 438:
                        if (present) {
                            orderCalculateItem.id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                    : Boolean.toString(jsonReader.nextBoolean());
                            continue;
                        } else {
                            orderCalculateItem.id = null;
                            break;
                        }
                    case 488:
                        if (present) {
                            // The adapter's result is untyped, so it is cast to ArrayList before
                            // it is stored.
                            orderCalculateItem.details = (ArrayList) currentGson.getAdapter(new DetailsListTypeToken()).read(jsonReader);
                            continue;
                        } else {
                            orderCalculateItem.details = null;
                            break;
                        }
                    case 489:
                        if (present) {
                            orderCalculateItem.sizeList = currentGson.getAdapter(OrderCalculateResult.OrderCalculateSizeObject.class).read(jsonReader);
                            continue;
                        } else {
                            orderCalculateItem.sizeList = null;
                            break;
                        }
                    case 511:
                        if (present) {
                            orderCalculateItem.thumbnail = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                    : Boolean.toString(jsonReader.nextBoolean());
                            continue;
                        } else {
                            orderCalculateItem.thumbnail = null;
                            break;
                        }
                    // skipValue consumes the whole value, a null included, so continue must bypass
                    // nextNull.
                    default:
                        jsonReader.skipValue();
                        continue;
                }
                // consume the JSON null of a known field
                jsonReader.nextNull();
            }
            // endObject succeeds only because every branch above consumed exactly one value per
            // property.
            jsonReader.endObject();
        }
        return orderCalculateItem;
    }
}
