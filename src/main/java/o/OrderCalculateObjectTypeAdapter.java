/*
 * Converts OrderCalculateResult.OrderCalculateObject to and from JSON for Gson, using the Gson
 * instance and the name reader and writer supplied at construction. write emits an object whose
 * keys come from the name writer and hands the discount and the lists to adapters obtained through
 * AdapterResolver. read walks the object's keys, turns each one into a field index through the
 * name reader, and assigns the matching field. Values at unknown indices are skipped. A JSON null
 * in place of the whole object yields null in both directions.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderCalculateResult;
import com.jaldara.revamp.net.result.OrderProgressResult;

import app.InvalidMenuItemListType;

import java.io.IOException;

// Field names are written and resolved as numeric indices rather than strings.
public final class OrderCalculateObjectTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {

    private com.google.gson.Gson gson;
    private NameReader nameReader;
    private NameWriter fieldWriter;

    public OrderCalculateObjectTypeAdapter(com.google.gson.Gson gson, NameReader nameReader,
            NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
        if (object == null) {
            out.nullValue();
            return;
        }
        OrderCalculateResult.OrderCalculateObject value = (OrderCalculateResult.OrderCalculateObject) object;
        com.google.gson.Gson gson = this.gson;
        NameWriter fieldWriter = this.fieldWriter;
        out.beginObject();
        if ((Object) value != value.discount) {
            fieldWriter.writeName(out, 446);
            OrderCalculateResult.Discount discount = value.discount;
            AdapterResolver.resolve(gson, OrderCalculateResult.Discount.class, discount).write(out, discount);
        }
        // displayPopup and totalAmount are written with no guard, so every output object carries
        // both keys.
        fieldWriter.writeName(out, 59);
        out.value(value.displayPopup);
        if ((Object) value != value.invalidList) {
            fieldWriter.writeName(out, 127);
            InvalidMenuItemListType invalidListType = new InvalidMenuItemListType();
            java.util.ArrayList<OrderProgressResult.InvalidMenuItem> invalidList = value.invalidList;
            AdapterResolver.resolve(gson, invalidListType, invalidList).write(out, invalidList);
        }
        if ((Object) value != value.lockedRewards) {
            fieldWriter.writeName(out, 198);
            OrderRewardListType lockedRewardsType = new OrderRewardListType();
            java.util.ArrayList<OrderCalculateResult.OrderRewardItem> lockedRewards = value.lockedRewards;
            AdapterResolver.resolve(gson, lockedRewardsType, lockedRewards).write(out, lockedRewards);
        }
        if ((Object) value != value.menuitemList) {
            fieldWriter.writeName(out, 51);
            OrderCalculateItemListType menuitemListType = new OrderCalculateItemListType();
            java.util.ArrayList<OrderCalculateResult.OrderCalculateItem> menuitemListValue = value.menuitemList;
            AdapterResolver.resolve(gson, menuitemListType, menuitemListValue).write(out, menuitemListValue);
        }
        if ((Object) value != value.message) {
            fieldWriter.writeName(out, 50);
            String writeValue = value.message;
            out.value(writeValue);
        }
        fieldWriter.writeName(out, 522);
        // The boxed total is handed to the adapter resolved for the primitive double class.
        Class<java.lang.Double> type = double.class;
        java.lang.Double d = value.totalAmount;
        AdapterResolver.resolve(gson, type, d).write(out, d);
        if ((Object) value != value.txnId) {
            fieldWriter.writeName(out, 340);
            String writeValue2 = value.txnId;
            out.value(writeValue2);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            OrderCalculateResult.OrderCalculateObject instance = new OrderCalculateResult.OrderCalculateObject();
            com.google.gson.Gson gson = this.gson;
            NameReader resolver = this.nameReader;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // The index comes from the name reader, and the numbers tested below are read-side
                // indices that differ from those passed to the name writer; for example, discount
                // is written as 446 and matched on read as 364.
                int nextField = resolver.readName(jsonReader);
                // hasValue is taken before the branch so each field can handle an explicit JSON
                // null itself. Every branch consumes exactly one value, which keeps the reader
                // aligned on the next key.
                boolean hasValue = jsonReader.peek() != JsonToken.NULL;
                // Index map: 62 menuitemList, 82 txnId, 123 totalAmount, 270 lockedRewards, 364
                // discount, 430 displayPopup, 465 invalidList, 534 message; any other index falls
                // through to skipValue.
                if (nextField != 62) {
                    if (nextField != 82) {
                        if (nextField != 123) {
                            if (nextField != 270) {
                                if (nextField != 364) {
                                    if (nextField != 430) {
                                        if (nextField != 465) {
                                            if (nextField != 534) {
                                                jsonReader.skipValue();
                                            } else if (hasValue) {
                                                JsonToken peek = jsonReader.peek();
                                                // A boolean token is accepted and stored as its
                                                // text, so true becomes "true". Other tokens go
                                                // through nextString, which turns a number such as
                                                // 42 into "42".
                                                String str = (peek != JsonToken.BOOLEAN) ? jsonReader.nextString()
                                                        : Boolean.toString(jsonReader.nextBoolean());
                                                instance.message = str;
                                            } else {
                                                instance.message = null;
                                                jsonReader.nextNull();
                                            }
                                        } else if (hasValue) {
                                            // Each list is read through the Gson adapter for its
                                            // list type and cast to ArrayList.
                                            instance.invalidList = (java.util.ArrayList) gson.getAdapter(new InvalidMenuItemListType()).read(jsonReader);
                                        } else {
                                            instance.invalidList = null;
                                            jsonReader.nextNull();
                                        }
                                    } else if (hasValue) {
                                        instance.displayPopup = gson.getAdapter(Boolean.class).read(jsonReader);
                                    } else {
                                        // displayPopup has no null to store, so a JSON null is
                                        // only consumed and the field keeps its constructed value.
                                        jsonReader.nextNull();
                                    }
                                } else if (hasValue) {
                                    instance.discount = gson.getAdapter(OrderCalculateResult.Discount.class).read(jsonReader);
                                } else {
                                    instance.discount = null;
                                    jsonReader.nextNull();
                                }
                            } else if (hasValue) {
                                instance.lockedRewards = (java.util.ArrayList) gson.getAdapter(new OrderRewardListType()).read(jsonReader);
                            } else {
                                instance.lockedRewards = null;
                                jsonReader.nextNull();
                            }
                        } else if (hasValue) {
                            // Read as a boxed Double and unboxed; this branch runs only when the
                            // next token is not null.
                            instance.totalAmount = gson.getAdapter(java.lang.Double.class).read(jsonReader).doubleValue();
                        } else {
                            // As with displayPopup, a JSON null leaves totalAmount unchanged.
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        JsonToken jsonToken = jsonReader.peek();
                        // Uses the same string coercion as message, so a numeric transaction id
                        // such as 1001 is stored as "1001".
                        String str2 = (jsonToken != JsonToken.BOOLEAN) ? jsonReader.nextString()
                                : Boolean.toString(jsonReader.nextBoolean());
                        instance.txnId = str2;
                    } else {
                        instance.txnId = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    instance.menuitemList = (java.util.ArrayList) gson.getAdapter(new OrderCalculateItemListType()).read(jsonReader);
                } else {
                    instance.menuitemList = null;
                    jsonReader.nextNull();
                }
            }
            // Reached only after hasNext reports no more keys; fields absent from the JSON keep
            // their constructed values.
            jsonReader.endObject();
            return instance;
        }
        // A top-level JSON null is consumed before null is returned.
        jsonReader.skipValue();
        return null;
    }
}
