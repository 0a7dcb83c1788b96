/*
 * Converts a reward history response, a list of redeemed reward records, to and from JSON. A
 * RewardHistoryListToken gives the adapter lookup the full generic list type in both directions.
 * toJson writes the list under id 431 and then the inherited fields. fromJson reads id 492 into
 * data, sets data to null on a JSON null and passes every other id to readField.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import serializer.RewardHistoryListToken;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class RewardHistoryResult extends BaseResult {
	/**
	 * The field is private, so code outside the class goes through getData and setData, while
	 * fromJson assigns it directly.
	 */
	private ArrayList<RewardHistory> data;

	public ArrayList<RewardHistory> getData() {
		return data;
	}

	public void setData(ArrayList<RewardHistory> data) {
		this.data = data;
	}

	/**
	 * The data entry is written before writeFields, so it comes first inside the object.
	 */
	public final void toJson(Gson gson, JsonWriter writer, NameWriter fieldWriter) throws IOException {
		writer.beginObject();
		// never equal, so the data field is always written
		if (this != (Object) this.data) {
			fieldWriter.writeName(writer, 431);
			RewardHistoryListToken token = new RewardHistoryListToken();
			ArrayList<RewardHistory> value = this.data;
			AdapterResolver.resolve(gson, token, value).write(writer, value);
		}
		writeFields(writer, fieldWriter);
		writer.endObject();
	}

	public final void fromJson(Gson gson, JsonReader reader, NameReader fieldReader) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			int fieldId = fieldReader.readName(reader);
			// Checked before dispatch, so a null payload is consumed with nextNull instead of
			// being handed to the list adapter.
			boolean present = reader.peek() != JsonToken.NULL;
			if (fieldId != 492) {
				readField(reader, fieldId);
				continue;
			}
			if (present) {
				data = gson.getAdapter(new RewardHistoryListToken()).read(reader);
				continue;
			}
			data = null;
			reader.nextNull();
		}
		reader.endObject();
	}

	/**
	 * Holds one redeemed reward. All its values, including the dates and statusKey, are kept as
	 * strings exactly as read.
	 */
	public static class RewardHistory {
	
	public String customerBenefitID;
	public String name;
	public String description;
	public String redeemedDate;
	public String referenceDate;
	public String expiryDate;
	public String statusKey;
	


		public String getCustomerBenefitID() {
		return customerBenefitID;
	}

	public void setCustomerBenefitID(String customerBenefitID) {
		this.customerBenefitID = customerBenefitID;
	}

		public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

		public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

		public String getRedeemedDate() {
		return redeemedDate;
	}

	public void setRedeemedDate(String redeemedDate) {
		this.redeemedDate = redeemedDate;
	}

		public String getReferenceDate() {
		return referenceDate;
	}

	public void setReferenceDate(String referenceDate) {
		this.referenceDate = referenceDate;
	}

		public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

		public String getStatusKey() {
		return statusKey;
	}

	public void setStatusKey(String statusKey) {
		this.statusKey = statusKey;
	}


	}
}
