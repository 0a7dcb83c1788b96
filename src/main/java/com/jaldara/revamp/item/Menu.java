/*
 * Holds a menu item's custom id, custom category id, custom category name and an empty-item flag,
 * and moves them to and from JSON by hand. writeFields emits each field as a name id passed to
 * nameWriter followed by its value, without beginObject or endObject, so the caller must open and
 * close the enclosing object. readField handles one value whose name has already been read and
 * turned into an int id, and leaves the reader just past that value.
 */
package com.jaldara.revamp.item;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import o.NameWriter;

public class Menu implements Serializable {

    /**
     * is empty
     */
    private boolean      isEmptyItem;

    /**
     * Custom id
     */
    private int customId;
    public boolean isEmptyItem(){
        return isEmptyItem;
    }

    public void setEmptyItem(boolean emptyItem) {
        isEmptyItem = emptyItem;
    }

    public int getCustomId() {
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }
    /**
     * Custom category name
     */
    private String customCatName;

    /**
     * Custom category id
     */
    private int customCategoryId;

    public String getCustomCatName() {
        return customCatName;
    }

    public void setCustomCatName(String customCatName) {
        this.customCatName = customCatName;
    }

    public int getCustomCategoryId() {
        return customCategoryId;
    }

    public void setCustomCategoryId(int customCategoryId) {
        this.customCategoryId = customCategoryId;
    }

    /**
     * Writes four pairs in a fixed order: category name under id 501, category id under 137,
     * custom id under 85 and the empty flag under 12; the ints are boxed, so the Number overload
     * of value is used.
     */
    public final void writeFields(JsonWriter jsonWriter, NameWriter nameWriter)
        throws IOException {
        String catName = customCatName;
        if ((Object) this != catName) {
            nameWriter.writeName(jsonWriter, 501);
            jsonWriter.value(catName);
        }
        nameWriter.writeName(jsonWriter, 137);
        jsonWriter.value(Integer.valueOf(customCategoryId));
        nameWriter.writeName(jsonWriter, 85);
        jsonWriter.value(Integer.valueOf(customId));
        nameWriter.writeName(jsonWriter, 12);
        jsonWriter.value(isEmptyItem);
    }

    /**
     * Maps id 151 to customCatName, 159 to customId, 192 to isEmptyItem and 480 to
     * customCategoryId; any other id has its value skipped, so each call consumes exactly one
     * value and the next name lines up.
     */
    public final void readField(Gson gson, JsonReader jsonReader, int i)
        throws IOException {
        // Peeked once up front; peek does not consume, so each branch can still read, skip or null
        // out the value.
        boolean notNull = jsonReader.peek() != JsonToken.NULL;
        if (i != 151) {
            if(i != 159) {
                if (i != 192) {
                    if (i != 480) {
                        jsonReader.skipValue();
                    } else if (notNull) {
                        try {
                            customCategoryId = jsonReader.nextInt();
                        } catch (NumberFormatException e) {
                            // nextInt throws NumberFormatException for a number that is not an
                            // exact int, such as 2.5, and it is rethrown as Gson's syntax error.
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // A JSON null is consumed but leaves customCategoryId as it was, unlike
                        // the name field, which is set to null.
                        jsonReader.nextNull();
                    }
                } else if (notNull) {
                    // Reads through Gson's Boolean adapter, and the result is unboxed into the
                    // primitive field.
                    isEmptyItem = gson.getAdapter(Boolean.class).read(jsonReader);
                } else {
                    jsonReader.nextNull();
                }
            }else if (notNull) {
                try {
                    customId = jsonReader.nextInt();
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            } else {
                jsonReader.nextNull();
            }
        } else if (notNull) {
            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                // A JSON boolean is kept as its text, so true becomes the string "true".
                customCatName = Boolean.toString(jsonReader.nextBoolean());
            } else {
                customCatName = jsonReader.nextString();
            }
        } else {
            customCatName = null;
            jsonReader.nextNull();
        }
    }
}
