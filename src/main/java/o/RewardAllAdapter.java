/*
 * Converts RewardAll objects to and from JSON objects with eight string fields, mapping each field
 * name to a numeric id through the shared NameWriter and NameReader. Writing emits the fields in a
 * fixed order with JsonWriter.value. Reading walks entries in whatever order they come, dispatches
 * on the id through a nested chain of comparisons, skips unknown ids and keeps nulls as nulls.
 * Null RewardAll values map to JSON null both ways.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.RewardAllResult.RewardAll;

import java.io.IOException;

public final class RewardAllAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldReader;
    private NameWriter fieldWriter;

    public RewardAllAdapter(Gson gson, NameReader fieldReader, NameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null RewardAll is written as the JSON null literal and no object is opened.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RewardAll rewardAll = (RewardAll) obj;
        NameWriter fieldWriter = this.fieldWriter;
        // Fields go out in a fixed order: benefit id, description, image, loyalty level, required
        // stars, subtitle, thumbnail, title.
        jsonWriter.beginObject();
        // Reference comparisons against the object itself, so every field is written
        if ((Object) rewardAll != rewardAll.benefitId) {
            // The id goes to writeName before each value so the entry's name precedes it, as
            // JsonWriter requires inside an object.
            fieldWriter.writeName(jsonWriter, 437);
            jsonWriter.value(rewardAll.benefitId);
        }
        if ((Object) rewardAll != rewardAll.description) {
            fieldWriter.writeName(jsonWriter, 214);
            jsonWriter.value(rewardAll.description);
        }
        if ((Object) rewardAll != rewardAll.image) {
            fieldWriter.writeName(jsonWriter, 306);
            jsonWriter.value(rewardAll.image);
        }
        if ((Object) rewardAll != rewardAll.loyaltyLevel) {
            fieldWriter.writeName(jsonWriter, 517);
            jsonWriter.value(rewardAll.loyaltyLevel);
        }
        if ((Object) rewardAll != rewardAll.requiredStars) {
            fieldWriter.writeName(jsonWriter, 93);
            jsonWriter.value(rewardAll.requiredStars);
        }
        if ((Object) rewardAll != rewardAll.subtitle) {
            fieldWriter.writeName(jsonWriter, 336);
            jsonWriter.value(rewardAll.subtitle);
        }
        if ((Object) rewardAll != rewardAll.thumbnail) {
            fieldWriter.writeName(jsonWriter, 405);
            jsonWriter.value(rewardAll.thumbnail);
        }
        if ((Object) rewardAll != rewardAll.title) {
            fieldWriter.writeName(jsonWriter, 70);
            jsonWriter.value(rewardAll.title);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and gives null rather than an empty RewardAll.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // RewardAll is an inner class, so an enclosing RewardAllResult is created just to
        // construct it and is not kept.
        RewardAll rewardAll = new com.jaldara.revamp.net.result.RewardAllResult().new RewardAll();
        NameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Unknown ids fall through every comparison to skipValue, which discards the value
            // whatever its shape, e.g. a nested object.
            int readFieldId = fieldReader.readName(jsonReader);
            // Peeking first records whether the value is JSON null; the matched branches leave a
            // null unread and the check after the chain consumes it.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (readFieldId != 120) {
                if (readFieldId != 382) {
                    if (readFieldId != 421) {
                        if (readFieldId != 476) {
                            if (readFieldId != 506) {
                                if (readFieldId != 511) {
                                    if (readFieldId != 545) {
                                        if (readFieldId != 547) {
                                            jsonReader.skipValue();
                                            // continue skips that trailing null check, since
                                            // skipValue has already consumed a null value too.
                                            continue;
                                        } else {
                                            if (!hasValue) {
                                                // A JSON null sets the field to null explicitly; if
                                                // an id repeats, the later value wins.
                                                rewardAll.image = null;
                                            } else {
                                                // Booleans are stored as text, e.g. true becomes
                                                // "true"; strings and numbers go through nextString,
                                                // while a nested object or array makes it throw.
                                                rewardAll.image = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                            }
                                        }
                                    } else {
                                        if (!hasValue) {
                                            rewardAll.description = null;
                                        } else {
                                            rewardAll.description = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                        }
                                    }
                                } else {
                                    if (!hasValue) {
                                        rewardAll.thumbnail = null;
                                    } else {
                                        rewardAll.thumbnail = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                    }
                                }
                            } else {
                                if (!hasValue) {
                                    rewardAll.loyaltyLevel = null;
                                } else {
                                    rewardAll.loyaltyLevel = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                }
                            }
                        } else {
                            if (!hasValue) {
                                rewardAll.subtitle = null;
                            } else {
                                rewardAll.subtitle = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            }
                        }
                    } else {
                        if (!hasValue) {
                            rewardAll.requiredStars = null;
                        } else {
                            // requiredStars stays a String, so a numeric 250 arrives as "250".
                            rewardAll.requiredStars = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        }
                    }
                } else {
                    if (!hasValue) {
                        rewardAll.title = null;
                    } else {
                        rewardAll.title = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    }
                }
            } else {
                if (!hasValue) {
                    rewardAll.benefitId = null;
                } else {
                    // benefitId is read as text even when sent as a number, e.g. 12 becomes "12".
                    rewardAll.benefitId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                }
            }
            // Consumes the null that every matched branch left unread; without it the next
            // readName would meet that value instead of a name.
            if (!hasValue) {
                jsonReader.nextNull();
            }
        }
        // endObject succeeds only once hasNext is false, after every entry has been read or
        // skipped.
        jsonReader.endObject();
        return rewardAll;
    }
}
