/*
 * Converts HomeFeedCardResult.FeedCard objects to and from JSON for Gson, one property at a time,
 * without reflection. write emits one object. Its keys come from keyWriter, given a fixed numeric
 * index per property. Ints are boxed and written directly, and strings are written as values.
 * Doubles, the detail item and the rewards list are delegated to adapters obtained through
 * AdapterResolver. read asks fieldNames to turn each incoming key into a numeric index, then
 * switches on it to fill a freshly built card. The two directions use their own numbering:
 * buttonName is written under 327 but read as 98, so changing a property means editing both.
 */
package app;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.HomeFeedCardResult;

import java.io.IOException;
import java.util.ArrayList;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;

// Gson adapter for HomeFeedCardResult.FeedCard; field names are written and read through numeric indices.
public final class FeedCardTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {

    /**
     * Shared Gson instance, used in both directions to look up adapters for doubles, the detail
     * item and the rewards list.
     */
    private com.google.gson.Gson gson;
    /**
     * Maps each incoming JSON key to the int that read switches on; an index with no case makes
     * read skip that value.
     */
    private NameReader fieldNames;
    /**
     * Writes the key for a numeric index; write passes one fixed index per property.
     */
    private NameWriter keyWriter;

    /**
     * The three collaborators are stored as given and used on every call; nothing is checked here.
     */
    public FeedCardTypeAdapter(com.google.gson.Gson gson, NameReader fieldNames, NameWriter keyWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.keyWriter = keyWriter;
    }

    /**
     * A null argument becomes a JSON null. Otherwise obj must be a FeedCard, or the cast throws
     * ClassCastException. Properties are emitted in a fixed order, which need not match the order
     * read receives them in.
     */
    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        HomeFeedCardResult.FeedCard feedCard = (HomeFeedCardResult.FeedCard) obj;
        com.google.gson.Gson gson = this.gson;
        NameWriter keyWriter = this.keyWriter;
        jsonWriter.beginObject();
        if ((Object) feedCard != feedCard.buttonName) {
            keyWriter.writeName(jsonWriter, 327);
            // Gson's JsonWriter.value(String) writes a JSON null when the string is null, so the
            // key is then followed by null.
            jsonWriter.value(feedCard.buttonName);
        }
        keyWriter.writeName(jsonWriter, 129);
        // Primitive ints are boxed so the Number overload writes them as JSON numbers; for
        // example, a buttonStyle of 2 is written as 2 under the key for index 129.
        jsonWriter.value(Integer.valueOf(feedCard.buttonStyle));
        keyWriter.writeName(jsonWriter, 97);
        jsonWriter.value(Integer.valueOf(feedCard.cardType));
        keyWriter.writeName(jsonWriter, 122);
        jsonWriter.value(Integer.valueOf(feedCard.currentPurchases));
        if ((Object) feedCard != feedCard.description) {
            keyWriter.writeName(jsonWriter, 214);
            jsonWriter.value(feedCard.description);
        }
        if ((Object) feedCard != feedCard.detail) {
            keyWriter.writeName(jsonWriter, 488);
            // The nested detail item is serialized by the adapter AdapterResolver returns for
            // FeedCardDetailItem, given the Gson instance and the value.
            AdapterResolver.resolve(gson, HomeFeedCardResult.FeedCardDetailItem.class, feedCard.detail).write(jsonWriter, feedCard.detail);
        }
        if ((Object) feedCard != feedCard.goodUntilDate) {
            keyWriter.writeName(jsonWriter, 391);
            jsonWriter.value(feedCard.goodUntilDate);
        }
        if ((Object) feedCard != feedCard.image) {
            keyWriter.writeName(jsonWriter, 306);
            jsonWriter.value(feedCard.image);
        }
        if ((Object) feedCard != feedCard.loyaltyLevel) {
            keyWriter.writeName(jsonWriter, 517);
            jsonWriter.value(feedCard.loyaltyLevel);
        }
        keyWriter.writeName(jsonWriter, 548);
        // The three double properties go through an adapter resolved for the primitive double type
        // rather than through JsonWriter.value(double).
        AdapterResolver.resolve(gson, Double.TYPE, feedCard.loyaltyPoints).write(jsonWriter, feedCard.loyaltyPoints);
        keyWriter.writeName(jsonWriter, 302);
        AdapterResolver.resolve(gson, Double.TYPE, feedCard.loyaltyPointsForNextLevel).write(jsonWriter, feedCard.loyaltyPointsForNextLevel);
        if ((Object) feedCard != feedCard.nextLoyaltyLevel) {
            keyWriter.writeName(jsonWriter, 257);
            jsonWriter.value(feedCard.nextLoyaltyLevel);
        }
        keyWriter.writeName(jsonWriter, 473);
        jsonWriter.value(Integer.valueOf(feedCard.order));
        if ((Object) feedCard != feedCard.promotionDate) {
            keyWriter.writeName(jsonWriter, 451);
            jsonWriter.value(feedCard.promotionDate);
        }
        if ((Object) feedCard != feedCard.promotionID) {
            keyWriter.writeName(jsonWriter, 295);
            jsonWriter.value(feedCard.promotionID);
        }
        keyWriter.writeName(jsonWriter, 232);
        jsonWriter.value(Integer.valueOf(feedCard.purchasesNeeded));
        keyWriter.writeName(jsonWriter, 267);
        jsonWriter.value(Integer.valueOf(feedCard.purchasesPerFreeDrink));
        keyWriter.writeName(jsonWriter, 401);
        jsonWriter.value(Integer.valueOf(feedCard.redirectType));
        if ((Object) feedCard != feedCard.reference) {
            keyWriter.writeName(jsonWriter, 345);
            jsonWriter.value(feedCard.reference);
        }
        keyWriter.writeName(jsonWriter, 149);
        AdapterResolver.resolve(gson, Double.TYPE, feedCard.remainLoyaltyPointsForNextReward).write(jsonWriter, feedCard.remainLoyaltyPointsForNextReward);
        keyWriter.writeName(jsonWriter, 516);
        jsonWriter.value(Integer.valueOf(feedCard.rewardEarned));
        if ((Object) feedCard != feedCard.rewards) {
            keyWriter.writeName(jsonWriter, 274);
            // A new RewardItemListToken is created on each write to name the rewards list type for
            // the adapter lookup.
            AdapterResolver.resolve(gson, new RewardItemListToken(), feedCard.rewards).write(jsonWriter, feedCard.rewards);
        }
        if ((Object) feedCard != feedCard.subtitle) {
            keyWriter.writeName(jsonWriter, 336);
            jsonWriter.value(feedCard.subtitle);
        }
        if ((Object) feedCard != feedCard.title) {
            keyWriter.writeName(jsonWriter, 70);
            jsonWriter.value(feedCard.title);
        }
        jsonWriter.endObject();
    }

    /**
     * A JSON null is consumed and yields null. Otherwise a new card is filled key by key.
     * Properties absent from the JSON keep whatever the card was constructed with, and if a key
     * repeats, the later value wins.
     */
    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // FeedCard is an inner class, so it needs an enclosing instance; a throwaway
        // HomeFeedCardResult is created just for that.
        HomeFeedCardResult.FeedCard feedCard = new HomeFeedCardResult().new FeedCard();
        com.google.gson.Gson gson = this.gson;
        NameReader keypadDialogFather = this.fieldNames;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The index, not the key text, picks the case below; for example, the key that
            // fieldNames maps to 98 fills buttonName.
            int fieldIndex = keypadDialogFather.readName(jsonReader);
            // Peeked before the switch so each case can tell a JSON null from a real value without
            // consuming either.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Handled cases continue; a JSON null falls through to nextNull() below.
            switch (fieldIndex) {
                case 66:
                    if (hasValue) {
                        // String properties store a boolean token as its text, so true becomes
                        // "true". Other tokens go to nextString, which returns a number's text and
                        // throws IllegalStateException on an object or array.
                        feedCard.reference = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    // A JSON null clears the property, and the break then reaches nextNull to
                    // consume the null token.
                    feedCard.reference = null;
                    break;
                case 75:
                    if (hasValue) {
                        try {
                            // nextInt rejects a value such as 1.5, or one beyond int range, with
                            // NumberFormatException; it is rethrown as JsonSyntaxException, the
                            // exception type Gson uses for malformed JSON.
                            feedCard.purchasesNeeded = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    // A JSON null leaves this primitive int unchanged, because it cannot hold
                    // null; the null token is consumed after the switch.
                    break;
                case 86:
                    if (hasValue) {
                        try {
                            feedCard.purchasesPerFreeDrink = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 98:
                    if (hasValue) {
                        feedCard.buttonName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    feedCard.buttonName = null;
                    break;
                case 109:
                    if (hasValue) {
                        try {
                            feedCard.currentPurchases = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 196:
                    if (hasValue) {
                        try {
                            feedCard.order = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 204:
                    if (hasValue) {
                        feedCard.goodUntilDate = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    feedCard.goodUntilDate = null;
                    break;
                case 220:
                    if (hasValue) {
                        feedCard.promotionID = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    feedCard.promotionID = null;
                    break;
                case 247:
                    if (hasValue) {
                        try {
                            feedCard.buttonStyle = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 258:
                    if (hasValue) {
                        // Read through Gson's Double adapter and unboxed; hasValue ensures the
                        // adapter does not return null here, which would throw on doubleValue().
                        feedCard.loyaltyPoints = gson.getAdapter(Double.class).read(jsonReader).doubleValue();
                        continue;
                    }
                    break;
                case 263:
                    if (hasValue) {
                        feedCard.nextLoyaltyLevel = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    feedCard.nextLoyaltyLevel = null;
                    break;
                case 295:
                    if (hasValue) {
                        // The nested object is read by whatever adapter the shared Gson has
                        // registered for FeedCardDetailItem.
                        feedCard.detail = gson.getAdapter(HomeFeedCardResult.FeedCardDetailItem.class).read(jsonReader);
                        continue;
                    }
                    feedCard.detail = null;
                    break;
                case 382:
                    if (hasValue) {
                        feedCard.title = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    feedCard.title = null;
                    break;
                case 446:
                    if (hasValue) {
                        try {
                            feedCard.cardType = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 476:
                    if (hasValue) {
                        feedCard.subtitle = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    feedCard.subtitle = null;
                    break;
                case 481:
                    if (hasValue) {
                        try {
                            feedCard.rewardEarned = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 501:
                    if (hasValue) {
                        feedCard.loyaltyPointsForNextLevel = gson.getAdapter(Double.class).read(jsonReader).doubleValue();
                        continue;
                    }
                    break;
                case 504:
                    if (hasValue) {
                        // The list type is identified by a fresh RewardItemListToken, and the
                        // result is cast to ArrayList to fit the field.
                        feedCard.rewards = (ArrayList) gson.getAdapter(new RewardItemListToken()).read(jsonReader);
                        continue;
                    }
                    feedCard.rewards = null;
                    break;
                case 506:
                    if (hasValue) {
                        feedCard.loyaltyLevel = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    feedCard.loyaltyLevel = null;
                    break;
                case 517:
                    if (hasValue) {
                        feedCard.remainLoyaltyPointsForNextReward = gson.getAdapter(Double.class).read(jsonReader).doubleValue();
                        continue;
                    }
                    break;
                case 537:
                    if (hasValue) {
                        try {
                            feedCard.redirectType = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    break;
                case 545:
                    if (hasValue) {
                        feedCard.description = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    feedCard.description = null;
                    break;
                case 547:
                    if (hasValue) {
                        feedCard.image = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    feedCard.image = null;
                    break;
                case 555:
                    if (hasValue) {
                        feedCard.promotionDate = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    feedCard.promotionDate = null;
                    break;
                default:
                    // Unknown indices skip the whole value, nested objects included, and continue
                    // without reaching nextNull, which would fail on a non-null value.
                    jsonReader.skipValue();
                    continue;
            }
            // Reached only when a handled case saw a JSON null; consuming it here lets the loop
            // read the next key.
            jsonReader.nextNull();
        }
        // Fails if the reader is not at the end of the object that beginObject opened.
        jsonReader.endObject();
        return feedCard;
    }
}
