/*
 * Serializes and deserializes UpdateData with Gson's streaming API, mapping field names to numeric
 * ids through NameWriter on output and NameReader on input. write emits every field in a fixed
 * order. read walks the object's keys, dispatches on each read id and skips keys with no matching
 * case. The nested channel list is delegated to adapters obtained through the shared Gson
 * instance.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.UpdateDataResult.UpdateData;

import java.io.IOException;

/**
 * Gson adapter for UpdateData. Field names go through NameWriter and NameReader by
 * numeric id. Write ids and read ids are separate tables, so one field has different ids in the
 * two methods.
 */
public final class UpdateDataTypeAdapter extends com.google.gson.TypeAdapter implements GeneratedTypeAdapter {
    /**
     * Supplies the adapters for the Boolean fields and the e-wallet channel list.
     */
    private com.google.gson.Gson gson;
    private NameWriter nameWriter;
    private NameReader nameReader;

    public UpdateDataTypeAdapter(com.google.gson.Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, Object value) throws IOException {
        // A null object is written as JSON null, not as an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        UpdateData updateData = (UpdateData) value;
        com.google.gson.Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // These ids come from the write table. For example, hasFeaturedPromotion is written under
        // 141 but read as 12, so ids cannot be copied between the two methods.
        nameWriter.writeName(jsonWriter, 343);
        jsonWriter.value(updateData.compulsoryForceUpdate);
        nameWriter.writeName(jsonWriter, 246);
        jsonWriter.value(updateData.compulsoryForceUpdateAndroid);
        nameWriter.writeName(jsonWriter, 388);
        // The int is boxed as a Number so that the Number overload of value is used.
        jsonWriter.value((Number) java.lang.Integer.valueOf(updateData.condimentMaximumCount));
        // Fields are compared with the object itself, so null fields are written too
        if ((Object) updateData != updateData.eWalletChannelList) {
            nameWriter.writeName(jsonWriter, 464);
            // The list and a new RenderScriptContextType token go to AdapterResolver, whose
            // returned adapter writes the list; read uses the same token type through
            // gson.getAdapter.
            RenderScriptContextType typeToken = new RenderScriptContextType();
            java.util.ArrayList<UpdateData.EWalletChannelList> channelList = updateData.eWalletChannelList;
            AdapterResolver.resolve(gson, typeToken, channelList).write(jsonWriter, channelList);
        }
        nameWriter.writeName(jsonWriter, 141);
        jsonWriter.value(updateData.hasFeaturedPromotion);
        if ((Object) updateData != updateData.mobileApplicationVersion) {
            nameWriter.writeName(jsonWriter, 304);
            jsonWriter.value(updateData.mobileApplicationVersion);
        }
        if ((Object) updateData != updateData.mobileApplicationVersionAndroid) {
            nameWriter.writeName(jsonWriter, 89);
            jsonWriter.value(updateData.mobileApplicationVersionAndroid);
        }
        if ((Object) updateData != updateData.mopRadius) {
            nameWriter.writeName(jsonWriter, 373);
            jsonWriter.value(updateData.mopRadius);
        }
        if ((Object) updateData != updateData.paymentMethodCount) {
            nameWriter.writeName(jsonWriter, 150);
            jsonWriter.value(updateData.paymentMethodCount);
        }
        if ((Object) updateData != updateData.sbCardCount) {
            nameWriter.writeName(jsonWriter, 539);
            jsonWriter.value(updateData.sbCardCount);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed so the reader moves past it, and the result is null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // UpdateData is an inner class, so a new enclosing UpdateDataResult is created just to
        // construct it.
        UpdateData updateData = new com.jaldara.revamp.net.result.UpdateDataResult().new UpdateData();
        com.google.gson.Gson gson = this.gson;
        NameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        // If a key appears twice, the later value overwrites the earlier one.
        while (jsonReader.hasNext()) {
            int fieldId = nameReader.readName(jsonReader);
            boolean hasValue;
            // Checked once before the switch; for a null value each case must still consume the
            // null token itself, or the next readName would fail.
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            switch (fieldId) {
                case 12:
                    // On null, the Boolean and int fields keep whatever value they already had,
                    // while the string and list fields are set to null explicitly.
                    if (hasValue) {
                        updateData.hasFeaturedPromotion = gson.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    }
                    jsonReader.nextNull();
                    break;
                case 96:
                    if (hasValue) {
                        updateData.compulsoryForceUpdateAndroid = gson.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    }
                    jsonReader.nextNull();
                    break;
                case 124:
                    if (hasValue) {
                        // A boolean is accepted for a string field and stored as "true" or
                        // "false", and nextString turns a number such as 5 into "5".
                        updateData.paymentMethodCount = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                    updateData.paymentMethodCount = null;
                    jsonReader.nextNull();
                    break;
                case 177:
                    if (hasValue) {
                        updateData.mopRadius = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                    updateData.mopRadius = null;
                    jsonReader.nextNull();
                    break;
                case 272:
                    if (hasValue) {
                        updateData.compulsoryForceUpdate = gson.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    }
                    jsonReader.nextNull();
                    break;
                case 298:
                    if (hasValue) {
                        updateData.mobileApplicationVersion = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                    updateData.mobileApplicationVersion = null;
                    jsonReader.nextNull();
                    break;
                case 303:
                    if (hasValue) {
                        updateData.sbCardCount = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                    updateData.sbCardCount = null;
                    jsonReader.nextNull();
                    break;
                case 387:
                    if (hasValue) {
                        updateData.eWalletChannelList = (java.util.ArrayList) gson.getAdapter(new RenderScriptContextType()).read(jsonReader);
                        break;
                    }
                    updateData.eWalletChannelList = null;
                    jsonReader.nextNull();
                    break;
                case 468:
                    if (hasValue) {
                        try {
                            // nextInt accepts a numeric string such as "3" but rejects 1.5 or
                            // "abc" with NumberFormatException, which is rethrown as Gson's
                            // JsonSyntaxException.
                            updateData.condimentMaximumCount = jsonReader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }
                        break;
                    }
                    jsonReader.nextNull();
                    break;
                case 469:
                    if (hasValue) {
                        updateData.mobileApplicationVersionAndroid = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        break;
                    }
                    updateData.mobileApplicationVersionAndroid = null;
                    jsonReader.nextNull();
                    break;
                default:
                    // Unknown ids are skipped together with their whole value, nested objects
                    // included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return updateData;
    }
}
