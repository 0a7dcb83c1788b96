/*
 * Converts a reward status response to and from JSON; the payload holds purchase and star counters
 * plus an expiry date string. toJson writes the payload under id 431 before the inherited fields.
 * fromJson reads id 492 with Gson's RewardStatus adapter, sets data to null on a JSON null and
 * passes other ids to readField.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class RewardStatusResult extends BaseResult {
	/**
	 * Assigned by fromJson or setData, and null after a JSON null for id 492.
	 */
	private RewardStatus data;

	public RewardStatus getData() {
		return data;
	}
	public void setData(RewardStatus data) {
		this.data = data;
	}

	public final void toJson(Gson gson, JsonWriter writer, NameWriter fieldWriter) throws IOException {
		writer.beginObject();
		// never equal, so the data field is always written
		if (this != (Object) this.data) {
			fieldWriter.writeName(writer, 431);
			Class<RewardStatus> type = RewardStatus.class;
			RewardStatus value = this.data;
			AdapterResolver.resolve(gson, type, value).write(writer, value);
		}
		writeFields(writer, fieldWriter);
		writer.endObject();
	}

	public final void fromJson(Gson gson, JsonReader reader, NameReader fieldReader) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			int fieldId = fieldReader.readName(reader);
			boolean present = reader.peek() != JsonToken.NULL;
			if (fieldId != 492) {
				readField(reader, fieldId);
				continue;
			}
			if (present) {
				data = gson.getAdapter(RewardStatus.class).read(reader);
				continue;
			}
			data = null;
			reader.nextNull();
		}
		reader.endObject();
	}

	/**
	 * The counters are primitive ints, so a counter that is never assigned stays 0 rather than
	 * null. Nothing here checks how the counters relate to one another.
	 */
	public static class RewardStatus implements Serializable {
		public int  purchasesNeeded;
		public int  currentPurchases;
		public int  purchasesPerFreeDrink;
		public int  starsToKeepGold;
		public int  freeDrinkEarned;
		/**
		 * Kept as a string; this class does no date parsing.
		 */
		public String expiryDate;

		public int getPurchasesNeeded() {
			return purchasesNeeded;
		}
		public void setPurchasesNeeded(int purchasesNeeded) {
			this.purchasesNeeded = purchasesNeeded;
		}
		public int getCurrentPurchases() {
			return currentPurchases;
		}
		public void setCurrentPurchases(int currentPurchases) {
			this.currentPurchases = currentPurchases;
		}
		public int getPurchasesPerFreeDrink() {
			return purchasesPerFreeDrink;
		}
		public void setPurchasesPerFreeDrink(int purchasesPerFreeDrink) {
			this.purchasesPerFreeDrink = purchasesPerFreeDrink;
		}
		public int getStarsToKeepGold() {
			return starsToKeepGold;
		}
		public void setStarsToKeepGold(int starsToKeepGold) {
			this.starsToKeepGold = starsToKeepGold;
		}
		public int getFreeDrinkEarned() {
			return freeDrinkEarned;
		}
		public void setFreeDrinkEarned(int freeDrinkEarned) {
			this.freeDrinkEarned = freeDrinkEarned;
		}
		public String getExpiryDate() {
			return expiryDate;
		}
		public void setExpiryDate(String expiryDate) {
			this.expiryDate = expiryDate;
		}
		
	
	}
}
