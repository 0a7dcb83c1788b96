/*
 * Converts a StoreInfoResult.StoreInfoObject to and from a JSON object by hand rather than by
 * reflection. write() emits the properties in alphabetical order of the Java field names, handing
 * NameWriter an integer for each property so it writes the name, while read() asks NameReader for
 * an integer per incoming name and switches on it. Strings and ints use the reader and writer
 * directly, flags are written directly but read through Gson's Boolean adapter, and Double and
 * list fields use adapters obtained from the shared Gson instance. A null object becomes JSON
 * null, and JSON null reads back as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jaldara.revamp.net.result.StoreInfoResult;

import java.io.IOException;
import java.util.List;

public final class StoreInfoObjectAdapter extends TypeAdapter implements GeneratedTypeAdapter
{
    /**
     * Source of the adapters for Boolean, Double and the two list types; both read() and write()
     * use it.
     */
    private com.google.gson.Gson gson;
    /**
     * Turns each property name met in read() into the int that selects a switch case; any index
     * without a case is skipped.
     */
    private NameReader fieldNames;
    /**
     * Writes the property name chosen by the int that write() passes for each field.
     */
    private NameWriter nameWriter;

    /**
     * No null checks here; write() needs gson and nameWriter, and read() needs gson and
     * fieldNames.
     */
    public StoreInfoObjectAdapter(final Gson gson, final NameReader fieldNames, final NameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    /**
     * Expects a StoreInfoObject or null; any other type fails the cast with ClassCastException
     * before anything is written.
     */
    @Override
    public final void write(final JsonWriter jsonWriter, final Object value) throws IOException
    {
        // A null object is written as a bare JSON null, not as an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }

        final StoreInfoResult.StoreInfoObject storeInfoObject = (StoreInfoResult.StoreInfoObject) value;
        final com.google.gson.Gson gson = this.gson;
        final NameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Compares the object with its own field, so each of these checks always passes
        if ((Object) storeInfoObject != storeInfoObject.address) {
            nameWriter.writeName(jsonWriter, 559);
            jsonWriter.value(storeInfoObject.address);
        }
        if ((Object) storeInfoObject != storeInfoObject.branchCode) {
            nameWriter.writeName(jsonWriter, 358);
            jsonWriter.value(storeInfoObject.branchCode);
        }
        if ((Object) storeInfoObject != storeInfoObject.distances) {
            nameWriter.writeName(jsonWriter, 278);
            jsonWriter.value(storeInfoObject.distances);
        }
        // The flag properties from here are written unconditionally, one name and then one value
        // each.
        nameWriter.writeName(jsonWriter, 72);
        jsonWriter.value(storeInfoObject.enableCurbsideDisplay);
        nameWriter.writeName(jsonWriter, 23);
        jsonWriter.value(storeInfoObject.enableCurbsidePurchase);
        nameWriter.writeName(jsonWriter, 552);
        jsonWriter.value(storeInfoObject.enableDriveThruDisplay);
        nameWriter.writeName(jsonWriter, 433);
        jsonWriter.value(storeInfoObject.enableDriveThruPurchase);
        nameWriter.writeName(jsonWriter, 309);
        jsonWriter.value(storeInfoObject.enableInstoreDisplay);
        nameWriter.writeName(jsonWriter, 234);
        jsonWriter.value(storeInfoObject.enableMOP);
        nameWriter.writeName(jsonWriter, 173);
        jsonWriter.value(storeInfoObject.enableMOPPurchase);
        nameWriter.writeName(jsonWriter, 57);
        jsonWriter.value(storeInfoObject.enableOutdoorDisplay);
        nameWriter.writeName(jsonWriter, 174);
        jsonWriter.value(storeInfoObject.enableOutdoorPurchase);
        nameWriter.writeName(jsonWriter, 103);
        jsonWriter.value(storeInfoObject.enableXOP);
        nameWriter.writeName(jsonWriter, 251);
        jsonWriter.value(storeInfoObject.enableXOPDisplay);
        nameWriter.writeName(jsonWriter, 146);
        jsonWriter.value(storeInfoObject.enableXOPPurchase);
        nameWriter.writeName(jsonWriter, 113);
        jsonWriter.value(storeInfoObject.hasCurbside);
        nameWriter.writeName(jsonWriter, 397);
        jsonWriter.value(storeInfoObject.hasDriveThru);
        nameWriter.writeName(jsonWriter, 316);
        jsonWriter.value(storeInfoObject.hasOutdoor);
        // id is always written as a JSON string, while read() also accepts it as a number or
        // boolean and converts it to text.
        if ((Object) storeInfoObject != storeInfoObject.id) {
            nameWriter.writeName(jsonWriter, 372);
            jsonWriter.value(storeInfoObject.id);
        }
        nameWriter.writeName(jsonWriter, 293);
        jsonWriter.value(storeInfoObject.is24Hours);
        nameWriter.writeName(jsonWriter, 231);
        jsonWriter.value(storeInfoObject.isDriveThru);
        nameWriter.writeName(jsonWriter, 36);
        jsonWriter.value(storeInfoObject.isFizzio);
        nameWriter.writeName(jsonWriter, 0);
        jsonWriter.value(storeInfoObject.isFlavorReinvention);
        nameWriter.writeName(jsonWriter, 116);
        jsonWriter.value(storeInfoObject.isFreeWifi);
        nameWriter.writeName(jsonWriter, 489);
        jsonWriter.value(storeInfoObject.isHK);
        nameWriter.writeName(jsonWriter, 362);
        jsonWriter.value(storeInfoObject.isNitroColdBrew);
        nameWriter.writeName(jsonWriter, 64);
        jsonWriter.value(storeInfoObject.isOpen);
        nameWriter.writeName(jsonWriter, 448);
        jsonWriter.value(storeInfoObject.isReserve);
        if ((Object) storeInfoObject != storeInfoObject.latitude) {
            nameWriter.writeName(jsonWriter, 521);
            // Doubles are not written with jsonWriter.value; the adapter that AdapterResolver
            // returns for Double.class and this value does the writing, and it is handed the value
            // even when the field holds null, so that adapter decides how null comes out.
            final Class<java.lang.Double> doubleClass = java.lang.Double.class;
            final java.lang.Double latitude = storeInfoObject.latitude;
            AdapterResolver.resolve(gson, doubleClass, latitude).write(jsonWriter, latitude);
        }
        if ((Object) storeInfoObject != storeInfoObject.longitude) {
            nameWriter.writeName(jsonWriter, 27);
            final Class<java.lang.Double> doubleClass = java.lang.Double.class;
            final java.lang.Double longitude = storeInfoObject.longitude;
            AdapterResolver.resolve(gson, doubleClass, longitude).write(jsonWriter, longitude);
        }
        if ((Object) storeInfoObject != storeInfoObject.name) {
            nameWriter.writeName(jsonWriter, 526);
            jsonWriter.value(storeInfoObject.name);
        }
        if ((Object) storeInfoObject != storeInfoObject.openHours) {
            nameWriter.writeName(jsonWriter, 8);
            // The list element type survives only through a TypeToken subclass, so a new token
            // instance describes a List of StoreOpenTimeObject to the resolver.
            final StoreOpenTimeListType openHoursType = new StoreOpenTimeListType();
            final List<StoreInfoResult.StoreInfoObject.StoreOpenTimeObject> openHours = storeInfoObject.openHours;
            AdapterResolver.resolve(gson, openHoursType, openHours).write(jsonWriter, openHours);
        }
        // Written through the resolver with its own TypeToken subclass, matching how read() takes
        // the same list.
        if ((Object) storeInfoObject != storeInfoObject.outdoorPickUpPoints) {
            nameWriter.writeName(jsonWriter, 258);
            final OutdoorPickupPointListType pickupPointType = new OutdoorPickupPointListType();
            final List<StoreInfoResult.StoreInfoObject.OutdoorPickupPoints> outdoorPickUpPoints = storeInfoObject.outdoorPickUpPoints;
            AdapterResolver.resolve(gson, pickupPointType, outdoorPickUpPoints).write(jsonWriter, outdoorPickUpPoints);
        }
        if ((Object) storeInfoObject != storeInfoObject.phone) {
            nameWriter.writeName(jsonWriter, 478);
            jsonWriter.value(storeInfoObject.phone);
        }
        nameWriter.writeName(jsonWriter, 341);
        // pickupMax is boxed so value(Number) writes it as a bare number, e.g. 15 becomes 15
        // rather than "15".
        jsonWriter.value(java.lang.Integer.valueOf(storeInfoObject.pickupMax));
        nameWriter.writeName(jsonWriter, 17);
        jsonWriter.value(java.lang.Integer.valueOf(storeInfoObject.pickupMin));
        // The two announcement strings come last, still in field-name order; moving these blocks
        // only changes the property order in the output.
        if ((Object) storeInfoObject != storeInfoObject.specAnnDescription) {
            nameWriter.writeName(jsonWriter, 134);
            jsonWriter.value(storeInfoObject.specAnnDescription);
        }
        if ((Object) storeInfoObject != storeInfoObject.specAnnTitle) {
            nameWriter.writeName(jsonWriter, 543);
            jsonWriter.value(storeInfoObject.specAnnTitle);
        }
        jsonWriter.endObject();
    }

    /**
     * Consumes exactly one JSON value: either a null token or a whole object whose properties may
     * arrive in any order.
     */
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException
    {
        // skipValue consumes the null token, so the caller's reader moves past it just as it would
        // past an object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // StoreInfoObject is an inner class, so a throwaway StoreInfoResult supplies the enclosing
        // instance it needs; fields absent from the JSON keep whatever this construction leaves in
        // them.
        final StoreInfoResult.StoreInfoObject storeInfoObject = new StoreInfoResult().new StoreInfoObject();
        final com.google.gson.Gson gson = this.gson;
        final NameReader fieldNames = this.fieldNames;
        jsonReader.beginObject();
        // A property that appears twice is assigned twice, so the last occurrence wins.
        while (jsonReader.hasNext()) {
            final int fieldIndex = fieldNames.readName(jsonReader);
            // Peeked before the switch so each case knows whether the value is JSON null without
            // consuming it.
            final boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Every case must consume exactly one value: a successful read ends with continue, a
            // null ends with break so that nextNull below eats the null token, and unknown indexes
            // skip the value; a case that consumed nothing or too much would misalign the reader
            // for every later property.
            switch (fieldIndex) {
                case 11: {
                    if (hasValue) {
                        // String fields accept three token kinds: a string as is, a number as its
                        // text and a boolean as "true" or "false", e.g. 42 gives "42"; an object
                        // or array makes nextString throw IllegalStateException.
                        storeInfoObject.name = (jsonReader.peek() == JsonToken.BOOLEAN) ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    // JSON null clears a string field explicitly, unlike the flag fields below.
                    storeInfoObject.name = null;
                    break;
                }
                case 35: {
                    if (hasValue) {
                        // Parsing follows whatever adapter the Gson instance holds for Boolean, so
                        // any leniency comes from there.
                        storeInfoObject.hasOutdoor = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    // On JSON null this field is not touched and keeps its current value; break
                    // only lets nextNull consume the token.
                    break;
                }
                case 44: {
                    if (hasValue) {
                        storeInfoObject.hasDriveThru = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 50: {
                    if (hasValue) {
                        storeInfoObject.isFlavorReinvention = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 51: {
                    if (hasValue) {
                        storeInfoObject.enableCurbsidePurchase = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 61: {
                    if (hasValue) {
                        storeInfoObject.enableOutdoorDisplay = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 105: {
                    if (hasValue) {
                        storeInfoObject.enableCurbsideDisplay = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 116: {
                    if (hasValue) {
                        storeInfoObject.enableXOPDisplay = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 134: {
                    if (hasValue) {
                        // Phone stays text; a JSON number value is kept as its literal digits
                        // rather than parsed.
                        storeInfoObject.phone = (jsonReader.peek() == JsonToken.BOOLEAN) ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    storeInfoObject.phone = null;
                    break;
                }
                case 146: {
                    if (hasValue) {
                        storeInfoObject.hasCurbside = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 164: {
                    if (hasValue) {
                        // Latitude goes through Gson's Double adapter rather than nextDouble, and
                        // unlike the flags a JSON null resets it to null.
                        storeInfoObject.latitude = gson.getAdapter(java.lang.Double.class).read(jsonReader);
                        continue;
                    }
                    storeInfoObject.latitude = null;
                    break;
                }
                case 171: {
                    if (hasValue) {
                        storeInfoObject.enableMOPPurchase = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 202: {
                    if (hasValue) {
                        storeInfoObject.enableDriveThruPurchase = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 216: {
                    if (hasValue) {
                        storeInfoObject.address = (jsonReader.peek() == JsonToken.BOOLEAN) ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    storeInfoObject.address = null;
                    break;
                }
                case 225: {
                    if (hasValue) {
                        storeInfoObject.enableDriveThruDisplay = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 246: {
                    if (hasValue) {
                        storeInfoObject.isFreeWifi = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 248: {
                    if (hasValue) {
                        // Announcement text follows the same string rules, so a boolean value
                        // becomes "true" or "false".
                        storeInfoObject.specAnnTitle = (jsonReader.peek() == JsonToken.BOOLEAN) ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    storeInfoObject.specAnnTitle = null;
                    break;
                }
                case 259: {
                    if (hasValue) {
                        storeInfoObject.enableOutdoorPurchase = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 265: {
                    if (hasValue) {
                        // A numeric branch code such as 7 is stored as "7", not as a number.
                        storeInfoObject.branchCode = (jsonReader.peek() == JsonToken.BOOLEAN) ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    storeInfoObject.branchCode = null;
                    break;
                }
                case 293: {
                    if (hasValue) {
                        storeInfoObject.isNitroColdBrew = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 301: {
                    if (hasValue) {
                        try {
                            // nextInt also takes a numeric string such as "20", but 12.5 or a
                            // value beyond int range raises NumberFormatException, rethrown as
                            // JsonSyntaxException so callers see Gson's usual syntax error.
                            storeInfoObject.pickupMax = jsonReader.nextInt();
                            continue;
                        }
                        catch (NumberFormatException ex) {
                            throw new JsonSyntaxException(ex);
                        }
                    }
                    // JSON null leaves pickupMax unchanged; nextNull below consumes the token.
                    break;
                }
                case 316: {
                    if (hasValue) {
                        storeInfoObject.enableXOP = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 331: {
                    if (hasValue) {
                        storeInfoObject.enableInstoreDisplay = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 352: {
                    if (hasValue) {
                        storeInfoObject.isDriveThru = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 362: {
                    if (hasValue) {
                        storeInfoObject.enableXOPPurchase = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 363: {
                    if (hasValue) {
                        storeInfoObject.isHK = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 365: {
                    if (hasValue) {
                        try {
                            // Same int rules as pickupMax, including the wrap into
                            // JsonSyntaxException.
                            storeInfoObject.pickupMin = jsonReader.nextInt();
                            continue;
                        }
                        catch (NumberFormatException ex) {
                            throw new JsonSyntaxException(ex);
                        }
                    }
                    break;
                }
                case 368: {
                    if (hasValue) {
                        // distances is stored as text, so a JSON number like 1.5 is kept as "1.5"
                        // exactly as written.
                        storeInfoObject.distances = (jsonReader.peek() == JsonToken.BOOLEAN) ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    storeInfoObject.distances = null;
                    break;
                }
                case 438: {
                    if (hasValue) {
                        // An id sent as a number, e.g. 1024, is stored as the string "1024".
                        storeInfoObject.id = (jsonReader.peek() == JsonToken.BOOLEAN) ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    storeInfoObject.id = null;
                    break;
                }
                case 472: {
                    if (hasValue) {
                        // A fresh StoreOpenTimeListType token gives Gson the element type, and the
                        // adapter reads the whole array in one call.
                        storeInfoObject.openHours = gson.getAdapter(new StoreOpenTimeListType()).read(jsonReader);
                        continue;
                    }
                    storeInfoObject.openHours = null;
                    break;
                }
                case 493: {
                    if (hasValue) {
                        storeInfoObject.specAnnDescription = (jsonReader.peek() == JsonToken.BOOLEAN) ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        continue;
                    }
                    storeInfoObject.specAnnDescription = null;
                    break;
                }
                case 495: {
                    if (hasValue) {
                        // Same handling as latitude: the Double adapter for a value, an explicit
                        // null for JSON null.
                        storeInfoObject.longitude = gson.getAdapter(java.lang.Double.class).read(jsonReader);
                        continue;
                    }
                    storeInfoObject.longitude = null;
                    break;
                }
                case 507: {
                    if (hasValue) {
                        storeInfoObject.is24Hours = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 508: {
                    if (hasValue) {
                        storeInfoObject.isFizzio = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 516: {
                    if (hasValue) {
                        // Read like openHours, with its own TypeToken subclass for the list of
                        // OutdoorPickupPoints; JSON null clears the list.
                        storeInfoObject.outdoorPickUpPoints = gson.getAdapter(new OutdoorPickupPointListType()).read(jsonReader);
                        continue;
                    }
                    storeInfoObject.outdoorPickUpPoints = null;
                    break;
                }
                case 519: {
                    if (hasValue) {
                        storeInfoObject.enableMOP = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 520: {
                    if (hasValue) {
                        storeInfoObject.isReserve = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                case 529: {
                    if (hasValue) {
                        // Like every flag field, a JSON null leaves isOpen unchanged.
                        storeInfoObject.isOpen = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                }
                default: {
                    // Unknown indexes skip the whole value, nested objects and arrays included, so
                    // extra properties do not stop parsing.
                    jsonReader.skipValue();
                    continue;
                }
            }
            // A known field whose value is JSON null
            jsonReader.nextNull();
        }
        // Reached when the object has no more properties; endObject fails if the reader is not at
        // the object's closing brace.
        jsonReader.endObject();
        // Returns the populated object; properties missing from the input are not reported as
        // errors.
        return storeInfoObject;
    }
}
