/*
 * Writes and reads this record as a single JSON object whose property names are numeric indexes,
 * passing the callback and RewardAllResult values through Gson adapters.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import retrofit2.Callback;

/**
 * Record with three properties: a callback, an int value and a reward-all result. Properties this
 * class does not know are handed to writeBaseFields and readBaseField.
 */
public class RewardAllRecord extends ApiResult {
    public com.jaldara.revamp.net.result.RewardAllResult rewardAll;
    private Callback callback;
    private int value;

    // Property names are addressed by index.
    public final void write(com.google.gson.Gson gson, com.google.gson.stream.JsonWriter jsonWriter, NameWriter nameWriter) throws IOException {
        jsonWriter.beginObject();
        if(this != this.callback) {
            nameWriter.writeName(jsonWriter, 453);
            AdapterResolver.resolve(gson, Callback.class, this.callback).write(jsonWriter, this.callback);
        }

        // The int has no null state, so its name and value are written every time, for example 0
        // for a fresh record.
        nameWriter.writeName(jsonWriter, 228);
        jsonWriter.value(java.lang.Integer.valueOf(this.value));
        if(((Object)this) != this.rewardAll) {
            nameWriter.writeName(jsonWriter, 492);
            AdapterResolver.resolve(gson, com.jaldara.revamp.net.result.RewardAllResult.class, this.rewardAll).write(jsonWriter, this.rewardAll);
        }

        // Base fields go in before endObject so they land in the same JSON object as the fields
        // above.
        this.writeBaseFields(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    public final void read(com.google.gson.Gson gson, JsonReader jsonReader, NameReader nameReader) throws IOException {
        jsonReader.beginObject();
        while(jsonReader.hasNext()) {
            int nameIndex = nameReader.readName(jsonReader);
            // Peeked after the name is consumed, so this flags a JSON null value for the current
            // property.
            int hasValue = jsonReader.peek() != JsonToken.NULL? 1: 0;
            switch(nameIndex) {
                case 183: {
                    if(hasValue != 0) {
                        try {
                            // nextInt also accepts a numeric string such as "12"; text like "abc"
                            // raises NumberFormatException, reported as JsonSyntaxException.
                            this.value = jsonReader.nextInt();
                        }
                        catch(NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }

                        continue;
                    }

                    // A null int property leaves value untouched, so a fresh record keeps 0; the
                    // break leads to nextNull, which consumes the null.
                    break;
                }
                case 195: {
                    if(hasValue != 0) {
                        this.callback = gson.getAdapter(Callback.class).read(jsonReader);
                        continue;
                    }

                    // A JSON null clears callback; the break then reaches nextNull to consume that
                    // token.
                    this.callback = null;
                    break;
                }
                case 198: {
                    if(hasValue != 0) {
                        this.rewardAll = gson.getAdapter(com.jaldara.revamp.net.result.RewardAllResult.class).read(jsonReader);
                        continue;
                    }

                    this.rewardAll = null;
                    break;
                }
                default: {
                    // readBaseField must consume the value itself, because the loop continues without
                    // reading it.
                    this.readBaseField(gson, jsonReader, nameIndex);
                    continue;
                }
            }

            // Reached only by the break paths, each taken when the value is a JSON null, so the
            // token here is always null.
            jsonReader.nextNull();
        }

        jsonReader.endObject();
    }
}
