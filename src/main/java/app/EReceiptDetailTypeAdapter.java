/*
 * Converts EReceiptDetailResult.EReceiptDetail objects to and from JSON for Gson by writing and
 * assigning each field directly. write opens one object and asks the NameWriter to emit a member
 * name from a fixed number before each value, handing floats, lists and the store to adapters
 * obtained through AdapterResolver. read asks the NameReader for a number per member name,
 * switches on it to fill a new receipt, and skips numbers with no case. Both directions map a JSON
 * null for the whole value to a null receipt.
 */
package app;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.EReceiptDetailResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;
import o.RewardItemListType;

/**
 * Holds only the Gson instance and the two name codecs from its constructor, and no state changes
 * during reads or writes, so one instance can be reused for any number of calls.
 */
public final class EReceiptDetailTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {

    /**
     * Supplies nested adapters: read calls getAdapter on it for Float, Boolean, the three list
     * types and StoreItem, and write passes it to AdapterResolver.
     */
    private com.google.gson.Gson gson;
    /**
     * Used only by write, where each call turns a number into the member name written next.
     */
    private NameWriter fieldWriter;
    /**
     * Used only by read, where its result is the key the switch selects a case with.
     */
    private NameReader nameResolver;

    /**
     * None of the three collaborators is checked here, so a null one is only noticed when a method
     * first uses it.
     */
    public EReceiptDetailTypeAdapter(com.google.gson.Gson gson, NameReader nameResolver, NameWriter fieldWriter) {
        this.gson = gson;
        this.nameResolver = nameResolver;
        this.fieldWriter = fieldWriter;
    }

    /**
     * Writes members in alphabetical order of field name, from activationCode to wifiDesc. The
     * numeric fields amount, showWifi, totalAmount, totalQty and txnId have no guard and are
     * written on every call, zero included.
     */
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null receipt becomes the JSON literal null rather than an empty object, and read maps
        // that same token back to null.
        if (value == null) {
            writer.nullValue();
            return;
        }
        EReceiptDetailResult.EReceiptDetail receiptDetail = (EReceiptDetailResult.EReceiptDetail) value;
        com.google.gson.Gson gson = this.gson;
        NameWriter fieldWriter = this.fieldWriter;
        writer.beginObject();
        // Always true: every field is written, null values included.
        if ((Object) receiptDetail != receiptDetail.activationCode) {
            // Each name is written before its value, and the number only tells the NameWriter
            // which name to emit.
            fieldWriter.writeName(writer, 440);
            // writer.value with a null String calls nullValue, which Gson's JsonWriter drops
            // together with the pending name unless serializeNulls is on.
            writer.value(receiptDetail.activationCode);
        }
        fieldWriter.writeName(writer, 112);
        // Floats are boxed and written by the adapter AdapterResolver returns for float.class and
        // this value, not by writer.value.
        AdapterResolver.resolve(gson, float.class, (Float) receiptDetail.amount).write(writer, (Float) receiptDetail.amount);
        if ((Object) receiptDetail != receiptDetail.cardImage) {
            fieldWriter.writeName(writer, 378);
            writer.value(receiptDetail.cardImage);
        }
        if ((Object) receiptDetail != receiptDetail.cardName) {
            fieldWriter.writeName(writer, 31);
            writer.value(receiptDetail.cardName);
        }
        if ((Object) receiptDetail != receiptDetail.cardNo) {
            fieldWriter.writeName(writer, 82);
            writer.value(receiptDetail.cardNo);
        }
        if ((Object) receiptDetail != receiptDetail.currency) {
            fieldWriter.writeName(writer, 11);
            writer.value(receiptDetail.currency);
        }
        if ((Object) receiptDetail != receiptDetail.items) {
            fieldWriter.writeName(writer, 255);
            // items is written through an adapter resolved with an OrderItemListType token, the
            // same token read passes to gson.getAdapter, so both directions treat the list as one
            // declared type.
            AdapterResolver.resolve(gson, new OrderItemListType(), receiptDetail.items).write(writer, receiptDetail.items);
        }
        if ((Object) receiptDetail != receiptDetail.orderDate) {
            fieldWriter.writeName(writer, 438);
            writer.value(receiptDetail.orderDate);
        }
        if ((Object) receiptDetail != receiptDetail.orderNo) {
            fieldWriter.writeName(writer, 357);
            writer.value(receiptDetail.orderNo);
        }
        if ((Object) receiptDetail != receiptDetail.payments) {
            fieldWriter.writeName(writer, 202);
            AdapterResolver.resolve(gson, new PaymentItemListToken(), receiptDetail.payments).write(writer, receiptDetail.payments);
        }
        if ((Object) receiptDetail != receiptDetail.rewards) {
            fieldWriter.writeName(writer, 274);
            AdapterResolver.resolve(gson, new RewardItemListType(), receiptDetail.rewards).write(writer, receiptDetail.rewards);
        }
        fieldWriter.writeName(writer, 394);
        // showWifi goes straight to writer.value as a JSON boolean, with no adapter lookup.
        writer.value(receiptDetail.showWifi);
        if ((Object) receiptDetail != receiptDetail.ssid) {
            fieldWriter.writeName(writer, 322);
            writer.value(receiptDetail.ssid);
        }
        if ((Object) receiptDetail != receiptDetail.store) {
            fieldWriter.writeName(writer, 496);
            AdapterResolver.resolve(gson, EReceiptDetailResult.StoreItem.class, receiptDetail.store).write(writer, receiptDetail.store);
        }
        if ((Object) receiptDetail != receiptDetail.thumbnail) {
            fieldWriter.writeName(writer, 405);
            writer.value(receiptDetail.thumbnail);
        }
        fieldWriter.writeName(writer, 522);
        AdapterResolver.resolve(gson, float.class, (Float) receiptDetail.totalAmount).write(writer, (Float) receiptDetail.totalAmount);
        fieldWriter.writeName(writer, 92);
        // totalQty is boxed and written as a JSON number, so 3 appears as 3, not as a string.
        writer.value(Integer.valueOf(receiptDetail.totalQty));
        fieldWriter.writeName(writer, 340);
        AdapterResolver.resolve(gson, float.class, (Float) receiptDetail.txnId).write(writer, (Float) receiptDetail.txnId);
        if ((Object) receiptDetail != receiptDetail.wifiDesc) {
            fieldWriter.writeName(writer, 408);
            writer.value(receiptDetail.wifiDesc);
        }
        writer.endObject();
    }

    /**
     * Fills a new receipt from one JSON object in whatever member order the input has. A repeated
     * member overwrites the earlier value, and a member that never appears leaves the field as the
     * no-argument constructor set it.
     */
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        EReceiptDetailResult.EReceiptDetail receiptDetail = new EReceiptDetailResult.EReceiptDetail();
        com.google.gson.Gson gson = this.gson;
        NameReader nameResolver = this.nameResolver;
        // Any token other than an object start makes beginObject throw IllegalStateException, so
        // arrays or bare strings are rejected here.
        reader.beginObject();
        while (reader.hasNext()) {
            // readName must consume the member name and leave the reader on its value, because the
            // next line peeks at that value.
            int fieldIndex = nameResolver.readName(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 6:
                    if (hasValue) {
                        // String members also take a JSON boolean, stored as "true" or "false",
                        // and nextString returns numbers as their text, so 12 is stored as "12".
                        // An object or array here throws IllegalStateException.
                        receiptDetail.currency = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    // An explicit null clears the string, and nextNull consumes the token so the
                    // next hasNext sees the following member.
                    receiptDetail.currency = null;
                    reader.nextNull();
                    break;
                case 82:
                    if (hasValue) {
                        // Only a non-null value reaches the Float adapter. On null just nextNull
                        // runs, so txnId keeps its previous value instead of resetting to zero.
                        receiptDetail.txnId = gson.getAdapter(Float.class).read(reader).floatValue();
                        break;
                    }
                    reader.nextNull();
                    break;
                case 103:
                    if (hasValue) {
                        receiptDetail.amount = gson.getAdapter(Float.class).read(reader).floatValue();
                        break;
                    }
                    reader.nextNull();
                    break;
                case 123:
                    if (hasValue) {
                        receiptDetail.totalAmount = gson.getAdapter(Float.class).read(reader).floatValue();
                        break;
                    }
                    reader.nextNull();
                    break;
                case 188:
                    if (hasValue) {
                        receiptDetail.orderDate = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    receiptDetail.orderDate = null;
                    reader.nextNull();
                    break;
                case 291:
                    if (hasValue) {
                        receiptDetail.wifiDesc = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    receiptDetail.wifiDesc = null;
                    reader.nextNull();
                    break;
                case 299:
                    if (hasValue) {
                        // The adapter's result is cast to ArrayList, so an adapter producing
                        // another List type throws ClassCastException here.
                        receiptDetail.items = (java.util.ArrayList) gson.getAdapter(new OrderItemListType()).read(reader);
                        break;
                    }
                    receiptDetail.items = null;
                    reader.nextNull();
                    break;
                case 302:
                    if (hasValue) {
                        receiptDetail.store = gson.getAdapter(EReceiptDetailResult.StoreItem.class).read(reader);
                        break;
                    }
                    receiptDetail.store = null;
                    reader.nextNull();
                    break;
                case 308:
                    if (hasValue) {
                        receiptDetail.cardNo = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    receiptDetail.cardNo = null;
                    reader.nextNull();
                    break;
                case 358:
                    if (hasValue) {
                        receiptDetail.cardName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    receiptDetail.cardName = null;
                    reader.nextNull();
                    break;
                case 405:
                    if (hasValue) {
                        receiptDetail.cardImage = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    receiptDetail.cardImage = null;
                    reader.nextNull();
                    break;
                case 454:
                    if (hasValue) {
                        receiptDetail.orderNo = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    receiptDetail.orderNo = null;
                    reader.nextNull();
                    break;
                case 477:
                    if (hasValue) {
                        try {
                            // nextInt accepts an integral number or a numeric string. A value like
                            // 2.5 or "abc" makes it throw NumberFormatException, which is rethrown
                            // as Gson's JsonSyntaxException so callers see Gson's usual parse
                            // error.
                            receiptDetail.totalQty = reader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }
                    }
                    reader.nextNull();
                    break;
                case 478:
                    if (hasValue) {
                        receiptDetail.activationCode = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    receiptDetail.activationCode = null;
                    reader.nextNull();
                    break;
                case 491:
                    if (hasValue) {
                        receiptDetail.ssid = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    receiptDetail.ssid = null;
                    reader.nextNull();
                    break;
                case 504:
                    if (hasValue) {
                        receiptDetail.rewards = (java.util.ArrayList) gson.getAdapter(new RewardItemListType()).read(reader);
                        break;
                    }
                    receiptDetail.rewards = null;
                    reader.nextNull();
                    break;
                case 511:
                    if (hasValue) {
                        receiptDetail.thumbnail = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    receiptDetail.thumbnail = null;
                    reader.nextNull();
                    break;
                case 533:
                    if (hasValue) {
                        receiptDetail.payments = (java.util.ArrayList) gson.getAdapter(new PaymentItemListToken()).read(reader);
                        break;
                    }
                    receiptDetail.payments = null;
                    reader.nextNull();
                    break;
                case 536:
                    if (hasValue) {
                        // A null showWifi is consumed without assignment, leaving the flag as it
                        // was, the same rule as the numeric members.
                        receiptDetail.showWifi = gson.getAdapter(Boolean.class).read(reader);
                        break;
                    }
                    reader.nextNull();
                    break;
                default:
                    // Members without a case are skipped whole, nested objects and arrays
                    // included, so extra members do not stop parsing.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return receiptDetail;
    }
}
