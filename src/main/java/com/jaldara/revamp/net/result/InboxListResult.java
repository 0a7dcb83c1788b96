/*
 * Converts an inbox list response to and from JSON. The payload is an InboxData holding a start id
 * and a list of InboxListObject entries. writeJson emits that payload under name id 431, then the
 * base-class fields, inside one object. readJson loops over the names, decoding id 492 into data
 * and handing every other id to the base class. The Gson instance passed in supplies the adapter
 * that maps the payload's nested fields and list.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class InboxListResult extends BaseResult {

    /**
     * Has a getter but no setter, so outside this class and its package it is filled only by
     * readJson. A JSON null under id 492 sets it back to null.
     */
    private InboxData data;

    public InboxData getData() {
        return data;
    }

    // Writes this result as a JSON object; field names are emitted by id.
    public final void writeJson(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
        writer.beginObject();
        // always true, so data is written even when null
        if ((Object) this != this.data) {
            nameWriter.writeName(writer, 431);
            // The payload is written right after its name, keeping the name/value pair whole
            // before writeFields runs.
            AdapterResolver.resolve(gson, InboxData.class, this.data).write(writer, this.data);
        }
        // Base-class fields are written last, still inside the object opened above.
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    // Reads this result from a JSON object; other field ids are handled by the base class.
    public final void readJson(Gson gson, JsonReader reader, NameReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = nameReader.readName(reader);
            // Peeking leaves the token in the reader, so readField can still consume a value that
            // belongs to another id.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            if (fieldId != 492) {
                readField(reader, fieldId);
                continue;
            }
            if (hasValue) {
                // The InboxData adapter reads the nested object, including the list, in one call.
                data = gson.getAdapter(InboxData.class).read(reader);
            } else {
                data = null;
                // Skipping nextNull would leave the null token unread, and the next readName would
                // then throw an IllegalStateException from JsonReader.
                reader.nextNull();
            }
        }
        reader.endObject();
    }

    /**
     * A non-static inner class, so every instance is tied to an enclosing InboxListResult. Its
     * fields are public and have getters only.
     */
    public class InboxData {
        public String startId;
        /**
         * Null when the list is absent from the payload. An empty JSON array gives an empty list
         * instead.
         */
        public ArrayList<InboxListObject> list;

        public String getStartId() {
            return startId;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show up in
         * data.
         */
        public ArrayList<InboxListObject> getInboxlist() {
            return list;
        }
    }

    /**
     * Declared static, unlike InboxData, so entries can be built without an enclosing
     * InboxListResult. It has the same eight String fields as the details payload, all with
     * getters and setters.
     */
    public static class InboxListObject {
        public String msgID;
        public String msgDate;
        public String subject;
        public String summary;
        public String thumbnail;
        public String image;
        public String readStatus;
        public String details;

        public String getMsgID() {
            return msgID;
        }

        public void setMsgID(String msgID) {
            this.msgID = msgID;
        }

        public String getMsgDate() {
            return msgDate;
        }

        public void setMsgDate(String msgDate) {
            this.msgDate = msgDate;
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

        public String getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(String read_status) {
            this.readStatus = read_status;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }
    }

}
