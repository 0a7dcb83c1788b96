/*
 * Converts an inbox message response to and from JSON. The payload is one InboxDetailsObject held
 * in data. writeJson emits the payload under name id 431 and then the base-class fields, all
 * inside one JSON object. readJson walks that object's names, decoding id 492 into data and
 * routing every other id to the base class. Both methods use the Gson passed in to get the
 * payload's adapter, so the payload's own field mapping comes from that Gson instance.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class InboxDetailsResult extends BaseResult {

    /**
     * Stays null until readJson meets a non-null value under id 492 or setData is called. A JSON
     * null under that id resets it to null.
     */
    private InboxDetailsObject data;

    public InboxDetailsObject getData() {
        return data;
    }

    public void setData(InboxDetailsObject data) {
        this.data = data;
    }

    // Writes this result as a JSON object; field names are emitted by id.
    public final void writeJson(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
        writer.beginObject();
        // always true, so data is written even when null
        if ((Object) this != this.data) {
            nameWriter.writeName(writer, 431);
            // The payload value follows its name at once, so the name/value pair is complete
            // before writeFields adds further names.
            AdapterResolver.resolve(gson, InboxDetailsObject.class, this.data).write(writer, this.data);
        }
        // Base-class fields come after data and before endObject, so both share one JSON object.
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    // Reads this result from a JSON object; other field ids are handled by the base class.
    public final void readJson(Gson gson, JsonReader reader, NameReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = nameReader.readName(reader);
            // peek only inspects the next token without consuming it. A value under another id is
            // therefore still in place when readField runs.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            if (fieldId != 492) {
                readField(reader, fieldId);
                continue;
            }
            if (hasValue) {
                // Gson's adapter for the payload class consumes the whole nested value, leaving
                // the reader at the next name.
                data = gson.getAdapter(InboxDetailsObject.class).read(reader);
            } else {
                data = null;
                // The null token must be consumed here. Otherwise the next readName would face a
                // value instead of a name, and JsonReader would throw an IllegalStateException.
                reader.nextNull();
            }
        }
        reader.endObject();
    }

    /**
     * Being a non-static inner class, every instance belongs to an enclosing InboxDetailsResult.
     * Its eight public String fields can be set directly or through the setters.
     */
    public class InboxDetailsObject {
        public String msgDate;
        public String msgID;
        public String readStatus;
        public String subject;
        public String summary;
        public String thumbnail;
        public String image;
        public String details;

        public String getMsgDate() {
            return msgDate;
        }

        public void setMsgDate(String msg_date) {
            this.msgDate = msg_date;
        }

        public String getMsgID() {
            return msgID;

        }

        public void setMsgID(String msgID) {
            this.msgID = msgID;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(String read_status) {
            this.readStatus = read_status;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getThumbnail() {
            return thumbnail;

        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }
    }
}
