/*
 * Converts an order calculation detail object to and from JSON with Gson streaming, with fields
 * keyed by numeric ids. write always emits the amount and both flags, and adds the name only when
 * it is non-null. read fills a new object field by field and skips unknown keys. It also accepts a
 * boolean token where the name string is expected.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderCalculateResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;

/**
 * Fields are keyed by numeric ids. NameWriter turns an id into a name on write, and
 * NameReader turns a name into an id on read.
 */
public final class OrderCalculateDetailsAdapter extends TypeAdapter<OrderCalculateResult.OrderCalculateDetailsObject> implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldNameResolver;
    private NameWriter fieldNameWriter;

    public OrderCalculateDetailsAdapter(Gson gson, NameReader fieldNameResolver, NameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, OrderCalculateResult.OrderCalculateDetailsObject orderCalculateDetailsObject) throws IOException {
        if (orderCalculateDetailsObject == null) {
            jsonWriter.nullValue();
            return;
        }
        OrderCalculateResult.OrderCalculateDetailsObject details = orderCalculateDetailsObject;
        Gson gson = this.gson;
        NameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // amount is written through the adapter resolved for primitive float, so it appears even
        // when it is zero. The two flags follow as plain JSON booleans.
        fieldNameWriter.writeName(jsonWriter, 112);
        AdapterResolver.resolve(gson, Float.TYPE, details.amount).write(jsonWriter, details.amount);
        fieldNameWriter.writeName(jsonWriter, 416);
        jsonWriter.value(details.isDrinkCondiment);
        fieldNameWriter.writeName(jsonWriter, 292);
        jsonWriter.value(details.isReward);
        if (details.name != null) {
            fieldNameWriter.writeName(jsonWriter, 526);
            jsonWriter.value(details.name);
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final OrderCalculateResult.OrderCalculateDetailsObject read(JsonReader jsonReader) throws IOException {
        java.lang.String name;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        OrderCalculateResult.OrderCalculateDetailsObject orderCalculateDetailsObject = new OrderCalculateResult.OrderCalculateDetailsObject();
        Gson gson = this.gson;
        NameReader fieldNameResolver = this.fieldNameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNameResolver.readName(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // The ids read here differ from those written above: 11 is name, 103 amount, 113
            // isDrinkCondiment and 408 isReward. Any other id is skipped.
            if (fieldId != 11) {
                if (fieldId != 103) {
                    if (fieldId != 113) {
                        if (fieldId != 408) {
                            jsonReader.skipValue();
                            continue;
                        } else if (hasValue) {
                            orderCalculateDetailsObject.isReward = gson.getAdapter(Boolean.class).read(jsonReader);
                        }
                    } else if (hasValue) {
                        orderCalculateDetailsObject.isDrinkCondiment = gson.getAdapter(Boolean.class).read(jsonReader);
                    }
                } else if (hasValue) {
                    orderCalculateDetailsObject.amount = gson.getAdapter(Float.class).read(jsonReader).floatValue();
                }
            } else if (hasValue) {
                // A boolean token becomes its text, so {"name": true} stores "true". Other tokens
                // go through nextString, which also returns a number as its text.
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    name = jsonReader.nextString();
                } else {
                    name = Boolean.toString(jsonReader.nextBoolean());
                }
                orderCalculateDetailsObject.name = name;
            } else {
                orderCalculateDetailsObject.name = null;
            }
            // Consumes the null left by any matched field. Skipped keys never reach this point
            // because of continue.
            if (!hasValue) {
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return orderCalculateDetailsObject;
    }
}
