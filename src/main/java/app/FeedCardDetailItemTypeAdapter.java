/*
 * Converts HomeFeedCardResult.FeedCardDetailItem objects to and from JSON for Gson by reading and
 * assigning fields directly. write emits one object whose member names come from the NameWriter
 * given a number per field, and it writes every value with the JsonWriter itself. read asks the
 * NameReader for a number per member name, switches on it to fill a new item, and skips any member
 * whose number has no case. A JSON null for the whole value maps to a null item in both
 * directions.
 */
package app;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.HomeFeedCardResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

/**
 * Keeps only the three collaborators from its constructor and no per-call state, so one instance
 * serves repeated reads and writes.
 */
public final class FeedCardDetailItemTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {

    /**
     * Only read uses it, for the Boolean adapter behind isJoined. write needs no nested adapters
     * because every member is a string, int or boolean.
     */
    private com.google.gson.Gson gson;
    private NameWriter fieldWriter;
    private NameReader nameResolver;

    /**
     * The collaborators are stored unchecked, so a null one surfaces only when a method first
     * calls it.
     */
    public FeedCardDetailItemTypeAdapter(com.google.gson.Gson gson, NameReader nameResolver, NameWriter fieldWriter) {
        this.gson = gson;
        this.nameResolver = nameResolver;
        this.fieldWriter = fieldWriter;
    }

    /**
     * Writes members in alphabetical order of field name, from buttonName to title. displayStyle,
     * isJoined and redirectType have no guard and are written every time, zero included.
     */
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null item is written as the JSON literal null, which read turns back into null.
        if (value == null) {
            writer.nullValue();
            return;
        }
        HomeFeedCardResult.FeedCardDetailItem feedCardDetailItem = (HomeFeedCardResult.FeedCardDetailItem) value;
        NameWriter fieldWriter = this.fieldWriter;
        writer.beginObject();
        // Always true: every field is written, null values included.
        if ((Object) feedCardDetailItem != feedCardDetailItem.buttonName) {
            fieldWriter.writeName(writer, 327);
            // A null string goes to writer.value, where Gson's JsonWriter drops both name and
            // value unless serializeNulls is on.
            writer.value(feedCardDetailItem.buttonName);
        }
        if ((Object) feedCardDetailItem != feedCardDetailItem.details) {
            fieldWriter.writeName(writer, 294);
            writer.value(feedCardDetailItem.details);
        }

        fieldWriter.writeName(writer, 3);
        // displayStyle is boxed and written as a JSON number, so 2 appears as 2.
        writer.value(Integer.valueOf(feedCardDetailItem.displayStyle));
        if ((Object) feedCardDetailItem != feedCardDetailItem.endDate) {
            fieldWriter.writeName(writer, 22);
            writer.value(feedCardDetailItem.endDate);
        }
        if ((Object) feedCardDetailItem != feedCardDetailItem.image) {
            fieldWriter.writeName(writer, 306);
            writer.value(feedCardDetailItem.image);
        }
        fieldWriter.writeName(writer, 190);
        // isJoined is written as a JSON boolean straight from the field.
        writer.value(feedCardDetailItem.isJoined);
        if ((Object) feedCardDetailItem != feedCardDetailItem.promotionID) {
            fieldWriter.writeName(writer, 295);
            writer.value(feedCardDetailItem.promotionID);
        }
        fieldWriter.writeName(writer, 401);
        writer.value(Integer.valueOf(feedCardDetailItem.redirectType));
        if ((Object) feedCardDetailItem != feedCardDetailItem.reference) {
            fieldWriter.writeName(writer, 345);
            writer.value(feedCardDetailItem.reference);
        }
        if ((Object) feedCardDetailItem != feedCardDetailItem.startDate) {
            fieldWriter.writeName(writer, 100);
            writer.value(feedCardDetailItem.startDate);
        }
        if ((Object) feedCardDetailItem != feedCardDetailItem.summary) {
            fieldWriter.writeName(writer, 443);
            writer.value(feedCardDetailItem.summary);
        }
        if ((Object) feedCardDetailItem != feedCardDetailItem.termsConditions) {
            fieldWriter.writeName(writer, 475);
            writer.value(feedCardDetailItem.termsConditions);
        }
        if ((Object) feedCardDetailItem != feedCardDetailItem.title) {
            fieldWriter.writeName(writer, 70);
            writer.value(feedCardDetailItem.title);
        }
        writer.endObject();
    }

    /**
     * Fills a new item from one JSON object in any member order. A repeated member overwrites the
     * earlier one, and absent members keep their constructor values.
     */
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token is consumed with skipValue before returning, so the reader stays aligned
        // for the caller.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // FeedCardDetailItem is an inner class, so Java needs an enclosing HomeFeedCardResult. A
        // fresh one is made for each item read and is used for nothing else in this method.
        HomeFeedCardResult.FeedCardDetailItem feedCardDetailItem = new HomeFeedCardResult().new FeedCardDetailItem();
        com.google.gson.Gson gson = this.gson;
        NameReader nameResolver = this.nameResolver;
        // beginObject throws IllegalStateException unless the next token starts an object.
        reader.beginObject();
        while (reader.hasNext()) {
            // readName has to leave the reader on the member's value, since the following peek
            // inspects it.
            int fieldIndex = nameResolver.readName(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 34:
                    if (hasValue) {
                        // A JSON boolean is accepted and stored as "true" or "false", and a number
                        // is stored as its text by nextString.
                        feedCardDetailItem.summary = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    // An explicit null sets summary to null, and nextNull consumes the token.
                    feedCardDetailItem.summary = null;
                    reader.nextNull();
                    break;
                case 48:
                    if (hasValue) {
                        feedCardDetailItem.startDate = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    feedCardDetailItem.startDate = null;
                    reader.nextNull();
                    break;
                case 66:
                    if (hasValue) {
                        feedCardDetailItem.reference = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    feedCardDetailItem.reference = null;
                    reader.nextNull();
                    break;
                case 88:
                    if (hasValue) {
                        try {
                            // nextInt takes an integral number or a numeric string. A value like
                            // 1.5 or "wide" throws NumberFormatException, which is wrapped as
                            // Gson's JsonSyntaxException.
                            feedCardDetailItem.displayStyle = reader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }
                    }
                    // On null only nextNull runs, so displayStyle keeps its prior value rather
                    // than becoming zero.
                    reader.nextNull();
                    break;
                case 98:
                    if (hasValue) {
                        feedCardDetailItem.buttonName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    feedCardDetailItem.buttonName = null;
                    reader.nextNull();
                    break;
                case 115:
                    if (hasValue) {
                        feedCardDetailItem.endDate = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    feedCardDetailItem.endDate = null;
                    reader.nextNull();
                    break;
                case 220:
                    if (hasValue) {
                        feedCardDetailItem.promotionID = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    feedCardDetailItem.promotionID = null;
                    reader.nextNull();
                    break;
                case 305:
                    if (hasValue) {
                        // isJoined is read through Gson's Boolean adapter, and a null leaves it
                        // unchanged.
                        feedCardDetailItem.isJoined = gson.getAdapter(Boolean.class).read(reader);
                        break;
                    }
                    reader.nextNull();
                    break;
                case 322:
                    if (hasValue) {
                        feedCardDetailItem.termsConditions = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    feedCardDetailItem.termsConditions = null;
                    reader.nextNull();
                    break;
                case 382:
                    if (hasValue) {
                        feedCardDetailItem.title = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    feedCardDetailItem.title = null;
                    reader.nextNull();
                    break;
                case 488:
                    if (hasValue) {
                        feedCardDetailItem.details = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    feedCardDetailItem.details = null;
                    reader.nextNull();
                    break;
                case 537:
                    if (hasValue) {
                        try {
                            // redirectType follows the same integer rule as displayStyle.
                            feedCardDetailItem.redirectType = reader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }
                    }
                    reader.nextNull();
                    break;
                case 547:
                    if (hasValue) {
                        feedCardDetailItem.image = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    feedCardDetailItem.image = null;
                    reader.nextNull();
                    break;
                default:
                    // Members without a case are skipped whole, nested values included.
                    reader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace, leaving the reader after this object.
        reader.endObject();
        return feedCardDetailItem;
    }
}
