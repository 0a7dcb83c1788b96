/*
 * Carries one UpdateData object from a response and moves it to and from JSON with streaming Gson
 * calls. writeJson writes the object under a name id and then the base fields. readJson sends that
 * object's name to Gson's adapter for UpdateData and every other name to readField. UpdateData
 * holds counts, version and force-update settings, a promotion flag, a condiment limit and a list
 * of e-wallet channels, and its count getters replace an empty count with a dash.
 */
package com.jaldara.revamp.net.result;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class UpdateDataResult extends BaseResult {
    public UpdateData getData() {
        return data;
    }

    public UpdateData data;

    public final void writeJson(Gson gson, JsonWriter writer, NameWriter fieldWriter) throws IOException {
        writer.beginObject();
        // never equal, so the field is always written
        if ((Object) this != this.data) {
            fieldWriter.writeName(writer, 431);
            // A plain Class is enough here because UpdateData is not generic, unlike the list
            // token used for store lists.
            Class<UpdateData> type = UpdateData.class;
            UpdateData data = this.data;
            AdapterResolver.resolve(gson, type, data).write(writer, data);
        }
        writeFields(writer, fieldWriter);
        writer.endObject();
    }

    public final void readJson(Gson gson, JsonReader reader, NameReader fieldReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fieldReader.readName(reader);
            int present = reader.peek() != JsonToken.NULL ? 1 : 0;
            // Only id 492 is handled here. A null value clears data and is then consumed by
            // nextNull.
            if (fieldId != 492) {
                readField(reader, fieldId);
                continue;
            }
            if (present != 0) {
                // Gson reads the whole nested object, leaving the reader at the next name.
                data = gson.getAdapter(UpdateData.class).read(reader);
                continue;
            }
            data = null;
            reader.nextNull();
        }
        reader.endObject();
    }

    /**
     * Non-static inner class with public fields. The counts and versions are kept as strings.
     */
    public class UpdateData {
        public String sbCardCount;
        public String paymentMethodCount;
        public String mopRadius;
        public String mobileApplicationVersion;
        public boolean compulsoryForceUpdate;
        public boolean hasFeaturedPromotion;
        public String mobileApplicationVersionAndroid;
        public boolean compulsoryForceUpdateAndroid;

        public String getSbCardCount() {
            // TextUtils.isEmpty treats null and "" alike, so a missing count reads as "-" while
            // "3" comes back as "3".
            if (TextUtils.isEmpty(sbCardCount)) {
                return "-";
            }
            return sbCardCount;
        }

        public String getPaymentMethodCount() {
            if (TextUtils.isEmpty(paymentMethodCount)) {
                return "-";
            }
            return paymentMethodCount;
        }

        /**
         * A plain int, so it reads 0 when never set.
         */
        public int condimentMaximumCount;

        public String getMopRadius() {
            return mopRadius;
        }

        public void setMopRadius(String mopRadius) {
            this.mopRadius = mopRadius;
        }

        public String getMobileApplicationVersion() {
            return mobileApplicationVersion;
        }

        public void setMobileApplicationVersion(String mobileApplicationVersion) {
            this.mobileApplicationVersion = mobileApplicationVersion;
        }

        public boolean isCompulsoryForceUpdate() {
            return compulsoryForceUpdate;
        }

        public void setCompulsoryForceUpdate(boolean compulsoryForceUpdate) {
            this.compulsoryForceUpdate = compulsoryForceUpdate;
        }

        public boolean isHasFeaturedPromotion() {
            return hasFeaturedPromotion;
        }

        public String getMobileApplicationVersionAndroid() {
            return mobileApplicationVersionAndroid;
        }

        public boolean isCompulsoryForceUpdateAndroid() {
            return compulsoryForceUpdateAndroid;
        }

        public int getCondimentMaximumCount() {
            return condimentMaximumCount;
        }

        public void setCondimentMaximumCount(int condimentMaximumCount) {
            this.condimentMaximumCount = condimentMaximumCount;
        }

        public ArrayList<EWalletChannelList> eWalletChannelList;

        /**
         * Returns the ArrayList field through the List interface without copying it. The setter
         * accepts only an ArrayList.
         */
        public List<EWalletChannelList> getEWalletChannelList() {
            return eWalletChannelList;
        }

        public void setEWalletChannelList(ArrayList<EWalletChannelList> list) {
            this.eWalletChannelList = list;
        }

        /**
         * One channel entry with a display name, a gateway value, an on/off status and a seq
         * number. No ordering by seq is applied here.
         */
        public class EWalletChannelList {
            public String displayName;
            public String gatewayValue;
            public boolean status;
            public int seq;

            public String getDisplayName() {
                return displayName;
            }

            public void setDisplayName(String displayName) {
                this.displayName = displayName;
            }

            public String getGatewayValue() {
                return gatewayValue;
            }

            public void setGatewayValue(String gatewayValue) {
                this.gatewayValue = gatewayValue;
            }

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            public int getSeq() {
                return seq;
            }

            public void setSeq(int seq) {
                this.seq = seq;
            }
        }
    }
}
