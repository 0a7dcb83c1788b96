/*
 * Gson TypeAdapter that writes and reads RewardDisplayItem field by field. Property names pass
 * through a NameWriter on output and a NameReader on input, both addressed by integer indices.
 * read maps each index to a field through nested comparisons. It reads string fields leniently so
 * that booleans become text, reads rewardStyle as an int, skips unknown names and turns JSON nulls
 * into null fields.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.RewardDisplayItem;

import java.io.IOException;

public final class RewardDisplayItemAdapter
extends com.google.gson.TypeAdapter<RewardDisplayItem>
implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private NameWriter fieldWriter;
    private NameReader nameMapper;

    public RewardDisplayItemAdapter(com.google.gson.Gson gson, NameReader nameMapper, NameWriter fieldWriter) {
        this.gson = gson;
        this.nameMapper = nameMapper;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonWriter, RewardDisplayItem rewardDisplayItem) throws IOException {
        // A null item is written as a JSON null rather than as an empty object.
        if (rewardDisplayItem == null) {
            jsonWriter.nullValue();
            return;
        }
        NameWriter nameWriter = this.fieldWriter;
        // For each property the name is emitted by index through the NameWriter, then the value;
        // JsonWriter.value writes a null String as JSON null.
        jsonWriter.beginObject();
        if ((Object) rewardDisplayItem != rewardDisplayItem.content) {
            nameWriter.writeName(jsonWriter, 74);
            jsonWriter.value(rewardDisplayItem.content);
        }
        if ((Object) rewardDisplayItem != rewardDisplayItem.description) {
            nameWriter.writeName(jsonWriter, 214);
            jsonWriter.value(rewardDisplayItem.description);
        }
        if ((Object) rewardDisplayItem != rewardDisplayItem.expiryDate) {
            nameWriter.writeName(jsonWriter, 114);
            jsonWriter.value(rewardDisplayItem.expiryDate);
        }
        if ((Object) rewardDisplayItem != rewardDisplayItem.redeemedDate) {
            nameWriter.writeName(jsonWriter, 2);
            jsonWriter.value(rewardDisplayItem.redeemedDate);
        }
        if ((Object) rewardDisplayItem != rewardDisplayItem.referenceDate) {
            nameWriter.writeName(jsonWriter, 439);
            jsonWriter.value(rewardDisplayItem.referenceDate);
        }
        // rewardStyle is always written, boxed as a Number, with no condition around it.
        nameWriter.writeName(jsonWriter, 102);
        jsonWriter.value((Number)rewardDisplayItem.rewardStyle);
        if ((Object) rewardDisplayItem != rewardDisplayItem.thumbnail) {
            nameWriter.writeName(jsonWriter, 405);
            jsonWriter.value(rewardDisplayItem.thumbnail);
        }
        if ((Object) rewardDisplayItem != rewardDisplayItem.title) {
            nameWriter.writeName(jsonWriter, 70);
            jsonWriter.value(rewardDisplayItem.title);
        }
        if ((Object) rewardDisplayItem != rewardDisplayItem.totalNeed) {
            nameWriter.writeName(jsonWriter, 434);
            jsonWriter.value(rewardDisplayItem.totalNeed);
        }
        jsonWriter.endObject();
    }

    @Override
    public final RewardDisplayItem read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and yields null instead of an item.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RewardDisplayItem rewardDisplayItem = new RewardDisplayItem();
        NameReader mapper = this.nameMapper;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The NameReader turns the property name into an index, and the chain below tests it
            // against nine fixed values.
            int n = mapper.readName(jsonReader);
            // Captured before any value is read, so each branch knows whether to parse a value or
            // store null.
            boolean bl = jsonReader.peek() != JsonToken.NULL;
            // For example, an index of 382 passes the first five tests and fails n != 382, which
            // lands it in the title branch.
            if (n != 40) {
                if (n != 58) {
                    if (n != 307) {
                        if (n != 313) {
                            if (n != 339) {
                                if (n != 382) {
                                    if (n != 511) {
                                        if (n != 545) {
                                            if (n != 554) {
                                                // Unknown properties are skipped whole, including
                                                // nested objects or arrays, so extra fields do not
                                                // break parsing.
                                                jsonReader.skipValue();
                                                continue;
                                            }
                                            if (bl) {
                                                // Booleans are accepted and stored as text, so true
                                                // becomes the string "true"; numbers come back from
                                                // nextString in their JSON text form.
                                                java.lang.String value = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                                rewardDisplayItem.content = value;
                                                // continue skips the trailing nextNull, which only
                                                // the branches that saw a null need.
                                                continue;
                                            }
                                            // For a null value the field is cleared here, and the
                                            // null token is consumed at the bottom of the loop.
                                            rewardDisplayItem.content = null;
                                        } else {
                                            if (bl) {
                                                java.lang.String value = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                                rewardDisplayItem.description = value;
                                                continue;
                                            }
                                            rewardDisplayItem.description = null;
                                        }
                                    } else {
                                        if (bl) {
                                            java.lang.String value = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                            rewardDisplayItem.thumbnail = value;
                                            continue;
                                        }
                                        rewardDisplayItem.thumbnail = null;
                                    }
                                } else {
                                    if (bl) {
                                        java.lang.String value = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                        rewardDisplayItem.title = value;
                                        continue;
                                    }
                                    rewardDisplayItem.title = null;
                                }
                            } else if (bl) {
                                // nextInt accepts integral numbers and numeric strings; a value
                                // that does not fit an int, such as 1.5, raises
                                // NumberFormatException.
                                try {
                                    rewardDisplayItem.rewardStyle = jsonReader.nextInt();
                                    continue;
                                }
                                catch (NumberFormatException numberFormatException) {
                                    // Rewrapped so that callers see a Gson JsonSyntaxException for
                                    // a non-integer rewardStyle.
                                    throw new com.google.gson.JsonSyntaxException(numberFormatException);
                                }
                            }
                        } else {
                            if (bl) {
                                java.lang.String value = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                rewardDisplayItem.totalNeed = value;
                                continue;
                            }
                            rewardDisplayItem.totalNeed = null;
                        }
                    } else {
                        if (bl) {
                            java.lang.String value = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            rewardDisplayItem.referenceDate = value;
                            continue;
                        }
                        rewardDisplayItem.referenceDate = null;
                    }
                } else {
                    if (bl) {
                        java.lang.String value = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        rewardDisplayItem.redeemedDate = value;
                        continue;
                    }
                    rewardDisplayItem.redeemedDate = null;
                }
            } else {
                // Index 40 fills expiryDate, using the same string-or-boolean read as every other
                // string branch.
                if (bl) {
                    java.lang.String value = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    rewardDisplayItem.expiryDate = value;
                    continue;
                }
                rewardDisplayItem.expiryDate = null;
            }
            // Consumes the null token for every branch that stored null; for a null rewardStyle
            // the field keeps its prior value, since that branch falls through to here directly.
            jsonReader.nextNull();
        }
        // Closes the object after the last property; a property absent from the JSON leaves its
        // field as constructed.
        jsonReader.endObject();
        return rewardDisplayItem;
    }
}
