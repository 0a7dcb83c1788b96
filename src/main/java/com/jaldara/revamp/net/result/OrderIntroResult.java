/*
 * Models the order intro response and converts it to and from JSON in the same streaming pattern
 * as the order history result. writeJson writes the data entry first and then the base fields.
 * readJson handles the data key itself, clearing data on a JSON null, and passes every other key
 * to the inherited readField.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class OrderIntroResult extends BaseResult {
    /**
     * Null on a new instance and when the data key is absent; a repeated data key overwrites the
     * earlier value.
     */
    public OrderIntro data;

    public OrderIntro getData() {
        return data;
    }

    public final void writeJson(Gson gson, JsonWriter writer, NameWriter names) throws IOException {
        writer.beginObject();
        if ((Object) this != this.data) {
            // 431 is the key id of "data"
            names.writeName(writer, 431);
            Class<OrderIntro> type = OrderIntro.class;
            OrderIntro data = this.data;
            AdapterResolver.resolve(gson, type, data).write(writer, data);
        }
        writeFields(writer, names);
        writer.endObject();
    }

    public final void readJson(Gson gson, JsonReader reader, NameReader names) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = names.readName(reader);
            int hasValue = reader.peek() != JsonToken.NULL ? 1 : 0;
            // 492 is the key id of "data"; other keys belong to the base result
            if (fieldIndex != 492) {
                readField(reader, fieldIndex);
                continue;
            }
            if (hasValue != 0) {
                data = gson.getAdapter(OrderIntro.class).read(reader);
                continue;
            }
            // The null token is consumed explicitly so that the next readName starts on a name.
            data = null;
            reader.nextNull();
        }
        reader.endObject();
    }

    /**
     * Serializable holder for the intro text, media and latest orders. latestOrder and
     * latestOrderList are separate fields, and nothing here keeps them in step. status is a plain
     * int that starts at 0 on a new instance.
     */
    public static class OrderIntro implements Serializable{

        public ArrayList<OrderProgressResult.OrderProgress> latestOrderList;
        public OrderProgressResult.OrderProgress latestOrder;
        public int status;
        public String title;
        public String subtitle;
        public String image;
        public String video;

        public OrderProgressResult.OrderProgress getLatestOrder() {
            return latestOrder;
        }

        public ArrayList<OrderProgressResult.OrderProgress> getLatestOrderList() {
            return latestOrderList;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
