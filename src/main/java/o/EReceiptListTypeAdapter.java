/*
 * Gson adapter that turns HistoryDetail receipt entries into JSON objects and back, with member
 * names mapped to and from integer ids by the injected NameWriter and NameReader. Writing emits
 * the members in a fixed order and uses nested adapters from the shared Gson for the floats, the
 * item list and the store. Reading accepts the members in any order, dispatches on the id returned
 * by idReader and fills a new HistoryDetail on each call. A top-level JSON null maps to a null
 * object in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EReceiptListTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter
{
    /**
     * Shared Gson used to look up the nested adapters for Float, OrderItemListType and StoreItem.
     */
    private Gson gson;
    /**
     * The numbers passed to writeName and returned by readName mean something only to these two
     * objects; the adapter itself never handles the text member names.
     */
    private NameWriter idWriter;
    private NameReader idReader;
    
    public EReceiptListTypeAdapter(final Gson gson, final NameReader idReader, final NameWriter idWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.idWriter = idWriter;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        final com.jaldara.revamp.net.result.EReceiptListResult.HistoryDetail historyDetail = (com.jaldara.revamp.net.result.EReceiptListResult.HistoryDetail)o;
        final Gson gson = this.gson;
        final NameWriter idWriter = this.idWriter;
        jsonWriter.beginObject();
        if ((Object) historyDetail != historyDetail.dateTime) {
            idWriter.writeName(jsonWriter, 557);
            jsonWriter.value(historyDetail.dateTime);
        }
        idWriter.writeName(jsonWriter, 84);
        // The primitive floats earnedForStar, taxtotal and totalAmount are always written, even
        // when they are zero, through the adapter that AdapterResolver.resolve returns for
        // Float.TYPE and the value.
        AdapterResolver.resolve(gson, Float.TYPE, historyDetail.earnedForStar).write(jsonWriter, historyDetail.earnedForStar);
        if ((Object) historyDetail != historyDetail.items) {
            idWriter.writeName(jsonWriter, 255);
            AdapterResolver.resolve(gson, new OrderItemListType(), historyDetail.items).write(jsonWriter, historyDetail.items);
        }
        if ((Object) historyDetail != historyDetail.orderNumber) {
            idWriter.writeName(jsonWriter, 415);
            jsonWriter.value(historyDetail.orderNumber);
        }
        if ((Object) historyDetail != historyDetail.store) {
            idWriter.writeName(jsonWriter, 496);
            AdapterResolver.resolve(gson, com.jaldara.revamp.net.result.EReceiptListResult.StoreItem.class, historyDetail.store).write(jsonWriter, historyDetail.store);
        }
        idWriter.writeName(jsonWriter, 499);
        AdapterResolver.resolve(gson, Float.TYPE, historyDetail.taxtotal).write(jsonWriter, historyDetail.taxtotal);
        idWriter.writeName(jsonWriter, 522);
        AdapterResolver.resolve(gson, Float.TYPE, historyDetail.totalAmount).write(jsonWriter, historyDetail.totalAmount);
        idWriter.writeName(jsonWriter, 92);
        // totalQty is boxed and written as a plain JSON number, so a zero count is written as 0
        // and not left out.
        jsonWriter.value(java.lang.Integer.valueOf(historyDetail.totalQty));
        jsonWriter.endObject();
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // A JSON null yields a null HistoryDetail, and the token is consumed so the reader moves
        // past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final com.jaldara.revamp.net.result.EReceiptListResult.HistoryDetail historyDetail = new com.jaldara.revamp.net.result.EReceiptListResult.HistoryDetail();
        final Gson gson = this.gson;
        final NameReader idReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readName consumes the member name and returns its id. The value has not been read
            // yet, so notNull checks the value token.
            final int fieldId = idReader.readName(jsonReader);
            final boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Unknown field ids are skipped; a null value for a primitive field is consumed without assignment.
            switch (fieldId) {
                default: {
                    jsonReader.skipValue();
                    continue;
                }
                case 36: {
                    if (notNull) {
                        // The boxed Float from Gson's adapter is unboxed here, and it cannot be
                        // null because notNull was checked first.
                        historyDetail.earnedForStar = (float)gson.getAdapter(Float.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 477: {
                    if (notNull) {
                        try {
                            // A non-integer number such as 2.5 makes nextInt throw
                            // NumberFormatException, which is rethrown as JsonSyntaxException so
                            // callers see a Gson parse error.
                            historyDetail.totalQty = jsonReader.nextInt();
                            continue;
                        }
                        catch (NumberFormatException ex) {
                            throw new JsonSyntaxException(ex);
                        }
                    }
                    break;
                }
                case 333: {
                    if (notNull) {
                        historyDetail.taxtotal = (float)gson.getAdapter(Float.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 302: {
                    if (notNull) {
                        historyDetail.store = gson.getAdapter(com.jaldara.revamp.net.result.EReceiptListResult.StoreItem.class).read(jsonReader);
                        continue;
                    }
                    // For the object fields store, items, dateTime and orderNumber, an explicit
                    // JSON null sets the field to null before the null token is consumed.
                    historyDetail.store = null;
                    break;
                }
                case 299: {
                    if (notNull) {
                        historyDetail.items = gson.getAdapter(new OrderItemListType()).read(jsonReader);
                        continue;
                    }
                    historyDetail.items = null;
                    break;
                }
                case 264: {
                    if (notNull) {
                        // A boolean token is accepted and stored as the text "true" or "false".
                        // Other tokens go through nextString, which also accepts numbers, so 42 is
                        // stored as "42".
                        historyDetail.dateTime = ((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    }
                    historyDetail.dateTime = null;
                    break;
                }
                case 123: {
                    if (notNull) {
                        historyDetail.totalAmount = (float)gson.getAdapter(Float.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 39: {
                    if (notNull) {
                        historyDetail.orderNumber = ((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    }
                    historyDetail.orderNumber = null;
                    break;
                }
            }
            // Only the break paths reach this line, that is, when the value is null. The continue
            // paths skip it because their value was already consumed, so each value token is read
            // exactly once.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        // Fields that are absent from the JSON keep whatever values the HistoryDetail constructor
        // gave them.
        return historyDetail;
    }
}
