/*
 * Converts an OrderItemResult.Condiment to and from JSON with Gson's streaming API. Field names
 * are looked up by number: the NameWriter supplies them when writing, and the NameReader turns
 * them into numbers when reading. The write numbers (372, 429, 393, 526, 366) and the read cases
 * (438, 213, 155, 11, 101) belong to separate tables, so each set must stay in step with its own
 * table.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.OrderItemResult;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.GeneratedTypeAdapter;
import o.AdapterResolver;

public final class CondimentTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameIndexes;
    private NameWriter names;

    public CondimentTypeAdapter(Gson gson, NameReader indexes, NameWriter names) {
        this.gson = gson; this.nameIndexes = indexes; this.names = names;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object o1) throws IOException {
        if (o1 == null) { writer.nullValue(); return; }
        OrderItemResult.Condiment condiment = (OrderItemResult.Condiment) o1;
        Gson gson = this.gson;
        NameWriter names = this.names;
        writer.beginObject();
        // Field names are written by their index in the generated name table.
        if (condiment.id != null) { names.writeName(writer, 372); writer.value(condiment.id); }
        names.writeName(writer, 429); writer.value(condiment.isDefault);
        names.writeName(writer, 393); writer.value(condiment.isSelected);
        if (condiment.name != null) { names.writeName(writer, 526); writer.value(condiment.name); }
        names.writeName(writer, 366);
        Class<java.lang.Double> doubleClass = double.class;
        java.lang.Double unitPrice = condiment.unitPrice;
        // unitPrice goes through an adapter resolved for double.class and the current value rather
        // than writer.value, and the boxed value is passed even when it is null.
        AdapterResolver.resolve(gson, doubleClass, unitPrice).write(writer, unitPrice);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null for the whole object is consumed and yields null, leaving the reader after
        // it.
        if (reader.peek() == JsonToken.NULL) { reader.skipValue(); return null; }
        // Condiment is an inner class, so a new OrderItemResult is created only to own it.
        OrderItemResult.Condiment condiment = new OrderItemResult().new Condiment();
        Gson gson = this.gson;
        NameReader indexes = this.nameIndexes;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = indexes.readName(reader);
            // value is false only for an explicit JSON null; such cases break out of the switch to
            // nextNull so the token is still consumed, while every successful read uses continue
            // to skip it.
            boolean value = reader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                // String fields also accept a JSON boolean, stored as "true" or "false"; a JSON
                // null sets the field to null.
                case 11: if (value) { java.lang.String idVal = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()); condiment.name = idVal; continue; } condiment.name = null; break;
                // For the price and both flags, a JSON null leaves the existing value unchanged.
                case 101: if (value) { condiment.unitPrice = gson.getAdapter(java.lang.Double.class).read(reader).doubleValue(); continue; } break;
                case 155: if (value) { condiment.isSelected = gson.getAdapter(Boolean.class).read(reader); continue; } break;
                case 213: if (value) { condiment.isDefault = gson.getAdapter(Boolean.class).read(reader); continue; } break;
                case 438: if (value) { java.lang.String idVal = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()); condiment.id = idVal; continue; } condiment.id = null; break;
                // Unknown names have their whole value skipped, nested structures included.
                default: reader.skipValue(); continue;
            }
            reader.nextNull();
        }
        reader.endObject();
        return condiment;
    }
}
