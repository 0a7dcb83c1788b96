/*
 * Holds the option lists a registration screen needs and converts the response to and from JSON
 * with Gson's streaming API. toJson opens an object and writes the payload under field id 431,
 * using an adapter that AdapterResolver picks. It then lets writeFields add the inherited fields
 * before closing. fromJson maps each name to an id through the NameReader. It reads id 492 into
 * data with Gson's RegisterOption adapter, clears data on a JSON null and hands every other id to
 * readField. Each nested record holds id, name and nameAlt strings, and Province also holds a list
 * of City records.
 */
package com.jaldara.revamp.net.result;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import o.NameReader;
import o.NameWriter;
import o.AdapterResolver;

public class RegisterOptionResult extends BaseResult {
	/**
	 * Payload of the response. fromJson or setData assigns it, and a JSON null for id 492 leaves
	 * it null.
	 */
	public RegisterOption data;

	public RegisterOption getData() {
		return data;
	}

	public void setData(RegisterOption data) {
		this.data = data;
	}

	/**
	 * Writes this result as one JSON object. The data entry is written first and writeFields
	 * second, so both fall inside the same beginObject and endObject pair.
	 */
	public final void toJson(Gson gson, JsonWriter writer, NameWriter fieldWriter) throws IOException {
		writer.beginObject();
		// never equal, so the data field is always written
		if (this != (Object) this.data) {
			fieldWriter.writeName(writer, 431);
			Class<RegisterOption> type = RegisterOption.class;
			RegisterOption value = this.data;
			// The adapter is looked up from the declared type together with the current value. The
			// same reference is then passed to write.
			AdapterResolver.resolve(gson, type, value).write(writer, value);
		}
		writeFields(writer, fieldWriter);
		writer.endObject();
	}

	/**
	 * The reader must sit at an opening brace. endObject throws if any value in the object is left
	 * unconsumed.
	 */
	public final void fromJson(Gson gson, JsonReader reader, NameReader fieldReader) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			int fieldId = fieldReader.readName(reader);
			// Peeking does not consume the value, so the null case can be told apart before
			// deciding how to read it.
			boolean present = reader.peek() != JsonToken.NULL;
			// Every id except 492 goes to readField. readField has to consume the value itself, or
			// the next readName call finds a value where a name is expected.
			if (fieldId != 492) {
				readField(reader, fieldId);
				continue;
			}
			if (present) {
				data = gson.getAdapter(RegisterOption.class).read(reader);
				continue;
			}
			// A JSON null resets data. nextNull consumes the null token so the loop can move on to
			// the next name.
			data = null;
			reader.nextNull();
		}
		reader.endObject();
	}

	/**
	 * Groups the option lists offered at registration. Only card_face has a setter, so code
	 * outside fills the other lists through their public fields.
	 */
	public static class RegisterOption implements Serializable {
	
	/**
	 * A fixed serial version keeps Java serialization of this class readable as long as its fields
	 * stay the same.
	 */
	private static final long serialVersionUID = -7060210544600464481L;
	public ArrayList<Card> card_face;
	public ArrayList<Month> months;
	public ArrayList<Gender> gender;
	public ArrayList<AreaCode> area_codes;
	public ArrayList<Province> province;
	public ArrayList<Source> sources;
	public ArrayList<Favour> favourites;
	public ArrayList<Salutation> salutation;
	public ArrayList<Card> getCard_face() {
		return card_face;
	}
	public void setCard_face(ArrayList<Card> card_face) {
		this.card_face = card_face;
	}
	public ArrayList<Month> getMonths() {
		return months;
	}
	public ArrayList<Gender> getGender() {
		return gender;
	}
	public ArrayList<AreaCode> getArea_codes() {
		return area_codes;
	}
	public ArrayList<Province> getProvince() {
		return province;
	}
	public ArrayList<Source> getSources() {
		return sources;
	}
	public ArrayList<Favour> getFavourites() {
		return favourites;
	}
	public ArrayList<Salutation> getSalutation() {
		return salutation;
	}
	
	

	}
	public static class Card implements Serializable {
		public String id;
		public String name;
		public String nameAlt;
		public String getId() {
			return id;
		}
		public String getName() {
			return name;
		}
		public String getNameAlt() {
			return nameAlt;
		}
		
	}
	public static class Month implements Serializable {
		public String id;
		public String name;
		public String nameAlt;
		public String getId() {
			return id;
		}
		public String getName() {
			return name;
		}
		public String getNameAlt() {
			return nameAlt;
		}
		
	}
	public static class Gender implements Serializable {
		public String id;
		public String name;
		public String nameAlt;
		public String getId() {
			return id;
		}
		public String getName() {
			return name;
		}
		public String getNameAlt() {
			return nameAlt;
		}
		
	}
	/**
	 * The static block runs once, when the class is first initialized. So the native library is
	 * loaded before b can execute.
	 */
	public static class AreaCode implements Serializable {
		static {
			System.loadLibrary("a5dc9c");
		}

		public String id;
		public String name;
		public String nameAlt;
		public String getId() {
			return id;
		}
		public String getName() {
			return name;
		}
		public String getNameAlt() {
			return nameAlt;
		}

		public static native int b(Object first, int value, Object second, Object third);
		
	}
	public static class Province implements Serializable {
		public String id;
		public String name;
		public String nameAlt;
		/**
		 * The cities that belong to this province, nested one level below it.
		 */
		public ArrayList<City> city;
		public ArrayList<City> getCity() {
			return city;
		}
		public String getId() {
			return id;
		}
		public String getName() {
			return name;
		}
		public String getNameAlt() {
			return nameAlt;
		}

		
	}
	public static class City implements Serializable {
		public String id;
		public String name;
		public String nameAlt;
		
		public String getId() {
			return id;
		}
		public String getName() {
			return name;
		}
		public String getNameAlt() {
			return nameAlt;
		}

		
	}
	public static class Source implements Serializable {
		public String id;
		public String name;
		public String nameAlt;
		public String getId() {
			return id;
		}
		public String getName() {
			return name;
		}
		public String getNameAlt() {
			return nameAlt;
		}
		
	}
	public static class Favour implements Serializable {
		public String id;
		public String name;
		public String nameAlt;
		public String getId() {
			return id;
		}
		public String getName() {
			return name;
		}
		public String getNameAlt() {
			return nameAlt;
		}
		
	}
	public static class Salutation implements Serializable {
		public String id;
		public String name;
		public String nameAlt;
		public String getId() {
			return id;
		}
		public String getName() {
			return name;
		}
		public String getNameAlt() {
			return nameAlt;
		}
		
	}
}
