/*
 * Converts PromotionDetailResult.PromotionDetail objects to and from JSON with Gson's streaming
 * API, one field at a time instead of by reflection. write emits an object whose property names
 * come from NameWriter by int index. read maps each incoming name through NameReader to an int and
 * switches on it to fill the matching field. The goals list and reward object go to adapters that
 * Gson supplies, while string and int fields are handled inline. Unknown names are skipped, and
 * JSON null is accepted both for the whole object and for any single field.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.PromotionDetailResult;
import com.jaldara.revamp.net.result.RewardItem;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Extends the raw TypeAdapter, so write takes Object and casts it; passing any non-null value that
 * is not a PromotionDetail throws ClassCastException.
 */
public final class PromotionDetailTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    /**
     * Used only to look up adapters for the nested goals list and reward.
     */
    private Gson gson;
    /**
     * Writes a property name for an int index. For the same field, the indexes passed here differ
     * from the case labels in read (backgroundImage is 9 when written and 494 when read), so the
     * two tables must be changed separately.
     */
    private NameWriter nameWriter;
    /**
     * Reads the next property name and returns the int index that selects a case in read's switch.
     */
    private NameReader nameReader;

    public PromotionDetailTypeAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    /**
     * Emits properties in alphabetical order of their field names. The four int fields
     * (currentPurchases, destinationPurchases, displayStyle, purchasesNeeded) are written
     * unconditionally as numbers.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null value becomes a JSON null literal rather than an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        PromotionDetailResult.PromotionDetail promotionDetail = (PromotionDetailResult.PromotionDetail) value;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // The object never equals one of its own fields, so each of these checks always passes.
        if (value != promotionDetail.backgroundImage) {
            // Each property is written as writeName with its index, followed by the value. A null
            // string field goes through jsonWriter.value(String), which Gson writes as a null
            // value.
            nameWriter.writeName(jsonWriter, 9);
            jsonWriter.value(promotionDetail.backgroundImage);
        }
        if (value != promotionDetail.buttonName) {
            nameWriter.writeName(jsonWriter, 327);
            jsonWriter.value(promotionDetail.buttonName);
        }
        if (value != promotionDetail.cupImage) {
            nameWriter.writeName(jsonWriter, 305);
            jsonWriter.value(promotionDetail.cupImage);
        }
        if (value != promotionDetail.cupImageDesc) {
            nameWriter.writeName(jsonWriter, 508);
            jsonWriter.value(promotionDetail.cupImageDesc);
        }
        nameWriter.writeName(jsonWriter, 122);
        // Boxing with Integer.valueOf selects the value(Number) overload; the output is a plain
        // JSON number such as 3.
        jsonWriter.value(java.lang.Integer.valueOf(promotionDetail.currentPurchases));
        nameWriter.writeName(jsonWriter, 541);
        jsonWriter.value(java.lang.Integer.valueOf(promotionDetail.destinationPurchases));
        if (value != promotionDetail.details) {
            nameWriter.writeName(jsonWriter, 294);
            jsonWriter.value(promotionDetail.details);
        }
        nameWriter.writeName(jsonWriter, 3);
        jsonWriter.value(java.lang.Integer.valueOf(promotionDetail.displayStyle));
        if (value != promotionDetail.endDate) {
            nameWriter.writeName(jsonWriter, 22);
            jsonWriter.value(promotionDetail.endDate);
        }
        if (value != promotionDetail.goals) {
            nameWriter.writeName(jsonWriter, 432);
            // goals is written by the adapter found for the PromotionGoalListType list type.
            // read() uses the same token for the case 176 branch, so both directions handle the
            // list the same way.
            AdapterResolver.resolve(gson, new PromotionGoalListType(), promotionDetail.goals).write(jsonWriter, promotionDetail.goals);
        }
        if (value != promotionDetail.id) {
            nameWriter.writeName(jsonWriter, 372);
            jsonWriter.value(promotionDetail.id);
        }
        if (value != promotionDetail.image) {
            nameWriter.writeName(jsonWriter, 306);
            jsonWriter.value(promotionDetail.image);
        }
        if (value != promotionDetail.lightOffStarImage) {
            nameWriter.writeName(jsonWriter, 284);
            jsonWriter.value(promotionDetail.lightOffStarImage);
        }
        if (value != promotionDetail.lightOnStarImage) {
            nameWriter.writeName(jsonWriter, 34);
            jsonWriter.value(promotionDetail.lightOnStarImage);
        }
        nameWriter.writeName(jsonWriter, 232);
        jsonWriter.value(java.lang.Integer.valueOf(promotionDetail.purchasesNeeded));
        if (value != promotionDetail.reference) {
            nameWriter.writeName(jsonWriter, 345);
            jsonWriter.value(promotionDetail.reference);
        }
        if (value != promotionDetail.reward) {
            nameWriter.writeName(jsonWriter, 62);
            // The reward object is written by the adapter resolved for RewardItem; read uses
            // gson.getAdapter(RewardItem.class) for the same field.
            AdapterResolver.resolve(gson, RewardItem.class, promotionDetail.reward).write(jsonWriter, promotionDetail.reward);
        }
        if (value != promotionDetail.startDate) {
            nameWriter.writeName(jsonWriter, 100);
            jsonWriter.value(promotionDetail.startDate);
        }
        if (value != promotionDetail.summary) {
            nameWriter.writeName(jsonWriter, 443);
            jsonWriter.value(promotionDetail.summary);
        }
        if (value != promotionDetail.termsConditions) {
            nameWriter.writeName(jsonWriter, 475);
            jsonWriter.value(promotionDetail.termsConditions);
        }
        if (value != promotionDetail.textFontColor) {
            nameWriter.writeName(jsonWriter, 512);
            jsonWriter.value(promotionDetail.textFontColor);
        }
        if (value != promotionDetail.thumbnail) {
            nameWriter.writeName(jsonWriter, 405);
            jsonWriter.value(promotionDetail.thumbnail);
        }
        if (value != promotionDetail.title) {
            nameWriter.writeName(jsonWriter, 70);
            jsonWriter.value(promotionDetail.title);
        }
        if (value != promotionDetail.url) {
            nameWriter.writeName(jsonWriter, 484);
            jsonWriter.value(promotionDetail.url);
        }
        jsonWriter.endObject();
    }

    /**
     * Builds a new PromotionDetail and fills it from the properties present. A property missing
     * from the JSON leaves that field as the fresh object holds it, and a property that appears
     * twice keeps the last value read.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object is consumed and yields null, which leaves the reader
        // positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // PromotionDetail is an inner class, so a fresh PromotionDetailResult is created only to
        // serve as its enclosing instance.
        PromotionDetailResult.PromotionDetail promotionDetail = new PromotionDetailResult().new PromotionDetail();
        Gson gson = this.gson;
        NameReader selector = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The index returned here, not the raw property name, picks the case below. An index
            // with no matching case reaches default.
            int index = selector.readName(jsonReader);
            // Peeked once before the switch. Each case consumes a null with nextNull, which keeps
            // the reader aligned on the next name.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (index) {
                case 34:
                    if (notNull) {
                        // String fields also accept a boolean, stored as its text, and nextString
                        // returns a number token as text as well. For example, "title": true
                        // stores "true" and "title": 5 stores "5". An object or array here makes
                        // nextString throw.
                        promotionDetail.summary = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        promotionDetail.summary = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 48:
                    if (notNull) {
                        promotionDetail.startDate = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        promotionDetail.startDate = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 66:
                    if (notNull) {
                        promotionDetail.reference = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        promotionDetail.reference = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 75:
                    if (notNull) {
                        try {
                            // nextInt reads a JSON number or a numeric string such as "12". A
                            // value such as 1.5 or "abc" raises NumberFormatException, which is
                            // rethrown as JsonSyntaxException so Gson reports malformed JSON.
                            promotionDetail.purchasesNeeded = jsonReader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    // Reached only for a null token, because the break inside try skips it. Only
                    // the null is consumed, and the int field keeps the value the new object
                    // already has.
                    jsonReader.nextNull();
                    break;
                case 88:
                    if (notNull) {
                        try {
                            promotionDetail.displayStyle = jsonReader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    jsonReader.nextNull();
                    break;
                case 98:
                    if (notNull) {
                        promotionDetail.buttonName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        promotionDetail.buttonName = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 109:
                    if (notNull) {
                        try {
                            promotionDetail.currentPurchases = jsonReader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    jsonReader.nextNull();
                    break;
                case 115:
                    if (notNull) {
                        promotionDetail.endDate = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        promotionDetail.endDate = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 121:
                    if (notNull) {
                        promotionDetail.lightOffStarImage = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        promotionDetail.lightOffStarImage = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 176:
                    if (notNull) {
                        // Read by the adapter Gson returns for the PromotionGoalListType token and
                        // cast to ArrayList, so that adapter must produce an ArrayList or the cast
                        // throws.
                        promotionDetail.goals = (ArrayList) gson.getAdapter(new PromotionGoalListType()).read(jsonReader);
                        break;
                    } else {
                        promotionDetail.goals = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 203:
                    if (notNull) {
                        promotionDetail.lightOnStarImage = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        promotionDetail.lightOnStarImage = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 309:
                    if (notNull) {
                        promotionDetail.textFontColor = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        promotionDetail.textFontColor = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 315:
                    if (notNull) {
                        // The RewardItem adapter consumes the whole nested value, including its
                        // closing brace, before the loop reads the next name.
                        promotionDetail.reward = gson.getAdapter(RewardItem.class).read(jsonReader);
                        break;
                    } else {
                        promotionDetail.reward = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 322:
                    if (notNull) {
                        promotionDetail.termsConditions = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        promotionDetail.termsConditions = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 328:
                    if (notNull) {
                        promotionDetail.cupImage = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        promotionDetail.cupImage = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 382:
                    if (notNull) {
                        promotionDetail.title = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        promotionDetail.title = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 388:
                    if (notNull) {
                        try {
                            promotionDetail.destinationPurchases = jsonReader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    jsonReader.nextNull();
                    break;
                case 389:
                    if (notNull) {
                        promotionDetail.url = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        promotionDetail.url = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 412:
                    if (notNull) {
                        promotionDetail.cupImageDesc = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        promotionDetail.cupImageDesc = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 438:
                    if (notNull) {
                        promotionDetail.id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        promotionDetail.id = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 488:
                    if (notNull) {
                        promotionDetail.details = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        promotionDetail.details = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 494:
                    if (notNull) {
                        promotionDetail.backgroundImage = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        promotionDetail.backgroundImage = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 511:
                    if (notNull) {
                        promotionDetail.thumbnail = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        promotionDetail.thumbnail = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 547:
                    if (notNull) {
                        promotionDetail.image = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    } else {
                        promotionDetail.image = null;
                        jsonReader.nextNull();
                        break;
                    }
                default:
                    // Skips the whole value, nested objects and arrays included, so extra
                    // properties do not break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return promotionDetail;
    }
}
