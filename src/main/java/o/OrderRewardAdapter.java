/*
 * Gson TypeAdapter for OrderRewardResult.OrderRewardObject that reads and writes a
 * displaySelection flag and two lists, one of invalid menu items and one of reward items. Field
 * names pass through NameWriter and NameReader as numeric indices. The list fields use
 * InvalidMenuItemListType and OrderRewardItemListType to carry their element types. Unlike
 * adapters that hand unknown fields to the model, this one skips them. A JSON null maps to a null
 * object in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.OrderProgressResult;
import com.jaldara.revamp.net.result.OrderRewardResult;

import java.io.IOException;

import app.InvalidMenuItemListType;

public final class OrderRewardAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private NameReader nameReader;
    private Gson gson;
    private NameWriter nameWriter;

    public OrderRewardAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        OrderRewardResult.OrderRewardObject object = (OrderRewardResult.OrderRewardObject) value;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        nameWriter.writeName(out, 466);
        // displaySelection is written on every call, without the reference check that the list
        // fields get.
        out.value(object.displaySelection);
        // Reference checks only, so null lists are written as well
        if ((Object) object != object.invalidList) {
            nameWriter.writeName(out, 127);
            InvalidMenuItemListType listType = new InvalidMenuItemListType();
            java.util.ArrayList<OrderProgressResult.InvalidMenuItem> list = object.invalidList;
            // The adapter comes from AdapterResolver, given gson, the list type token and the list
            // value.
            AdapterResolver.resolve(gson, listType, list).write(out, list);
        }
        if ((Object) object != object.rewards) {
            nameWriter.writeName(out, 274);
            OrderRewardItemListType listType = new OrderRewardItemListType();
            java.util.ArrayList<OrderRewardResult.OrderRewardItem> list = object.rewards;
            AdapterResolver.resolve(gson, listType, list).write(out, list);
        }
        out.endObject();
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // OrderRewardObject is an inner class, so a new OrderRewardResult is created only to serve
        // as its enclosing instance.
        OrderRewardResult.OrderRewardObject obj = new OrderRewardResult().new OrderRewardObject();
        Gson gson = this.gson;
        NameReader indexResolver = this.nameReader;
        in.beginObject();
        while (in.hasNext()) {
            int nextIndex = indexResolver.readName(in);
            // Only peeked at this point, so the value is still unread and each branch must consume
            // it before the next name is read.
            boolean nextNotNull = in.peek() != JsonToken.NULL;
            switch (nextIndex) {
                case 399: {
                    if (nextNotNull) {
                        obj.displaySelection =
                            gson.getAdapter(Boolean.class).read(in);
                    } else {
                        // A null here is consumed but not assigned, so displaySelection keeps the
                        // value the new object started with.
                        in.nextNull();
                    }
                    break;
                }
                case 465: {
                    if (nextNotNull) {
                        obj.invalidList =
                            gson.getAdapter(
                                new InvalidMenuItemListType()).read(in);
                    } else {
                        obj.invalidList = null;
                        in.nextNull();
                    }
                    break;
                }
                case 504: {
                    if (nextNotNull) {
                        obj.rewards =
                            gson.getAdapter(
                                new OrderRewardItemListType()).read(in);
                    } else {
                        obj.rewards = null;
                        in.nextNull();
                    }
                    break;
                }
                // Unrecognized indices are skipped, so extra fields in the JSON do not break
                // parsing.
                default: in.skipValue();
            }
        }
        in.endObject();
        return obj;
    }
}
