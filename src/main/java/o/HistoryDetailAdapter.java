/*
 * Converts an order-history detail record to and from a JSON object, using NameWriter and
 * NameReader to turn keys into numeric indices and back. write visits the fields in alphabetical
 * order of their names. String, list and object fields each pass a reference check first, while
 * numeric and boolean fields such as amount, gst, daysAgo and showWifi are always written. Nested
 * values (store, items, payments) go to adapters looked up in the shared Gson. read walks the
 * object key by key, switches on the index and returns a new HistoryDetail holding whatever was
 * present.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderHistoryResult;
import com.jaldara.revamp.net.result.StoreInfoResult;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Gson adapter for OrderHistoryResult.HistoryDetail. Field names go through NameWriter as
 * numeric indices when writing and come back through NameReader as indices when reading.
 */
public final class HistoryDetailAdapter extends TypeAdapter<OrderHistoryResult.HistoryDetail> implements GeneratedTypeAdapter {
    /**
     * Shared Gson used in both directions to look up adapters for numbers, booleans, lists and the
     * nested store object.
     */
    private Gson gson;
    /**
     * Turns each incoming key into the index that read switches on.
     */
    private NameReader fieldNameResolver;
    /**
     * Writes each key from an index; these differ from the read indices, e.g. gstNo is written as
     * 368 but matched on read as 14.
     */
    private NameWriter fieldNameWriter;

    public HistoryDetailAdapter(Gson gson, NameReader fieldNameResolver, NameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    public final void write(JsonWriter out, OrderHistoryResult.HistoryDetail instance) throws IOException {
        if (instance == null) {
            out.nullValue();
            return;
        }
        Gson gson = this.gson;
        NameWriter fieldNameWriter = this.fieldNameWriter;
        out.beginObject();
        // Each String, list or object field is emitted only when this reference comparison holds;
        // the numeric and boolean entries between them have no such check.
        if ((Object) instance != instance.activationCode) {
            fieldNameWriter.writeName(out, 440);
            out.value(instance.activationCode);
        }
        fieldNameWriter.writeName(out, 112);
        // Double.TYPE is passed as the declared type together with the boxed value, and
        // AdapterResolver chooses the adapter from both; bonusStar, gst, starEarned and
        // totalQuantity follow the same pattern with their own types.
        Class<Double> amountType = Double.TYPE;
        Double amount = instance.amount;
        AdapterResolver.resolve(gson, amountType, amount).write(out, amount);
        fieldNameWriter.writeName(out, 417);
        Class<Float> bonusStarType = Float.TYPE;
        Float bonusStar = instance.bonusStar;
        AdapterResolver.resolve(gson, bonusStarType, bonusStar).write(out, bonusStar);
        if ((Object) instance != instance.cardImage) {
            fieldNameWriter.writeName(out, 378);
            out.value(instance.cardImage);
        }
        if ((Object) instance != instance.cardName) {
            fieldNameWriter.writeName(out, 31);
            out.value(instance.cardName);
        }
        if ((Object) instance != instance.cardNo) {
            fieldNameWriter.writeName(out, 82);
            out.value(instance.cardNo);
        }
        fieldNameWriter.writeName(out, 560);
        // daysAgo is boxed and written directly as a JSON number, with no Gson adapter involved.
        out.value(java.lang.Integer.valueOf(instance.daysAgo));
        fieldNameWriter.writeName(out, 291);
        Class<Float> gstType = Float.TYPE;
        Float gst = instance.gst;
        AdapterResolver.resolve(gson, gstType, gst).write(out, gst);
        if ((Object) instance != instance.gstNo) {
            fieldNameWriter.writeName(out, 368);
            out.value(instance.gstNo);
        }
        if ((Object) instance != instance.itemList) {
            fieldNameWriter.writeName(out, 44);
            ArrayList<OrderHistoryResult.Item> itemList = instance.itemList;
            // The list adapter is resolved from an OrderHistoryItemListType instance, the same
            // type read uses for itemList at index 445, so both directions treat elements alike.
            AdapterResolver.resolve(gson, new OrderHistoryItemListType(), itemList).write(out, itemList);
        }
        if ((Object) instance != instance.memberName) {
            fieldNameWriter.writeName(out, 281);
            out.value(instance.memberName);
        }
        if ((Object) instance != instance.orderDate) {
            fieldNameWriter.writeName(out, 438);
            out.value(instance.orderDate);
        }
        if ((Object) instance != instance.orderNo) {
            fieldNameWriter.writeName(out, 357);
            out.value(instance.orderNo);
        }
        if ((Object) instance != instance.paymentList) {
            fieldNameWriter.writeName(out, 460);
            ArrayList<OrderHistoryResult.paymentItem> paymentList = instance.paymentList;
            // paymentList resolves its adapter through a PromotionDetailResult instance, which
            // read also uses for index 74; the two sides have to keep naming the same list type
            // for values to round-trip.
            AdapterResolver.resolve(gson, new PromotionDetailResult(), paymentList).write(out, paymentList);
        }
        fieldNameWriter.writeName(out, 394);
        out.value(instance.showWifi);
        if ((Object) instance != instance.ssid) {
            fieldNameWriter.writeName(out, 322);
            out.value(instance.ssid);
        }
        fieldNameWriter.writeName(out, 160);
        Class<Float> starEarnedType = Float.TYPE;
        Float starEarned = instance.starEarned;
        AdapterResolver.resolve(gson, starEarnedType, starEarned).write(out, starEarned);
        if ((Object) instance != instance.store) {
            fieldNameWriter.writeName(out, 496);
            Class<StoreInfoResult.StoreInfoObject> storeType = StoreInfoResult.StoreInfoObject.class;
            StoreInfoResult.StoreInfoObject storeInfoObject = instance.store;
            // The nested store object is written by whatever adapter Gson resolves for
            // StoreInfoObject, so its shape is decided there.
            AdapterResolver.resolve(gson, storeType, storeInfoObject).write(out, storeInfoObject);
        }
        fieldNameWriter.writeName(out, 353);
        Class<Double> totalQuantityType = Double.TYPE;
        Double totalQuantity = instance.totalQuantity;
        AdapterResolver.resolve(gson, totalQuantityType, totalQuantity).write(out, totalQuantity);
        if ((Object) instance != instance.wifiDesc) {
            fieldNameWriter.writeName(out, 408);
            out.value(instance.wifiDesc);
        }
        out.endObject();
    }

    public final OrderHistoryResult.HistoryDetail read(JsonReader in) throws IOException {
        boolean hasValue;
        // A top-level JSON null yields a null detail rather than an empty one, and the null token
        // is consumed so the caller's reader moves past it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Fields whose keys are absent from the JSON keep whatever value this constructor leaves.
        OrderHistoryResult.HistoryDetail historyDetail = new OrderHistoryResult.HistoryDetail();
        Gson gson = this.gson;
        NameReader fieldNameResolver = this.fieldNameResolver;
        in.beginObject();
        while (in.hasNext()) {
            // the resolver maps each field name to a numeric index
            int fieldIndex = fieldNameResolver.readName(in);
            // hasValue is taken before the switch so each case can tell a JSON null apart without
            // consuming it.
            if (in.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            switch (fieldIndex) {
                case 14:
                    if (hasValue) {
                        // String fields take a string or number token through nextString and turn
                        // a boolean token into its text, so "gstNo": true gives "true" and
                        // "gstNo": 123 gives "123" instead of failing.
                        historyDetail.gstNo = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    } else {
                        historyDetail.gstNo = null;
                        // After a null, break reaches nextNull below, which consumes the null
                        // token; continue is used only once a value has actually been read.
                        break;
                    }
                case 29:
                    if (hasValue) {
                        historyDetail.bonusStar = gson.getAdapter(Float.class).read(in).floatValue();
                        continue;
                    } else {
                        // A null bonusStar assigns nothing, so the field keeps its constructor
                        // value; amount, starEarned, gst, totalQuantity, daysAgo and showWifi
                        // behave the same way.
                        break;
                    }
                case 74:
                    if (hasValue) {
                        // Read-side index 74 is paymentList, which write names with 460.
                        historyDetail.paymentList = (ArrayList) gson.getAdapter(new PromotionDetailResult()).read(in);
                        continue;
                    } else {
                        historyDetail.paymentList = null;
                        break;
                    }
                case 103:
                    if (hasValue) {
                        historyDetail.amount = gson.getAdapter(Double.class).read(in).doubleValue();
                        continue;
                    } else {
                        break;
                    }
                case 133:
                    if (hasValue) {
                        historyDetail.starEarned = gson.getAdapter(Float.class).read(in).floatValue();
                        continue;
                    } else {
                        break;
                    }
                case 188:
                    if (hasValue) {
                        historyDetail.orderDate = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    } else {
                        historyDetail.orderDate = null;
                        break;
                    }
                case 291:
                    if (hasValue) {
                        historyDetail.wifiDesc = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    } else {
                        historyDetail.wifiDesc = null;
                        break;
                    }
                case 302:
                    if (hasValue) {
                        historyDetail.store = gson.getAdapter(StoreInfoResult.StoreInfoObject.class).read(in);
                        continue;
                    } else {
                        historyDetail.store = null;
                        break;
                    }
                case 308:
                    if (hasValue) {
                        historyDetail.cardNo = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    } else {
                        historyDetail.cardNo = null;
                        break;
                    }
                case 358:
                    if (hasValue) {
                        historyDetail.cardName = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    } else {
                        historyDetail.cardName = null;
                        break;
                    }
                case 392:
                    if (hasValue) {
                        historyDetail.gst = gson.getAdapter(Float.class).read(in).floatValue();
                        continue;
                    } else {
                        break;
                    }
                case 405:
                    if (hasValue) {
                        historyDetail.cardImage = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    } else {
                        historyDetail.cardImage = null;
                        break;
                    }
                case 445:
                    if (hasValue) {
                        historyDetail.itemList = (ArrayList) gson.getAdapter(new OrderHistoryItemListType()).read(in);
                        continue;
                    } else {
                        historyDetail.itemList = null;
                        break;
                    }
                case 449:
                    if (hasValue) {
                        historyDetail.memberName = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    } else {
                        historyDetail.memberName = null;
                        break;
                    }
                case 454:
                    if (hasValue) {
                        historyDetail.orderNo = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    } else {
                        historyDetail.orderNo = null;
                        break;
                    }
                case 466:
                    if (hasValue) {
                        historyDetail.totalQuantity = gson.getAdapter(Double.class).read(in).doubleValue();
                        continue;
                    } else {
                        break;
                    }
                case 478:
                    if (hasValue) {
                        historyDetail.activationCode = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    } else {
                        historyDetail.activationCode = null;
                        break;
                    }
                case 491:
                    if (hasValue) {
                        historyDetail.ssid = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    } else {
                        historyDetail.ssid = null;
                        break;
                    }
                case 527:
                    if (hasValue) {
                        try {
                            // nextInt accepts an integral number or a numeric string such as "7";
                            // a value like 1.5 or 3000000000 raises NumberFormatException,
                            // rethrown as JsonSyntaxException so callers see Gson's usual parse
                            // error.
                            historyDetail.daysAgo = in.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        break;
                    }
                case 536:
                    if (hasValue) {
                        // showWifi goes through Gson's Boolean adapter rather than the text
                        // conversion the string fields use.
                        historyDetail.showWifi = gson.getAdapter(Boolean.class).read(in);
                        continue;
                    } else {
                        break;
                    }
                default:
                    // Unknown indices are skipped whole, whether the value is null, scalar, array
                    // or object, so extra keys never fail the read.
                    in.skipValue();
                    continue;
            }
            // Reached only through a break, that is, when the current value is JSON null.
            in.nextNull();
        }
        // endObject needs every value inside the loop to have been consumed; a case that left one
        // behind would make hasNext or endObject fail.
        in.endObject();
        return historyDetail;
    }
}
