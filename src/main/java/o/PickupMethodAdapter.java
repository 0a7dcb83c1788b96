/*
 * Gson type adapter for the order progress PickupMethod, written out field by field. Writing emits
 * one JSON object with six string fields and a nested StorePickupPoint, passing each name to the
 * NameWriter as an integer index. Reading walks the object's properties, maps each index from the
 * NameReader to a field with a switch, and skips properties it does not know. String fields accept
 * JSON booleans and turn them into text, and an explicit null sets the field to null.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class PickupMethodAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameReader fieldReader;
    private NameWriter nameWriter;

    public PickupMethodAdapter(com.google.gson.Gson paramGson, NameReader paramFieldIndexReader,
            NameWriter paramJsonNameWriter) {
        gson = paramGson;
        fieldReader = paramFieldIndexReader;
        nameWriter = paramJsonNameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter paramJsonWriter, Object paramObject)
            throws IOException {
        com.jaldara.revamp.net.result.OrderProgressResult.PickupMethod pickupMethod;
        // A null PickupMethod is written as JSON null instead of an object.
        if (paramObject == null) {
            paramJsonWriter.nullValue();
            return;
        }
        pickupMethod = (com.jaldara.revamp.net.result.OrderProgressResult.PickupMethod) paramObject;
        com.google.gson.Gson gson = this.gson;
        NameWriter jsonNameWriter = this.nameWriter;
        paramJsonWriter.beginObject();

        // Each field is written unless it is the object itself, which never holds, so every field is written
        if ((Object) pickupMethod != pickupMethod.checkInCurbsideSlot) {
            // value(String) writes a null field as JSON null rather than failing.
            jsonNameWriter.writeName(paramJsonWriter, 280);
            paramJsonWriter .value(pickupMethod.checkInCurbsideSlot);
        }
        if ((Object) pickupMethod != pickupMethod.mopOrderSelectedPickUpMethodId) {
            jsonNameWriter.writeName(paramJsonWriter , 5);
            paramJsonWriter .value(pickupMethod.mopOrderSelectedPickUpMethodId);
        }
        if ((Object) pickupMethod != pickupMethod.orderPickUpStatus) {
            jsonNameWriter.writeName(paramJsonWriter, 263);
            paramJsonWriter .value(pickupMethod.orderPickUpStatus);
        }
        if ((Object) pickupMethod != pickupMethod.orderPrepareStatus) {
            jsonNameWriter.writeName(paramJsonWriter, 216);
            paramJsonWriter .value(pickupMethod.orderPrepareStatus);
        }
        if ((Object) pickupMethod != pickupMethod.selectedPickUpMethod) {
            jsonNameWriter.writeName(paramJsonWriter, 518);
            paramJsonWriter .value(pickupMethod.selectedPickUpMethod);
        }
        if ((Object) pickupMethod != pickupMethod.selectedPickUpMethodTime) {
            jsonNameWriter.writeName(paramJsonWriter, 398);
            paramJsonWriter .value(pickupMethod.selectedPickUpMethodTime);
        }
        if ((Object) pickupMethod != pickupMethod.storePickUpPoint) {
            jsonNameWriter.writeName(paramJsonWriter, 199);
            Class<com.jaldara.revamp.net.result.OrderProgressResult.StorePickupPoint> c = com.jaldara.revamp.net.result.OrderProgressResult.StorePickupPoint.class;
            com.jaldara.revamp.net.result.OrderProgressResult.StorePickupPoint storePickUpPoint = pickupMethod.storePickUpPoint;
            // The nested point is written last, after name index 199, with the adapter
            // AdapterResolver chooses from the declared class and the current value.
            AdapterResolver.resolve(gson, c, storePickUpPoint).write(paramJsonWriter, storePickUpPoint);
        }
        paramJsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader paramJsonReader) throws IOException {
        int nextIndex;
        // A top-level JSON null is consumed and yields null, not an empty PickupMethod.
        if (paramJsonReader.peek() == JsonToken.NULL) {
            paramJsonReader.skipValue();
            return null;
        }
        // A fresh instance per call, so no state carries over between reads.
        com.jaldara.revamp.net.result.OrderProgressResult.PickupMethod pickupMethod = new com.jaldara.revamp.net.result.OrderProgressResult.PickupMethod();
        com.google.gson.Gson gson = this.gson;
        NameReader jsonFieldNames = this.fieldReader;
        paramJsonReader.beginObject();
        // Properties may come in any order. A name seen twice overwrites the earlier value, and
        // fields never seen keep whatever the no-arg constructor left in them.
        while (paramJsonReader.hasNext()) {
            nextIndex = jsonFieldNames.readName(paramJsonReader);
            // Nullness is checked once, right after the name and before any branch reads the
            // value.
            boolean isPresent = paramJsonReader.peek() != JsonToken.NULL;
            switch (nextIndex) {
            case 209:
                // readName has consumed only the name, so the null token is taken with nextNull;
                // leaving it would put the reader on a value instead of the next name.
                if (!isPresent) {
                    pickupMethod.mopOrderSelectedPickUpMethodId = null;
                    paramJsonReader.nextNull();
                    continue;
                }
                // Booleans become text, so true is stored as the string true. Other tokens go to
                // nextString, which also returns numbers as text, so 42 becomes 42, while an
                // object or array makes it throw.
                pickupMethod.mopOrderSelectedPickUpMethodId = paramJsonReader.peek() != JsonToken.BOOLEAN ? paramJsonReader.nextString() : Boolean.toString(paramJsonReader.nextBoolean());
                continue;

            case 268:
                if (!isPresent) {
                    pickupMethod.orderPickUpStatus = null;
                    paramJsonReader.nextNull();
                    continue;
                }
                pickupMethod.orderPickUpStatus = paramJsonReader.peek() != JsonToken.BOOLEAN ? paramJsonReader.nextString() : Boolean.toString(paramJsonReader.nextBoolean());
                continue;

            case 278:
                if (!isPresent) {
                    pickupMethod.orderPrepareStatus = null;
                    paramJsonReader.nextNull();
                    continue;
                }
                pickupMethod.orderPrepareStatus = paramJsonReader.peek() != JsonToken.BOOLEAN ? paramJsonReader.nextString() : Boolean.toString(paramJsonReader.nextBoolean());
                continue;

            case 340:
                if (!isPresent) {
                    pickupMethod.checkInCurbsideSlot = null;
                    paramJsonReader.nextNull();
                    continue;
                }
                pickupMethod.checkInCurbsideSlot = paramJsonReader.peek() != JsonToken.BOOLEAN ? paramJsonReader.nextString() : Boolean.toString(paramJsonReader.nextBoolean());
                continue;

            case 376:
                if (!isPresent) {
                    pickupMethod.selectedPickUpMethodTime = null;
                    paramJsonReader.nextNull();
                    continue;
                }
                pickupMethod.selectedPickUpMethodTime = paramJsonReader.peek() != JsonToken.BOOLEAN ? paramJsonReader.nextString() : Boolean.toString(paramJsonReader.nextBoolean());
                continue;

            case 467:
                if (!isPresent) {
                    pickupMethod.selectedPickUpMethod = null;
                    paramJsonReader.nextNull();
                    continue;
                }
                pickupMethod.selectedPickUpMethod = paramJsonReader.peek() != JsonToken.BOOLEAN ? paramJsonReader.nextString() : Boolean.toString(paramJsonReader.nextBoolean());
                continue;

            case 496:
                if (!isPresent) {
                    pickupMethod.storePickUpPoint = null;
                    paramJsonReader.nextNull();
                    continue;
                }
                // Read with the adapter Gson registers for StorePickupPoint, while writing
                // resolves one through AdapterResolver from the value.
                pickupMethod.storePickUpPoint = gson.getAdapter(com.jaldara.revamp.net.result.OrderProgressResult.StorePickupPoint.class).read(paramJsonReader);
                continue;

            default:
                // skipValue discards the whole value of an unknown property, nested objects and
                // arrays included, so the loop resumes at the next name.
                paramJsonReader.skipValue();
                continue;
            }
        }
        // hasNext is false here, so endObject consumes the closing brace and the filled object is
        // returned.
        paramJsonReader.endObject();
        return pickupMethod;
    }
}
