/*
 * Converts a promotion goal, with two purchase counts and two star image strings, to and from JSON
 * for Gson. Field names go through the injected NameReader and NameWriter as int ids, so the ids
 * used in write and the cases in read belong to different tables. read builds a fresh goal, fills
 * only the fields whose ids it knows and skips any other value.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

/**
 * Streams PromotionGoal through Gson. JSON names are mapped to int ids by NameReader and
 * NameWriter.
 */
public final class PromotionGoalTypeAdapter extends com.google.gson.TypeAdapter<com.jaldara.revamp.net.result.PromotionDetailResult.PromotionGoal> implements GeneratedTypeAdapter {
    /**
     * Held from construction but not used by read or write.
     */
    private com.google.gson.Gson gson;
    private NameReader fieldIds;
    private NameWriter fieldWriter;

    public PromotionGoalTypeAdapter(com.google.gson.Gson owner, NameReader fieldIds, NameWriter fieldWriter) {
        this.gson = owner;
        this.fieldIds = fieldIds;
        this.fieldWriter = fieldWriter;

    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter out, com.jaldara.revamp.net.result.PromotionDetailResult.PromotionGoal value) throws IOException {

        // A null goal is written as JSON null, matching read, which returns null for a null token.
        if (value == null) {
            out.nullValue();
            return;
        }
        final NameWriter fw = fieldWriter;

        out.beginObject();

        // These ids go to the NameWriter. They are not the case values used in read.
        fw.writeName(out, 122);
        // Both purchase counts are written on every call, even when zero.
        out.value(value.currentPurchases);
        if ((Object) value == value.lightOffStarImage) ;
        else {
            fw.writeName(out, 284);
            out.value(value.lightOffStarImage);
        }
        if ((Object) value == value.lightOnStarImage) ;
        else {
            fw.writeName(out, 34);
            out.value(value.lightOnStarImage);
        }
        fw.writeName(out, 232);
        out.value(value.purchasesNeeded);

        out.endObject();
    }

    @Override
    public final com.jaldara.revamp.net.result.PromotionDetailResult.PromotionGoal read(com.google.gson.stream.JsonReader in) throws IOException {
        // The null token is consumed, so the reader is positioned after this value.
        if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // The goal is an inner class, so a new outer result object is created only to construct
        // it.
        final com.jaldara.revamp.net.result.PromotionDetailResult.PromotionGoal _instance = new com.jaldara.revamp.net.result.PromotionDetailResult().new PromotionGoal();
        final NameReader fieldIds = this.fieldIds;
        in.beginObject();

        while (in.hasNext()) {
            // Unknown names map to ids that reach the default case, where their values are
            // skipped.
            final int _id = fieldIds.readName(in);
            // Peeked once per field so each case can consume a JSON null with nextNull instead of
            // failing on it.
            final boolean nextIsNotNull = in.peek() != com.google.gson.stream.JsonToken.NULL;

            switch (_id) {
                case 109: {
                    if (nextIsNotNull) {

                        try {
                            // A number that is not an int, such as 1.5, or an unparseable string
                            // makes nextInt throw; it is rethrown as JsonSyntaxException.
                            _instance.currentPurchases = in.nextInt();
                        } catch (NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }
                        break;
                    } else {
                        // A null count is consumed and the field keeps the value the new instance
                        // started with.
                        in.nextNull();
                        break;
                    }
                }
                case 121: {
                    if (nextIsNotNull) {

                        // Booleans become "true" or "false"; numbers and strings are taken as text
                        // by nextString.
                        _instance.lightOffStarImage = in.peek() != com.google.gson.stream.JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        in.nextNull();
                        _instance.lightOffStarImage = null;
                    }
                    break;
                }
                case 203: {
                    if (nextIsNotNull) {

                        _instance.lightOnStarImage = in.peek() != com.google.gson.stream.JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        break;
                    } else {
                        in.nextNull();
                        _instance.lightOnStarImage = null;
                    }
                    break;
                }
                case 75: {
                    if (nextIsNotNull) {

                        try {
                            _instance.purchasesNeeded = in.nextInt();
                        } catch (NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }
                        break;
                    } else {
                        in.nextNull();
                        break;
                    }
                }
                default: {
                    in.skipValue();
                }
            }
        }
        // Requires the closing brace; all fields before it were read or skipped.
        in.endObject();
        return _instance;
    }
}
