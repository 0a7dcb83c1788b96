/*
 * Gson type adapter mapping outdoor pickup points, three string fields, to and from a JSON object.
 * Field names pass through idWriter and idReader as numeric ids, and read uses different numbers
 * for the same fields than write does, so each direction depends on its own mapping object. Null
 * values are written and read as JSON null.
 */
package app;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject.OutdoorPickupPoints;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;

public final class OutdoorPickupPointsAdapter
        extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader idReader;
    private NameWriter idWriter;


    public OutdoorPickupPointsAdapter(com.google.gson.Gson gson, NameReader idReader,
                                      NameWriter idWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.idWriter = idWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter out,
                            Object typeObject) throws IOException {
        if (typeObject == null) {
            out.nullValue();
            return;
        }
        OutdoorPickupPoints points = (OutdoorPickupPoints) typeObject;
        out.beginObject();
        // These checks are always true, so every field is written, null or not.
        if ((Object) points != points.pickupPointDescription) {
            idWriter.writeName(out, 131);
            out.value(points.pickupPointDescription);
        }
        if ((Object) points != points.pickupPointName) {
            idWriter.writeName(out, 418);
            out.value(points.pickupPointName);
        }
        if ((Object) points != points.storeRevampOutdoorPickUpPointId) {
            idWriter.writeName(out, 262);
            out.value(points.storeRevampOutdoorPickUpPointId);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // OutdoorPickupPoints is an inner class of StoreInfoObject, itself inner to
        // StoreInfoResult, so both outer instances are created only to construct it.
        OutdoorPickupPoints output = new com.jaldara.revamp.net.result.StoreInfoResult().new StoreInfoObject().new OutdoorPickupPoints();
        in.beginObject();
        while (in.hasNext()) {
            int fieldId = idReader.readName(in);
            // A JSON null sets the matching field to null and consumes the token with nextNull.
            boolean present = in.peek() != JsonToken.NULL;
            if (fieldId == 59) {
                if (present) {
                    // A boolean token becomes the string "true" or "false"; any other token goes
                    // through nextString, which Gson also accepts for numbers, e.g. 42 becomes
                    // "42".
                    output.pickupPointDescription = in.peek() != JsonToken.BOOLEAN ? in.nextString()
                            : Boolean.toString(in.nextBoolean());
                } else {
                    output.pickupPointDescription = null;
                    in.nextNull();
                }
            } else if (fieldId == 126) {
                if (present) {
                    output.storeRevampOutdoorPickUpPointId = in.peek() != JsonToken.BOOLEAN ? in.nextString()
                            : Boolean.toString(in.nextBoolean());
                } else {
                    output.storeRevampOutdoorPickUpPointId = null;
                    in.nextNull();
                }
            } else if (fieldId == 162) {
                if (present) {
                    output.pickupPointName = in.peek() != JsonToken.BOOLEAN ? in.nextString()
                            : Boolean.toString(in.nextBoolean());
                } else {
                    output.pickupPointName = null;
                    in.nextNull();
                }
            } else {
                // Unknown ids are skipped whole, nested values included, and a repeated known id
                // overwrites the earlier value.
                in.skipValue();
            }
        }
        in.endObject();
        return output;
    }
}
