/*
 * Carries a response whose data entry is a list of sent gift records describing sender, recipient,
 * card, category, message, amount and status, beside the BaseResult fields. The list is written
 * under name id 431 and read back when the reader reports id 492, through a Gson adapter tied to
 * GiftHistoryListTypeToken; all other entries go to BaseResult through writeFields and readField.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import serialization.GiftHistoryListTypeToken;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

@SuppressWarnings("unused")
public class GiftHistoryResult extends BaseResult {

	/**
	 * Set to null by a JSON null for id 492, and left unchanged when that id never appears.
	 */
	public List<GiftHistoryResult.GiftHistory> data;

	public List<GiftHistory> getData() {
		return data;
	}

	public final void writeJson(Gson gson, JsonWriter writer, NameWriter resourceWriter) throws IOException {
		writer.beginObject();
		if ((Object) this != this.data) {
			resourceWriter.writeName(writer, 431);
			GiftHistoryListTypeToken typeToken = new GiftHistoryListTypeToken();
			List<GiftHistory> data = this.data;
			AdapterResolver.resolve(gson, typeToken, data).write(writer, data);
		}
		// The base fields are written after data, inside the same object.
		writeFields(writer, resourceWriter);
		writer.endObject();
	}

	@SuppressWarnings("unchecked")
	public final void readJson(Gson gson, JsonReader reader, NameReader fieldIdReader) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			int fieldId = fieldIdReader.readName(reader);
			boolean notNull = reader.peek() != JsonToken.NULL;
			// 492 identifies data; every other id is handled by BaseResult
			if (fieldId != 492) {
				readField(reader, fieldId);
				continue;
			}
			if (notNull) {
				// The adapter consumes the whole list value, leaving the reader at the next name
				// or at the end of the object.
				data = gson.getAdapter(new GiftHistoryListTypeToken()).read(reader);
			} else {
				data = null;
				reader.nextNull();
			}
		}
		reader.endObject();
	}

	/**
	 * One sent gift, Serializable and exposed through getters only. Dates, status and payment
	 * method stay as the strings received, and the amount is paired with a separate currency
	 * string.
	 */
	public class GiftHistory implements Serializable {

		private static final long serialVersionUID = -7060210544600464481L;

		public int eGiftID;

		public String orderNo;

		public String senderName;

		public String senderEmail;

		public String recipientName;

		public String recipientEmail;

		public String cardID;

		public String cardName;

		public String cardImage;

		public int catID;

		public String categoryName;

		public String categoryImage;

		public String message;

		public String currency;

		/**
		 * Held as a double, so a value such as 0.1 is stored approximately.
		 */
		public double amount;

		public String sentDate;

		public String status;

		public String paymentmethod;

		public int geteGiftID() {
			return eGiftID;
		}

		public String getOrderNo() {
			return orderNo;
		}

		public String getSenderName() {
			return senderName;
		}

		public String getSenderEmail() {
			return senderEmail;
		}

		public String getRecipientName() {
			return recipientName;
		}

		public String getRecipientEmail() {
			return recipientEmail;
		}

		public String getCardID() {
			return cardID;
		}

		public String getCardName() {
			return cardName;
		}

		public String getCardImage() {
			return cardImage;
		}

		public int getCatID() {
			return catID;
		}

		public String getCategoryName() {
			return categoryName;
		}

		public String getCategoryImage() {
			return categoryImage;
		}

		public String getMessage() {
			return message;
		}

		public String getCurrency() {
			return currency;
		}

		public double getAmount() {
			return amount;
		}

		public String getSentDate() {
			return sentDate;
		}

		public String getStatus() {
			return status;
		}

		public String getPaymentmethod() {
			return paymentmethod;
		}
	}

}
