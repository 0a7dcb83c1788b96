/*
 * Holds the token fields of an authentication response and moves them to and from JSON with
 * streaming Gson calls. writeJson writes the five string fields in a fixed order and then the base
 * fields. readJson maps each incoming name id to one field, turning a boolean value into text and
 * a null value into null. Keys are handled as int ids through NameWriter and NameReader rather
 * than as literal strings.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;

public class TokenResult extends BaseResult {

    /**
     * Snake-case setters write these fields and camel-case getters read them. All of them stay
     * null until they are set or read.
     */
    private String access_token;
    private String token_type;
    /**
     * Stored as a string, so a caller that needs a number must parse it. readJson stores a numeric
     * 3600 as "3600" because nextString accepts numbers.
     */
    private String expires_in;
    private String refresh_token;
    private String device_id;

    public String getAccessToken() {
        return access_token;
    }

    public String getTokenType() {
        return token_type;
    }

    public String getExpiresIn() {
        return expires_in;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public String getDeviceId() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    /**
     * Fields are written in alphabetical order, access_token through token_type, before the base
     * fields. A null field is still passed to writer.value.
     */
    public final void writeJson(Gson gson, JsonWriter writer, NameWriter fieldWriter) throws IOException {
        writer.beginObject();
        // never equal, so every field is always written
        if ((Object) this != access_token) {
            fieldWriter.writeName(writer, 344);
            writer.value(access_token);
        }
        if ((Object) this != device_id) {
            fieldWriter.writeName(writer, 119);
            writer.value(device_id);
        }
        if ((Object) this != expires_in) {
            fieldWriter.writeName(writer, 196);
            writer.value(expires_in);
        }
        if ((Object) this != refresh_token) {
            fieldWriter.writeName(writer, 35);
            writer.value(refresh_token);
        }
        if ((Object) this != token_type) {
            fieldWriter.writeName(writer, 485);
            writer.value(token_type);
        }
        writeFields(writer, fieldWriter);
        writer.endObject();
    }

    public final void readJson(Gson gson, JsonReader reader, NameReader fieldReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            // Ids 13, 163, 178, 404 and 415 select refresh_token, expires_in, access_token,
            // device_id and token_type. Every other id goes to readField.
            int fieldId = fieldReader.readName(reader);
            int present;
            if (reader.peek() != JsonToken.NULL) {
                present = 1;
            } else {
                present = 0;
            }
            if (fieldId != 13) {
                if (fieldId != 163) {
                    if (fieldId != 178) {
                        if (fieldId != 404) {
                            if (fieldId != 415) {
                                readField(reader, fieldId);
                                continue;
                            }
                            if (present != 0) {
                                // A boolean value is converted with Boolean.toString, so true
                                // becomes "true". Strings and numbers go through nextString.
                                token_type = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean());
                                continue;
                            }
                            token_type = null;
                        } else {
                            if (present != 0) {
                                device_id = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean());
                                continue;
                            }
                            device_id = null;
                        }
                    } else {
                        if (present != 0) {
                            access_token = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                    : Boolean.toString(reader.nextBoolean());
                            continue;
                        }
                        access_token = null;
                    }
                } else {
                    if (present != 0) {
                        expires_in = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    expires_in = null;
                }
            } else {
                if (present != 0) {
                    refresh_token = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                refresh_token = null;
            }
            // Reached only when one of the five known ids has a null value. The null must be
            // consumed before the next name is read.
            reader.nextNull();
        }
        reader.endObject();
    }
}
