/*
 * Carries a list of store records from a network response and moves it to and from JSON with
 * streaming Gson calls. writeJson opens an object, writes the list under a name chosen by an int
 * id through NameWriter, and then lets writeFields from the base type add the shared fields.
 * readJson walks the incoming object, sends the list's name to a Gson adapter built from
 * StoreInfoListToken, and hands every other name to readField. Each StoreInfoObject holds one
 * store's contact details, location, opening hours, feature flags and ordering flags. Three of its
 * methods derive a boolean from a purchase flag and a display flag by calling a static helper that
 * is found through reflection and cached in Reflect.methodCache.
 */
package com.jaldara.revamp.net.result;

import common.Reflect;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.List;

import internal.StoreInfoListToken;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class StoreInfoResult extends BaseResult {

    /**
     * Returns the live list, not a copy, and it can be null.
     */
    public List<StoreInfoObject> getData() {
        return data;
    }

    /**
     * Public and mutable. readJson replaces the whole list, and a JSON null sets it back to null.
     */
    public List<StoreInfoObject> data;

    /**
     * Writes one JSON object in a fixed order: the list first, then the base fields, then the
     * closing brace.
     */
    public final void writeJson(Gson gson, JsonWriter writer, NameWriter fieldWriter) throws IOException {
        writer.beginObject();
        // never equal, so the field is always written
        if ((Object) this != this.data) {
            // The key is written by id through fieldWriter rather than as a literal string, so the
            // key text comes from the NameWriter.
            fieldWriter.writeName(writer, 431);
            // A fresh type token carries the list's element type, which a plain List.class could
            // not express to Gson.
            StoreInfoListToken token = new StoreInfoListToken();
            List<StoreInfoObject> data = this.data;
            // AdapterResolver.resolve chooses the adapter from the gson instance, the token and
            // the current value. A null list is still passed to write.
            AdapterResolver.resolve(gson, token, data).write(writer, data);
        }
        // Base fields share this object, so they must be written before endObject closes it.
        writeFields(writer, fieldWriter);
        writer.endObject();
    }

    /**
     * Expects the reader to be at the start of an object. Names can come in any order, and if the
     * list name repeats, the last value wins because each one overwrites data.
     */
    public final void readJson(Gson gson, JsonReader reader, NameReader fieldReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            // fieldReader turns the incoming name into an int id, and any id other than 492 is
            // treated as a base field.
            int fieldId = fieldReader.readName(reader);
            // Peeking first records whether the value is JSON null without consuming it.
            int present = reader.peek() != JsonToken.NULL ? 1 : 0;
            if (fieldId != 492) {
                // readField must consume the value, including a null, or the next readName would
                // be out of step with the stream.
                readField(reader, fieldId);
                continue;
            }
            if (present != 0) {
                // The adapter consumes the whole array and leaves the reader at the next name. The
                // raw List cast skips any check of the element type.
                data = (List) gson.getAdapter(new StoreInfoListToken()).read(reader);
                continue;
            }
            // A null value clears the list, and it must still be consumed with nextNull before the
            // loop reads the next name.
            data = null;
            reader.nextNull();
        }
        reader.endObject();
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing StoreInfoResult. Its public
     * fields are mirrored by plain getters and setters.
     */
    public class StoreInfoObject {

        public String id;
        public String name;
        public String phone;
        public String address;
        public String branchCode;
        /**
         * Latitude and longitude are boxed Doubles, so a missing coordinate stays null instead of
         * 0.0. Unboxing a null in arithmetic would throw.
         */
        public Double latitude;
        public Double longitude;
        public String distances;
        public String specAnnTitle;
        public String specAnnDescription;
        /**
         * Each entry holds a title and a description. The list is null when never set.
         */
        public List<StoreOpenTimeObject> openHours;
        public boolean is24Hours;
        public boolean isFreeWifi;
        public boolean isReserve;
        public boolean isDriveThru;
        public boolean isFizzio;
        public boolean isNitroColdBrew;
        public boolean isFlavorReinvention;
        public boolean enableMOP;
        public boolean enableMOPPurchase;
        /**
         * pickupMin and pickupMax are plain ints with no check here, so callers should not assume
         * that pickupMin is at most pickupMax.
         */
        public int pickupMin;
        public int pickupMax;
        public boolean enableOutdoorPurchase;
        public boolean enableCurbsidePurchase;
        public boolean enableDriveThruPurchase;
        public boolean enableXOPDisplay;
        public boolean enableOutdoorDisplay;
        public boolean enableCurbsideDisplay;
        public boolean enableDriveThruDisplay;
        public boolean enableInstoreDisplay;
        /**
         * These three fields are not read by hasOutdoor, hasCurbside or hasDriveThru, which
         * compute their results from the purchase and display flags instead.
         */
        public boolean hasOutdoor;
        public boolean hasCurbside;
        public boolean hasDriveThru;
        public boolean isOpen;
        public boolean enableXOP;
        public boolean enableXOPPurchase;

        public boolean isHK() {
            return isHK;
        }

        public void setHK(boolean HK) {
            isHK = HK;
        }

        public boolean isHK;

        public boolean isEnableXOP() {
            return enableXOP;
        }

        public void setEnableXOP(boolean enableXOP) {
            this.enableXOP = enableXOP;
        }

        public boolean isEnableXOPPurchase() {
            return enableXOPPurchase;
        }

        public void setEnableXOPPurchase(boolean enableXOPPurchase) {
            this.enableXOPPurchase = enableXOPPurchase;
        }

        public class StoreOpenTimeObject implements Serializable {
            public String title;
            public String description;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public String getDistances() {
            return distances;
        }

        public void setDistances(String distance) {
            this.distances = distance;
        }

        public String getSpecAnnTitle() {
            return specAnnTitle;
        }

        public void setSpecAnnTitle(String specAnnTitle) {
            this.specAnnTitle = specAnnTitle;
        }

        public String getSpecAnnDescription() {
            return specAnnDescription;
        }

        public void setSpecAnnDescription(String specAnnDescription) {
            this.specAnnDescription = specAnnDescription;
        }

        public List<StoreOpenTimeObject> getOpenHours() {
            return openHours;
        }

        public void setOpenHours(List<StoreOpenTimeObject> openHours) {
            this.openHours = openHours;
        }

        public boolean is24Hours() {
            return is24Hours;
        }

        public void setIs24Hours(boolean is24Hours) {
            this.is24Hours = is24Hours;
        }

        public boolean isFreeWifi() {
            return isFreeWifi;
        }

        public void setFreeWifi(boolean freeWifi) {
            isFreeWifi = freeWifi;
        }

        public boolean isReserve() {
            return isReserve;
        }

        public void setReserve(boolean reserve) {
            isReserve = reserve;
        }

        public boolean isDriveThru() {
            return isDriveThru;
        }

        public void setDriveThru(boolean driveThru) {
            isDriveThru = driveThru;
        }

        public boolean isFizzio() {
            return isFizzio;
        }

        public void setFizzio(boolean fizzio) {
            isFizzio = fizzio;
        }

        public boolean isNitroColdBrew() {
            return isNitroColdBrew;
        }

        public void setNitroColdBrew(boolean nitroColdBrew) {
            isNitroColdBrew = nitroColdBrew;
        }

        public boolean isFlavorReinvention() {
            return isFlavorReinvention;
        }

        public void setFlavorReinvention(boolean flavorReinvention) {
            isFlavorReinvention = flavorReinvention;
        }

        public String getBranchCode() {
            return branchCode;
        }

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }

        public boolean isEnableMOP() {
            return enableMOP;
        }

        public void setEnableMOP(boolean enableMOP) {
            this.enableMOP = enableMOP;
        }

        public boolean isEnableMOPPurchase() {
            return enableMOPPurchase;
        }

        public void setEnableMOPPurchase(boolean enableMOPPurchase) {
            this.enableMOPPurchase = enableMOPPurchase;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public int getPickupMin() {
            return pickupMin;
        }

        public void setPickupMin(int pickupMin) {
            this.pickupMin = pickupMin;
        }

        public int getPickupMax() {
            return pickupMax;
        }

        public void setPickupMax(int pickupMax) {
            this.pickupMax = pickupMax;
        }

        public boolean isEnableOutdoorPurchase() {
            return enableOutdoorPurchase;
        }

        public void setEnableOutdoorPurchase(boolean enableOutdoorPurchase) {
            this.enableOutdoorPurchase = enableOutdoorPurchase;
        }

        public boolean isEnableCurbsidePurchase() {
            return enableCurbsidePurchase;
        }

        public void setEnableCurbsidePurchase(boolean enableCurbsidePurchase) {
            this.enableCurbsidePurchase = enableCurbsidePurchase;
        }

        public boolean isEnableDriveThruPurchase() {
            return enableDriveThruPurchase;
        }

        public void setEnableDriveThruPurchase(boolean enableDriveThruPurchase) {
            this.enableDriveThruPurchase = enableDriveThruPurchase;
        }

        /**
         * Always reports true. The enableInstoreDisplay field is not read here and has no setter
         * in this class.
         */
        public boolean isEnableInstoreDisplay() {
            return true;
        }

        public boolean isEnableXOPDisplay() {
            return enableXOPDisplay;
        }

        public void setEnableXOPDisplay(boolean enableXOPDisplay) {
            this.enableXOPDisplay = enableXOPDisplay;
        }

        public boolean isEnableOutdoorDisplay() {
            return enableOutdoorDisplay;
        }

        public void setEnableOutdoorDisplay(boolean enableOutdoorDisplay) {
            this.enableOutdoorDisplay = enableOutdoorDisplay;
        }

        public boolean isEnableCurbsideDisplay() {
            return enableCurbsideDisplay;
        }

        public void setEnableCurbsideDisplay(boolean enableCurbsideDisplay) {
            this.enableCurbsideDisplay = enableCurbsideDisplay;
        }

        public boolean isEnableDriveThruDisplay() {
            return enableDriveThruDisplay;
        }

        public void setEnableDriveThruDisplay(boolean enableDriveThruDisplay) {
            this.enableDriveThruDisplay = enableDriveThruDisplay;
        }

        // combines the purchase and display flags through a static helper
        // that is looked up reflectively and cached
        public boolean hasOutdoor() {
            // Both flags are read through the getters, so a subclass that overrides either getter
            // changes what the helper receives.
            try {
                boolean enableOutdoorPurchase = isEnableOutdoorPurchase();
                boolean enableOutdoorDisplay = isEnableOutdoorDisplay();
                try {
                    // args[0] is the purchase flag and args[1] the display flag, matching the
                    // helper's (boolean, boolean) order. Both are autoboxed to Boolean for invoke.
                    Object[] args = new Object[2];
                    args[1] = enableOutdoorDisplay;
                    args[0] = enableOutdoorPurchase;
                    // All three derived methods use the key -522898706. Whichever runs first fills
                    // the cache, and the other two reuse that Method.
                    Object method = Reflect.methodCache.get(-522898706);
                    if (method == null) {
                        // On a cache miss, the class comes from Reflect.loadClass with arguments
                        // computed from platform calls, and the static method
                        // dispatchDisplayHint(boolean, boolean) is looked up on it.
                        method = ((Class) Reflect.loadClass(32 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                10 - MotionEvent.axisFromString(""), (char) (15000 - TextUtils.lastIndexOf("", '0', 0))))
                                .getMethod("dispatchDisplayHint", boolean.class, boolean.class);
                        // The Method is stored only after a successful lookup. A failed getMethod
                        // leaves the cache empty, so the next call tries again.
                        Reflect.methodCache.put(-522898706, method);
                    }
                    // The receiver is null because the helper is static. The boxed result is
                    // unboxed on return, which would throw if the helper returned null.
                    return (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // invoke wraps the helper's own exceptions in InvocationTargetException.
                    // Throwing the cause surfaces the real error, while a lookup failure that has
                    // no cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // rethrow lets checked exceptions escape without a throws clause on this boolean
                // getter.
                throw rethrow(thrown);
            }
        }

        /**
         * Follows the same flow as hasOutdoor, using the curbside purchase and display flags.
         * Because it shares the cached Method, its own class-loading arguments matter only when it
         * runs first.
         */
        public boolean hasCurbside() {
            try {
                boolean enableCurbsidePurchase = isEnableCurbsidePurchase();
                boolean enableCurbsideDisplay = isEnableCurbsideDisplay();
                try {
                    Object[] args = new Object[2];
                    args[1] = enableCurbsideDisplay;
                    args[0] = enableCurbsidePurchase;
                    Object method = Reflect.methodCache.get(-522898706);
                    if (method == null) {
                        int offset = (byte) KeyEvent.getModifierMetaStateMask() + 33;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) Reflect.loadClass(offset,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11,
                                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 15001)))
                                .getMethod("dispatchDisplayHint", boolean.class, boolean.class);
                        Reflect.methodCache.put(-522898706, method);
                    }
                    return (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Follows the same flow again, using the drive-thru purchase and display flags, and shares
         * the same cache entry as the other two methods.
         */
        public boolean hasDriveThru() {
            try {
                boolean enableDriveThruPurchase = isEnableDriveThruPurchase();
                boolean enableDriveThruDisplay = isEnableDriveThruDisplay();
                try {
                    Object[] args = new Object[2];
                    args[1] = enableDriveThruDisplay;
                    args[0] = enableDriveThruPurchase;
                    Object method = Reflect.methodCache.get(-522898706);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass(TextUtils.indexOf("", "", 0, 0) + 32,
                                11 - View.MeasureSpec.getMode(0),
                                (char) (15001 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                                .getMethod("dispatchDisplayHint", boolean.class, boolean.class);
                        Reflect.methodCache.put(-522898706, method);
                    }
                    return (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Holds pickup points, each with an id, a name and a description. It is null until set.
         */
        public List<OutdoorPickupPoints> outdoorPickUpPoints;

        public List<OutdoorPickupPoints> getOutdoorPickUpPoints() {
            return outdoorPickUpPoints;
        }

        public void setOutdoorPickUpPoints(List<OutdoorPickupPoints> outdoorPickUpPoints) {
            this.outdoorPickUpPoints = outdoorPickUpPoints;
        }

        // rethrows a checked throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at each call site, so the compiler accepts
            // throwing any Throwable here. The declared return type lets callers write throw
            // rethrow(...), though this method never returns normally.
            throw (T) thrown;
        }

        /**
         * Plain holder with public fields and matching accessors. It is non-static, so each
         * instance is tied to an enclosing StoreInfoObject.
         */
        public class OutdoorPickupPoints {
            public String storeRevampOutdoorPickUpPointId;
            public String pickupPointName;
            public String pickupPointDescription;

            public String getStoreRevampOutdoorPickUpPointId() {
                return storeRevampOutdoorPickUpPointId;
            }

            public void setStoreRevampOutdoorPickUpPointId(String storeRevampOutdoorPickUpPointId) {
                this.storeRevampOutdoorPickUpPointId = storeRevampOutdoorPickUpPointId;
            }

            public String getPickupPointName() {
                return pickupPointName;
            }

            public void setPickupPointName(String pickupPointName) {
                this.pickupPointName = pickupPointName;
            }

            public String getPickupPointDescription() {
                return pickupPointDescription;
            }

            public void setPickupPointDescription(String pickupPointDescription) {
                this.pickupPointDescription = pickupPointDescription;
            }
        }

    }

}
