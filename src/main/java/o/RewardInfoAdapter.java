/*
 * Converts HomeFeedCardDashBoardResult.RewardInfo to and from a JSON object of four double fields:
 * loyalty points, points for the next reward, remaining points and rewards earned. Writing boxes
 * each primitive and writes it through the adapter AdapterResolver returns for the primitive
 * double type, and all four fields are always emitted. Reading branches on the integer index
 * NameReader returns for each name. Non-null values go through Gson's Double adapter, unknown
 * fields are skipped, and a null is consumed without changing the field.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.HomeFeedCardDashBoardResult;

import java.io.IOException;

public final class RewardInfoAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        HomeFeedCardDashBoardResult.RewardInfo rewardInfo = (HomeFeedCardDashBoardResult.RewardInfo) obj;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // All four fields are primitive doubles, so none can be null and none are left out.
        nameWriter.writeName(jsonWriter, 548);
        // Boxing is needed because the resolved adapter writes objects; Double.TYPE, the primitive
        // double class, is the type used for the lookup.
        java.lang.Double loyaltyPoints = java.lang.Double.valueOf(rewardInfo.loyaltyPoints);
        AdapterResolver.resolve(gson, java.lang.Double.TYPE, loyaltyPoints).write(jsonWriter, loyaltyPoints);
        nameWriter.writeName(jsonWriter, 133);
        java.lang.Double pointsForNextReward = java.lang.Double.valueOf(rewardInfo.loyaltyPointsForNextReward);
        AdapterResolver.resolve(gson, java.lang.Double.TYPE, pointsForNextReward).write(jsonWriter, pointsForNextReward);
        nameWriter.writeName(jsonWriter, 149);
        java.lang.Double remainingPoints = java.lang.Double.valueOf(rewardInfo.remainLoyaltyPointsForNextReward);
        AdapterResolver.resolve(gson, java.lang.Double.TYPE, remainingPoints).write(jsonWriter, remainingPoints);
        nameWriter.writeName(jsonWriter, 516);
        java.lang.Double rewardEarned = java.lang.Double.valueOf(rewardInfo.rewardEarned);
        AdapterResolver.resolve(gson, java.lang.Double.TYPE, rewardEarned).write(jsonWriter, rewardEarned);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token is consumed so the caller's reader is positioned past this value.
            jsonReader.skipValue();
            return null;
        }
        // RewardInfo is an inner class, so an outer HomeFeedCardDashBoardResult is built only to
        // create it.
        HomeFeedCardDashBoardResult.RewardInfo rewardInfo = new HomeFeedCardDashBoardResult().new RewardInfo();
        Gson gson = this.gson;
        NameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldIndex = nameReader.readName(jsonReader);
            // Computed before branching so a JSON null on any known field reaches the shared
            // nextNull below instead of the Double adapter.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 258) {
                if (fieldIndex != 374) {
                    if (fieldIndex != 481) {
                        if (fieldIndex != 517) {
                            // Unknown indexes have their value skipped, so extra fields in the
                            // payload don't stop parsing.
                            jsonReader.skipValue();
                            continue;
                        } else if (notNull) {
                            // The notNull check keeps JSON null away from the Double adapter,
                            // whose null result would fail when unboxed by doubleValue.
                            rewardInfo.remainLoyaltyPointsForNextReward = gson.getAdapter(java.lang.Double.class).read(jsonReader).doubleValue();
                            continue;
                        }
                    } else if (notNull) {
                        rewardInfo.rewardEarned = gson.getAdapter(java.lang.Double.class).read(jsonReader).doubleValue();
                        continue;
                    }
                } else if (notNull) {
                    rewardInfo.loyaltyPointsForNextReward = gson.getAdapter(java.lang.Double.class).read(jsonReader).doubleValue();
                    continue;
                }
            } else if (notNull) {
                rewardInfo.loyaltyPoints = gson.getAdapter(java.lang.Double.class).read(jsonReader).doubleValue();
                continue;
            }
            // Reached only for a known field holding JSON null; the token is consumed and the
            // field keeps its previous value.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return rewardInfo;
    }

    public RewardInfoAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }
}
