/*
 * Converts a card-list response to and from JSON with Gson's streaming API, going field by field
 * through a name table rather than reflecting over the whole object. writeJson emits the card list
 * under one table name and then lets writeFields add the inherited fields inside the same object.
 * readJson walks the object, turns each name into an index with NameReader, keeps the list when
 * its index appears, and routes every other index to readField. CardObject is the per-card model
 * the list holds: a plain bean of flags, strings and a balance.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import o.CardObjectListToken;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

/**
 * Inherits the shared result fields and the writeFields and readField hooks from BaseResult, and
 * adds only the card list.
 */
public class CardListResult extends BaseResult {

    /**
     * Stays null until readJson assigns it, and is set back to null when the response carries an
     * explicit JSON null for the list.
     */
    public ArrayList<CardObject> data;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this result and
     * in a later writeJson.
     */
    public ArrayList<CardObject> getData() {
        return data;
    }

    public final void writeJson(Gson gson, JsonWriter writer, NameWriter nameWriter) throws IOException {
        writer.beginObject();
        // A result is never its own data, so the field is always written
        if ((Object) this != this.data) {
            // 431 is the index of the field name in the name table
            nameWriter.writeName(writer, 431);
            // A new token is built on each call to look up the adapter for the generic list type;
            // readJson uses the same token type, so both directions agree on the element type.
            CardObjectListToken typeToken = new CardObjectListToken();
            ArrayList<CardObject> data = this.data;
            // The adapter is picked from both the token and the value, and it is called even when
            // the list is null, so what gets written for a null list is up to that adapter.
            AdapterResolver.resolve(gson, typeToken, data).write(writer, data);
        }
        // Base-class fields follow the list inside the same object, which is why endObject comes
        // only after them.
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    public final void readJson(Gson gson, JsonReader reader, NameReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            // The name is turned into a table index before the value is looked at, and the value
            // itself has not been consumed yet.
            int fieldIndex = nameReader.readName(reader);
            // Peeked once, before dispatch, because only the data branch needs to know whether the
            // value is a JSON null.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            // Any field other than the data field is handled by the base class
            if (fieldIndex != 492) {
                readField(reader, fieldIndex);
                continue;
            }
            if (hasValue) {
                // A JSON array of two card objects becomes a two-element list; the unchecked cast
                // relies on the adapter for this token returning an ArrayList.
                data = (ArrayList) gson.getAdapter(new CardObjectListToken()).read(reader);
                continue;
            }
            // An explicit null clears any list read earlier, and the null token still has to be
            // consumed, or the next readName would find a value where it expects a name.
            data = null;
            reader.nextNull();
        }
        reader.endObject();
    }

    /**
     * An inner (non-static) class, so each instance is tied to an enclosing CardListResult.
     */
    public class CardObject implements Serializable {

        /**
         * Fixed explicitly so that Java serialization does not compute a value from the class
         * shape, which would change whenever a field is added or removed.
         */
        private static final long serialVersionUID = -7060210544600464481L;
        public boolean isActivate;
        public boolean isValid;
        public boolean isDefault;
        public String cardNumber;
        public double balance;
        public String cardImage;
        public String cardImageSmall;
        public String cardImageMiddle;
        public String cardImageThumbnail;
        public String nickname;
        public String currency;
        public String serverTime;
        public String cardStatus;
        public String dateCancelled;
        public boolean allowReload;
        public boolean allowTransfer;
        public boolean allowReportLost;
        public String cardType;
        public boolean isAutoReload;
        public boolean hasBinding;
        public boolean isShowUserName;

        /**
         * Cards built through this constructor start out valid; isValid is the only field given a
         * non-default value here.
         */
        public CardObject() {
            isValid = true;
        }

        public boolean isValid() {
            return isValid;
        }

        /**
         * Has the same effect as setValid, since both write isValid.
         */
        public void setIsValid(boolean isValid) {
            this.isValid = isValid;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setCardImage(String cardImage) {
            this.cardImage = cardImage;
        }

        public void setCardImageSmall(String cardImageSmall) {
            this.cardImageSmall = cardImageSmall;
        }

        public void setCardImageMiddle(String cardImageMiddle) {
            this.cardImageMiddle = cardImageMiddle;
        }

        public void setCardImageThumbnail(String cardImageThumbnail) {
            this.cardImageThumbnail = cardImageThumbnail;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public void setDateCancelled(String dateCancelled) {
            this.dateCancelled = dateCancelled;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Has the same effect as setIsValid.
         */
        public void setValid(boolean valid) {
            isValid = valid;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getCardImage() {
            return cardImage;
        }

        public String getCardImageSmall() {
            return cardImageSmall;
        }

        public String getCardImageMiddle() {
            return cardImageMiddle;
        }

        public String getCardImageThumbnail() {
            return cardImageThumbnail;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public String getDateCancelled() {
            return dateCancelled;
        }

        public double getBalance() {
            return balance;
        }

        public String getCurrency() {
            return currency;
        }

        public boolean getIsDefault() {
            return isDefault;
        }

        public String getServerTime() {
            return serverTime;
        }

        public void setServerTime(String serverTime) {
            this.serverTime = serverTime;
        }

        public boolean isActivate() {
            return isActivate;
        }

        public void setActivate(boolean activate) {
            isActivate = activate;
        }

        public boolean isAllowReload() {
            return allowReload;
        }

        public void setAllowReload(boolean allowReload) {
            this.allowReload = allowReload;
        }

        public boolean isAllowTransfer() {
            return allowTransfer;
        }

        public void setAllowTransfer(boolean allowTransfer) {
            this.allowTransfer = allowTransfer;
        }

        public boolean isAllowReportLost() {
            return allowReportLost;
        }

        public void setAllowReportLost(boolean allowReportLost) {
            this.allowReportLost = allowReportLost;
        }

        /**
         * No setter is declared for cardType; it can be set only through the public field.
         */
        public String getCardType() {
            return cardType;
        }

        public boolean isAutoReload() {
            return isAutoReload;
        }

        public void setAutoReload(boolean autoReload) {
            isAutoReload = autoReload;
        }

        public boolean isHasBinding() {
            return hasBinding;
        }

        public void setHasBinding(boolean hasBinding) {
            this.hasBinding = hasBinding;
        }

        public boolean isShowUserName() {
            return isShowUserName;
        }

        public void setShowUserName(boolean showUserName) {
            isShowUserName = showUserName;
        }
    }
}
