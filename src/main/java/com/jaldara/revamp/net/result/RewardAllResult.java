/*
 * Carries a list of reward entries in a server response and converts it to and from JSON. Both
 * directions pass a RewardAllListType token to the adapter lookup, so Gson sees the full generic
 * list type and not just the raw list. toJson writes the list under id 431, followed by the
 * inherited fields. fromJson reads id 492 into data, clears it on a JSON null and passes other ids
 * to readField.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import o.RewardAllListType;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class RewardAllResult extends BaseResult {
	/**
	 * Holds the payload list. It is null after a JSON null for id 492.
	 */
	public ArrayList<RewardAll> data;

	public ArrayList<RewardAll> getData() {
		return data;
	}

	public final void toJson(Gson gson, JsonWriter writer, NameWriter fieldWriter) throws IOException {
		writer.beginObject();
		// never equal, so the data field is always written
		if (this != (Object) this.data) {
			fieldWriter.writeName(writer, 431);
			// A new token is built on each call. It carries the generic list type used to pick the
			// adapter.
			RewardAllListType token = new RewardAllListType();
			ArrayList<RewardAll> value = this.data;
			AdapterResolver.resolve(gson, token, value).write(writer, value);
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
				// Uses the same token type as toJson, so the list is read with the adapter for the
				// full generic type.
				data = gson.getAdapter(new RewardAllListType()).read(reader);
				continue;
			}
			data = null;
			reader.nextNull();
		}
		reader.endObject();
	}
	
	/**
	 * Holds one reward as the server gives it. Every field is a string, requiredStars included, so
	 * any number in it must be parsed by the caller.
	 */
	public class RewardAll implements Serializable {
	
	/**
	 * The value is fixed so serialized instances stay readable as long as the fields do not
	 * change.
	 */
	private static final long serialVersionUID = -7060210544600464481L;
	public String title;
	public String subtitle;
	public String description;
	public String image;
	public String thumbnail;
	public String loyaltyLevel;
	public String requiredStars;
	public String	benefitId;
	
	public String getBenefitId() {
		return benefitId;
	}
	public void setBenefitId(String benefitId) {
		this.benefitId = benefitId;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getSubtitle() {
		return subtitle;
	}
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getThumbnail() {
		return thumbnail;
	}
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
	public String getLoyaltyLevel() {
		return loyaltyLevel;
	}
	public void setLoyaltyLevel(String loyaltyLevel) {
		this.loyaltyLevel = loyaltyLevel;
	}
	public String getRequiredStars() {
		return requiredStars;
	}
	public void setRequiredStars(String requiredStars) {
		this.requiredStars = requiredStars;
	}
	
	}
}
