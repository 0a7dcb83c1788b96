/*
 * Holds a customer's member profile read from a JSON object and writes it back out, using Gson's
 * streaming reader and writer directly for the outer object. read walks the object's entries, and
 * a NameReader turns each name into an integer index. Index 492 fills data through Gson's adapter
 * for MemberObject, and every other index goes to readField from BaseResult. write works the other
 * way: it emits the data entry under index 431 through a NameWriter, then lets writeFields from
 * BaseResult add the shared entries. Both methods expect the reader or writer to be positioned
 * where a JSON object starts.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class CustomerInfoResult extends BaseResult {

    /**
     * The member profile; null until read meets the data entry, and set back to null when that
     * entry holds a JSON null.
     */
    public MemberObject data;

    public MemberObject getData() {
        return data;
    }

    public CustomerInfoResult() {
    }

    /**
     * Writes this result as one JSON object: the object is opened here, the data entry comes
     * first, then the base-class entries, then the object is closed here as well.
     */
    public final void write(Gson gson, JsonWriter out, NameWriter fieldWriter) throws IOException {
        out.beginObject();
        // This is a reference comparison between this result and its own data field. A null data
        // is also unequal to this, so the entry is written in that case too and the resolved
        // adapter receives null.
        if ((Object) this != this.data) {
            // Name index 431 goes to fieldWriter, which writes the entry name; read, by contrast,
            // dispatches the data entry on index 492 returned by fieldReader.
            fieldWriter.writeName(out, 431);
            // AdapterResolver.resolve gets the Gson instance, the MemberObject class and the
            // value, and the adapter it returns writes the value at the writer's current position.
            AdapterResolver.resolve(gson, com.jaldara.revamp.net.result.CustomerInfoResult.MemberObject.class, this.data).write(out, this.data);
        }
        // The BaseResult entries follow the data entry inside the same object, so data always
        // comes first in the output.
        writeFields(out, fieldWriter);
        out.endObject();
    }

    /**
     * Fills this result from the JSON object at the reader's position, one name and value per loop
     * pass; entries may come in any order, and the loop stops when hasNext reports the closing
     * brace.
     */
    public final void read(Gson gson, JsonReader reader, NameReader fieldReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            // After this call the reader is expected to sit on the entry's value, which the peek
            // below inspects.
            int fieldIndex = fieldReader.readName(reader);
            // peek does not consume the token, so the null check leaves the value for whichever
            // branch below reads it.
            int hasValue = (reader.peek() != JsonToken.NULL) ? 1 : 0;
            // 492 is the data field; every other field is handled by the base class
            switch (fieldIndex) {
            case 492: {
                if (hasValue != 0) {
                    // Gson's adapter for MemberObject reads the whole nested value, leaving the
                    // reader on the next name or on the closing brace.
                    this.data = gson.getAdapter(MemberObject.class).read(reader);
                    continue;
                }
                // A JSON null clears any data read earlier. nextNull must still consume the null
                // token, or the next readName call would meet a value instead of a name.
                this.data = null;
                reader.nextNull();
                continue;
            }
            default: {
                // readField gets the reader with the value still unread, so consuming that value
                // is left to BaseResult.
                readField(reader, fieldIndex);
                continue;
            }
            }
        }
        // Consumes the closing brace, leaving the reader just after this object.
        reader.endObject();
    }

    /**
     * The member profile carried in data. It is a non-static inner class, so creating one with new
     * needs an enclosing CustomerInfoResult instance. Its fields are public and mostly strings;
     * dates and birthday parts are also kept as text, not parsed types.
     */
    public class MemberObject {
        
        public String address1;
        public String address2;
        public String address3;
        public String address4;
        public String ageRange;
        public String anniversaryDate;
        public String city;
        public String customerId;
        public String dobDay;
        public String dobMonth;
        public String email;
        public String favoriteBeverage;
        public String firstName;
        public String firstNameAlternate;
        public String gender;
        public String goodUntilDate;
        public String joinDate;
        public String knowMSR;
        public String lastName;
        public String lastNameAlternate;
        public String loyaltyLevel;
        public String nextLoyaltyLevel;
        public String phone;
        public String phonePrefix;
        public String salutation;
        public String state;
        public String province;

        public String zipCode;

        /**
         * Primitive flags default to false when never assigned, so a missing value cannot be told
         * apart from an explicit false.
         */
        public boolean displayPopup;
        public boolean invalidMailAddress;
        public boolean eReceipt;
        public boolean receiveCommunication;
        
        /**
         * The point counters are doubles that default to 0.0. This class computes nothing from
         * them, so any relation between current, next-level and next-reward values rests with
         * whatever fills them.
         */
        public double loyaltyPoints;
        public double loyaltyPointsForCurrentLevel;
        public double loyaltyPointsForNextLevel;
        public double loyaltyPointsForNextReward;
        public double remainLoyaltyPointsForNextReward;

        /**
         * Boxed Boolean, so unlike the primitive flags it can hold null, and an unset opt-out
         * stays distinct from false. getOptOut returns it as is, and unboxing a null value throws
         * a NullPointerException.
         */
        public Boolean optOut;
        
        public boolean showReminder;
        public String membershipExpiryDate;

        /**
         * Empty constructor; every field keeps its Java default (null, false or 0.0) until
         * assigned.
         */
        public MemberObject() {
        }

        public String getProvince() {
            return province;
        }

        public boolean isShowReminder() {
            return showReminder;
        }
        
        public String getMembershipExpiryDate() {
            return membershipExpiryDate;
        }

        public void setMembershipExpiryDate(String membershipExpiryDate) {
            this.membershipExpiryDate = membershipExpiryDate;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getAddress1() {
            return address1;
        }

        public void setAddress1(String address1) {
            this.address1 = address1;
        }

        public String getAddress2() {
            return address2;
        }

        public void setAddress2(String address2) {
            this.address2 = address2;
        }

        public String getAddress3() {
            return address3;
        }

        public void setAddress3(String address3) {
            this.address3 = address3;
        }

        public String getAddress4() {
            return address4;
        }

        public void setAddress4(String address4) {
            this.address4 = address4;
        }

        public String getAgeRange() {
            return ageRange;
        }

        public void setAgeRange(String ageRange) {
            this.ageRange = ageRange;
        }

        public String getAnniversaryDate() {
            return anniversaryDate;
        }

        public void setAnniversaryDate(String anniversaryDate) {
            this.anniversaryDate = anniversaryDate;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDobDay() {
            return dobDay;
        }

        public void setDobDay(String dobDay) {
            this.dobDay = dobDay;
        }

        public String getDobMonth() {
            return dobMonth;
        }

        public void setDobMonth(String dobMonth) {
            this.dobMonth = dobMonth;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getFavoriteBeverage() {
            return favoriteBeverage;
        }

        public void setFavoriteBeverage(String favoriteBeverage) {
            this.favoriteBeverage = favoriteBeverage;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getFirstNameAlternate() {
            return firstNameAlternate;
        }

        public void setFirstNameAlternate(String firstNameAlternate) {
            this.firstNameAlternate = firstNameAlternate;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getGoodUntilDate() {
            return goodUntilDate;
        }

        public void setGoodUntilDate(String goodUntilDate) {
            this.goodUntilDate = goodUntilDate;
        }

        public String getJoinDate() {
            return joinDate;
        }

        public void setJoinDate(String joinDate) {
            this.joinDate = joinDate;
        }

        public String getKnowMSR() {
            return knowMSR;
        }

        public void setKnowMSR(String knowMSR) {
            this.knowMSR = knowMSR;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getLastNameAlternate() {
            return lastNameAlternate;
        }

        public void setLastNameAlternate(String lastNameAlternate) {
            this.lastNameAlternate = lastNameAlternate;
        }

        public String getLoyaltyLevel() {
            return loyaltyLevel;
        }

        public void setLoyaltyLevel(String loyaltyLevel) {
            this.loyaltyLevel = loyaltyLevel;
        }

        public double getLoyaltyPoints() {
            return loyaltyPoints;
        }

        public void setLoyaltyPoints(double loyaltyPoints) {
            this.loyaltyPoints = loyaltyPoints;
        }

        public double getLoyaltyPointsForCurrentLevel() {
            return loyaltyPointsForCurrentLevel;
        }

        public void setLoyaltyPointsForCurrentLevel(double loyaltyPointsForCurrentLevel) {
            this.loyaltyPointsForCurrentLevel = loyaltyPointsForCurrentLevel;
        }

        public double getLoyaltyPointsForNextLevel() {
            return loyaltyPointsForNextLevel;
        }

        public void setLoyaltyPointsForNextLevel(double loyaltyPointsForNextLevel) {
            this.loyaltyPointsForNextLevel = loyaltyPointsForNextLevel;
        }

        public String getNextLoyaltyLevel() {
            return nextLoyaltyLevel;
        }

        public void setNextLoyaltyLevel(String nextLoyaltyLevel) {
            this.nextLoyaltyLevel = nextLoyaltyLevel;
        }

        public Boolean getOptOut() {
            return optOut;
        }

        public void setOptOut(Boolean optOut) {
            this.optOut = optOut;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhonePrefix() {
            return phonePrefix;
        }

        public void setPhonePrefix(String phonePrefix) {
            this.phonePrefix = phonePrefix;
        }

        public String getSalutation() {
            return salutation;
        }

        public void setSalutation(String salutation) {
            this.salutation = salutation;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public boolean isDisplayPopup() {
            return displayPopup;
        }

        public void setDisplayPopup(boolean displayPopup) {
            this.displayPopup = displayPopup;
        }

        public boolean isInvalidMailAddress() {
            return invalidMailAddress;
        }

        public void setInvalidMailAddress(boolean invalidMailAddress) {
            this.invalidMailAddress = invalidMailAddress;
        }

        public boolean iseReceipt() {
            return eReceipt;
        }

        public void seteReceipt(boolean eReceipt) {
            this.eReceipt = eReceipt;
        }

        public boolean isReceiveCommunication() {
            return receiveCommunication;
        }

        public void setReceiveCommunication(boolean receiveCommunication) {
            this.receiveCommunication = receiveCommunication;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        public double getRemainLoyaltyPointsForNextReward() {
            return remainLoyaltyPointsForNextReward;
        }

        public void setRemainLoyaltyPointsForNextReward(double remainLoyaltyPointsForNextReward) {
            this.remainLoyaltyPointsForNextReward = remainLoyaltyPointsForNextReward;
        }

        public double getLoyaltyPointsForNextReward() {
            return loyaltyPointsForNextReward;
        }

        public void setLoyaltyPointsForNextReward(double loyaltyPointsForNextReward) {
            this.loyaltyPointsForNextReward = loyaltyPointsForNextReward;
        }

    }

}
