/*
 * Converts MyRewardsObject to and from JSON through Gson. write emits an object with every field
 * and asks fieldWriter for each key from an integer code; read asks nameResolver to turn each key
 * back into a code and switches on that code to fill a fresh object. On read, string fields accept
 * strings or booleans and can be set to null, the int and boolean fields are left unset when the
 * JSON value is null, and codes without a case are skipped. A JSON null in place of the whole
 * object maps to a Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.MyRewardsResult.MyRewardsObject;

import java.io.IOException;

/**
 * Gson adapter for MyRewardsObject that names fields by integer codes. NameWriter turns a code
 * into a key when writing, and NameReader turns a key into a code when reading. The two
 * sides use different codes for the same field: benefitId is 437 in write but 120 in read. Adding
 * a field means updating both.
 */
public final class MyRewardsObjectAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    /**
     * Supplies the Boolean adapter that read uses for showReminder and isExpanded.
     */
    private Gson gson;
    /**
     * Turns each key read from JSON into the code that the read switch tests.
     */
    private NameReader nameResolver;
    /**
     * Writes each output key from the write-side codes passed to writeName.
     */
    private NameWriter fieldWriter;

    public MyRewardsObjectAdapter(Gson gson, NameReader nameResolver, NameWriter fieldWriter) {
        this.gson = gson;
        this.nameResolver = nameResolver;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null object becomes JSON null, not an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        MyRewardsObject myRewardsObject = (MyRewardsObject) value;
        NameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // always true: the object is never the same reference as one of its fields
        if ((Object) myRewardsObject != myRewardsObject.benefitId) {
            fieldWriter.writeName(jsonWriter, 437);
            // A null String passed to JsonWriter.value is written as JSON null.
            jsonWriter.value(myRewardsObject.benefitId);
        }
        if ((Object) myRewardsObject != myRewardsObject.campaignId) {
            fieldWriter.writeName(jsonWriter, 272);
            jsonWriter.value(myRewardsObject.campaignId);
        }
        if ((Object) myRewardsObject != myRewardsObject.collapsedImage) {
            fieldWriter.writeName(jsonWriter, 449);
            jsonWriter.value(myRewardsObject.collapsedImage);
        }
        // customId, isExpanded and showReminder are written with no identity check; boxing
        // customId to Integer selects the Number overload of value.
        fieldWriter.writeName(jsonWriter, 85);
        jsonWriter.value((Number) java.lang.Integer.valueOf(myRewardsObject.customId));
        if ((Object) myRewardsObject != myRewardsObject.customerBenefitID) {
            fieldWriter.writeName(jsonWriter, 472);
            jsonWriter.value(myRewardsObject.customerBenefitID);
        }
        if ((Object) myRewardsObject != myRewardsObject.description) {
            fieldWriter.writeName(jsonWriter, 214);
            jsonWriter.value(myRewardsObject.description);
        }
        if ((Object) myRewardsObject != myRewardsObject.earnedDate) {
            fieldWriter.writeName(jsonWriter, 384);
            jsonWriter.value(myRewardsObject.earnedDate);
        }
        if ((Object) myRewardsObject != myRewardsObject.expandedImage) {
            fieldWriter.writeName(jsonWriter, 260);
            jsonWriter.value(myRewardsObject.expandedImage);
        }
        if ((Object) myRewardsObject != myRewardsObject.expiryDate) {
            fieldWriter.writeName(jsonWriter, 114);
            jsonWriter.value(myRewardsObject.expiryDate);
        }
        if ((Object) myRewardsObject != myRewardsObject.image) {
            fieldWriter.writeName(jsonWriter, 306);
            jsonWriter.value(myRewardsObject.image);
        }
        fieldWriter.writeName(jsonWriter, 254);
        jsonWriter.value(myRewardsObject.isExpanded);
        if ((Object) myRewardsObject != myRewardsObject.redeemedDate) {
            fieldWriter.writeName(jsonWriter, 2);
            jsonWriter.value(myRewardsObject.redeemedDate);
        }
        if ((Object) myRewardsObject != myRewardsObject.referenceDate) {
            fieldWriter.writeName(jsonWriter, 439);
            jsonWriter.value(myRewardsObject.referenceDate);
        }
        fieldWriter.writeName(jsonWriter, 221);
        jsonWriter.value(myRewardsObject.showReminder);
        if ((Object) myRewardsObject != myRewardsObject.status) {
            fieldWriter.writeName(jsonWriter, 511);
            jsonWriter.value(myRewardsObject.status);
        }
        if ((Object) myRewardsObject != myRewardsObject.statusKey) {
            fieldWriter.writeName(jsonWriter, 494);
            jsonWriter.value(myRewardsObject.statusKey);
        }
        if ((Object) myRewardsObject != myRewardsObject.subtitle) {
            fieldWriter.writeName(jsonWriter, 336);
            jsonWriter.value(myRewardsObject.subtitle);
        }
        if ((Object) myRewardsObject != myRewardsObject.thumbnail) {
            fieldWriter.writeName(jsonWriter, 405);
            jsonWriter.value(myRewardsObject.thumbnail);
        }
        if ((Object) myRewardsObject != myRewardsObject.thumbnailGray) {
            fieldWriter.writeName(jsonWriter, 348);
            jsonWriter.value(myRewardsObject.thumbnailGray);
        }
        if ((Object) myRewardsObject != myRewardsObject.title) {
            fieldWriter.writeName(jsonWriter, 70);
            jsonWriter.value(myRewardsObject.title);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean hasValue;
        // A JSON null in place of the object is consumed and returned as Java null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // MyRewardsObject is an inner class, so a fresh MyRewardsResult is created to serve as its
        // enclosing instance.
        MyRewardsObject myRewardsObject = new com.jaldara.revamp.net.result.MyRewardsResult().new MyRewardsObject();
        Gson gson = this.gson;
        NameReader nameResolver = this.nameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // These are read-side codes and differ from those in write: read code 511 selects
            // thumbnail, while write uses 511 for status.
            int fieldIndex = nameResolver.readName(jsonReader);
            // Checked before the switch so each case knows whether a JSON null is waiting to be
            // consumed.
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // A case that ends in continue has consumed its value. A case that breaks leaves a
            // JSON null in the reader, and the nextNull after the switch consumes it.
            switch (fieldIndex) {
                case 22:
                    if (hasValue) {
                        // A boolean token is stored as its text, so true becomes "true". Any other
                        // token goes through nextString, which also returns a number as text (12
                        // becomes "12") and throws on an array or object.
                        myRewardsObject.collapsedImage = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        // A JSON null clears the field; the break then hands the null to nextNull
                        // below.
                        myRewardsObject.collapsedImage = null;
                        break;
                    }
                case 33:
                    if (hasValue) {
                        myRewardsObject.expandedImage = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        myRewardsObject.expandedImage = null;
                        break;
                    }
                case 40:
                    if (hasValue) {
                        myRewardsObject.expiryDate = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        myRewardsObject.expiryDate = null;
                        break;
                    }
                case 58:
                    if (hasValue) {
                        myRewardsObject.redeemedDate = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        myRewardsObject.redeemedDate = null;
                        break;
                    }
                case 78:
                    if (hasValue) {
                        myRewardsObject.thumbnailGray = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        myRewardsObject.thumbnailGray = null;
                        break;
                    }
                case 120:
                    if (hasValue) {
                        myRewardsObject.benefitId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        myRewardsObject.benefitId = null;
                        break;
                    }
                case 140:
                    if (hasValue) {
                        myRewardsObject.earnedDate = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        myRewardsObject.earnedDate = null;
                        break;
                    }
                case 159:
                    if (hasValue) {
                        try {
                            // nextInt also parses a quoted number such as "42", and throws
                            // NumberFormatException for a value such as 1.5 that is not an exact
                            // int.
                            myRewardsObject.customId = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            // Rewrapped so that callers of the adapter see a JSON syntax error
                            // rather than a bare number-format failure.
                            throw new JsonSyntaxException(e);
                        }
                    }
                    // A null customId is consumed by nextNull below and leaves the field
                    // unchanged.
                    break;
                case 161:
                    if (hasValue) {
                        myRewardsObject.campaignId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        myRewardsObject.campaignId = null;
                        break;
                    }
                case 280:
                    if (hasValue) {
                        myRewardsObject.customerBenefitID = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        myRewardsObject.customerBenefitID = null;
                        break;
                    }
                case 307:
                    if (hasValue) {
                        myRewardsObject.referenceDate = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        myRewardsObject.referenceDate = null;
                        break;
                    }
                case 319:
                    if (hasValue) {
                        myRewardsObject.status = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        myRewardsObject.status = null;
                        break;
                    }
                case 354:
                    if (hasValue) {
                        // Delegates to whatever adapter the Gson instance holds for Boolean.
                        myRewardsObject.showReminder = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    // A null showReminder is consumed below and leaves the field unchanged, as
                    // with customId.
                    break;
                case 357:
                    if (hasValue) {
                        myRewardsObject.statusKey = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        myRewardsObject.statusKey = null;
                        break;
                    }
                case 382:
                    if (hasValue) {
                        myRewardsObject.title = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        myRewardsObject.title = null;
                        break;
                    }
                case 383:
                    if (hasValue) {
                        // Same path as showReminder: read through the Gson Boolean adapter, and on
                        // null the value is consumed below without changing the field.
                        myRewardsObject.isExpanded = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                case 476:
                    if (hasValue) {
                        myRewardsObject.subtitle = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        myRewardsObject.subtitle = null;
                        break;
                    }
                case 511:
                    if (hasValue) {
                        myRewardsObject.thumbnail = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        myRewardsObject.thumbnail = null;
                        break;
                    }
                case 545:
                    if (hasValue) {
                        myRewardsObject.description = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        myRewardsObject.description = null;
                        break;
                    }
                case 547:
                    if (hasValue) {
                        myRewardsObject.image = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        myRewardsObject.image = null;
                        break;
                    }
                default:
                    // skipValue drops a member whose code has no case, including any nested arrays
                    // or objects.
                    jsonReader.skipValue();
                    continue;
            }
            // Reached only through a break, which means only after a JSON null; consuming it here
            // lets the loop read the next name.
            jsonReader.nextNull();
        }
        // Consumes the closing brace so the caller's reader is positioned just after this object.
        jsonReader.endObject();
        return myRewardsObject;
    }
}
