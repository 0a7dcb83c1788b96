/*
 * Common envelope for server results: a return code, a message, a server time and two tag strings
 * taken from the runtime class. write and readResult put the object braces around writeFields and
 * a loop over readField. Subclasses that carry extra data call writeFields and readField
 * themselves inside their own object and handle their own ids first. Names travel as int ids: they
 * are written through NameWriter, and on reading NameReader turns each name into an id before
 * readField dispatches on it.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;

public class BaseResult {

    private int    returnCode;
    private String message;
    private String serverTime;

    /**
     * Set at construction from the runtime class, so for a CardAddResult TAG is "CardAddResult"
     * and SUPER_TAG is "BaseResult", while a plain BaseResult gets "Object" as its SUPER_TAG;
     * parsing can overwrite both.
     */
    public String TAG       = getClass().getSimpleName();
    public String SUPER_TAG = this.getClass().getSuperclass().getSimpleName();

    public int getReturnCode() {
        return returnCode;
    }

    public String getMessage() {
        return message;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public String getServerTime() {
        return this.serverTime;
    }

    public final void write(JsonWriter jsonWriter, NameWriter nameWriter)
            throws IOException {
        jsonWriter.beginObject();
        writeFields(jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    /**
     * Each loop pass reads one name, and readField must consume exactly one value; otherwise the
     * next readName would land on a value instead of a name.
     */
    public final void readResult(JsonReader jsonReader, NameReader nameReader)
            throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            readField(jsonReader, nameReader.readName(jsonReader));
        }
        jsonReader.endObject();
    }

    /**
     * Emits super tag (237), tag (354), message (50), return code (519) and server time (426) in
     * that order, without the object braces.
     */
    protected final void writeFields(JsonWriter jsonWriter, NameWriter nameWriter)
            throws IOException {
        String superTag = SUPER_TAG;
        if ((Object) this != superTag) {
            nameWriter.writeName(jsonWriter, 237);
            jsonWriter.value(superTag);
        }
        String tag = TAG;
        if ((Object) this != tag) {
            nameWriter.writeName(jsonWriter, 354);
            jsonWriter.value(tag);
        }
        String msg = message;
        if ((Object) this != msg) {
            nameWriter.writeName(jsonWriter, 50);
            jsonWriter.value(msg);
        }
        nameWriter.writeName(jsonWriter, 519);
        jsonWriter.value(Integer.valueOf(returnCode));
        String time = serverTime;
        if ((Object) this != time) {
            nameWriter.writeName(jsonWriter, 426);
            jsonWriter.value(time);
        }
    }

    /**
     * Dispatch table: 1 is serverTime, 117 is returnCode, 160 is SUPER_TAG, 531 is TAG and 534 is
     * message, and unknown ids have their value skipped. String fields take a JSON boolean as its
     * text and become null on JSON null.
     */
    protected final void readField(JsonReader jsonReader, int i)
            throws IOException {
        boolean notNull = jsonReader.peek() != JsonToken.NULL;
        if (i != 1) {
            if (i != 117) {
                if (i != 160) {
                    if (i != 531) {
                        if (i != 534) {
                            jsonReader.skipValue();
                        } else if (notNull) {
                            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                                message = Boolean.toString(jsonReader.nextBoolean());
                            } else {
                                message = jsonReader.nextString();
                            }
                        } else {
                            message = null;
                            jsonReader.nextNull();
                        }
                    } else if (notNull) {
                        if (jsonReader.peek() == JsonToken.BOOLEAN) {
                            TAG = Boolean.toString(jsonReader.nextBoolean());
                        } else {
                            TAG = jsonReader.nextString();
                        }
                    } else {
                        TAG = null;
                        jsonReader.nextNull();
                    }
                } else if (notNull) {
                    if (jsonReader.peek() == JsonToken.BOOLEAN) {
                        SUPER_TAG = Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        SUPER_TAG = jsonReader.nextString();
                    }
                } else {
                    SUPER_TAG = null;
                    jsonReader.nextNull();
                }
            } else if (notNull) {
                // A non-int such as 1.5 raises JsonSyntaxException, and a JSON null is consumed
                // while the previous return code is kept.
                try {
                    returnCode = jsonReader.nextInt();
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            } else {
                jsonReader.nextNull();
            }
        } else if (notNull) {
            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                serverTime = Boolean.toString(jsonReader.nextBoolean());
            } else {
                serverTime = jsonReader.nextString();
            }
        } else {
            serverTime = null;
            jsonReader.nextNull();
        }
    }
}
