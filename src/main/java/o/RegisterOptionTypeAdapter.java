/*
 * Converts a RegisterOption to and from a JSON object whose members are the option lists. write
 * emits a name id and then the list for each field, using an adapter chosen by AdapterResolver.
 * read creates an empty RegisterOption and fills each field whose name id it recognizes, using
 * Gson's adapter for that field's list type. An explicit JSON null sets the matching field to
 * null, and members with unrecognized ids are skipped.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for RegisterOptionResult.RegisterOption. Its eight fields are lists of option
 * entries. Field names go through NameWriter and NameReader as numeric ids, not literal
 * strings.
 */
public final class RegisterOptionTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    /**
     * nameSelector is used only in read and nameWriter only in write; the Gson instance supplies
     * the list adapters on both sides.
     */
    private Gson gson;
    private NameReader nameSelector;
    private NameWriter nameWriter;

    public RegisterOptionTypeAdapter(Gson gson, NameReader nameSelector, NameWriter factory) {
        this.gson = gson;
        this.nameSelector = nameSelector;
        this.nameWriter = factory;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        // A null object becomes a JSON null, which read in turn returns as null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        // Any object other than a RegisterOption fails here with a ClassCastException.
        com.jaldara.revamp.net.result.RegisterOptionResult.RegisterOption dataObject = (com.jaldara.revamp.net.result.RegisterOptionResult.RegisterOption) object;
        Gson gson = this.gson;
        NameWriter factory = this.nameWriter;
        jsonWriter.beginObject();
        // Each entry writes its name id through the NameWriter first and then the list value, so
        // the text of the member name is decided by the NameWriter, not here.
        if ((Object) dataObject != dataObject.area_codes) {
            factory.writeName(jsonWriter, 419);
            AreaCodeListToken token = new AreaCodeListToken();
            java.util.ArrayList<com.jaldara.revamp.net.result.RegisterOptionResult.AreaCode> value = dataObject.area_codes;
            // AdapterResolver receives the Gson instance, the list type token and the value, and
            // the adapter it returns writes the whole list, elements included.
            TypeAdapter adapter = AdapterResolver.resolve(gson, token, value);
            adapter.write(jsonWriter, value);
        }
        if ((Object) dataObject != dataObject.card_face) {
            factory.writeName(jsonWriter, 19);
            RegisterCardListType token = new RegisterCardListType();
            java.util.ArrayList<com.jaldara.revamp.net.result.RegisterOptionResult.Card> value = dataObject.card_face;
            TypeAdapter adapter = AdapterResolver.resolve(gson, token, value);
            adapter.write(jsonWriter, value);
        }
        if ((Object) dataObject != dataObject.favourites) {
            factory.writeName(jsonWriter, 486);
            FavourListToken token = new FavourListToken();
            java.util.ArrayList<com.jaldara.revamp.net.result.RegisterOptionResult.Favour> value = dataObject.favourites;
            TypeAdapter adapter = AdapterResolver.resolve(gson, token, value);
            adapter.write(jsonWriter, value);
        }
        if ((Object) dataObject != dataObject.gender) {
            factory.writeName(jsonWriter, 456);
            GenderListType token = new GenderListType();
            java.util.ArrayList<com.jaldara.revamp.net.result.RegisterOptionResult.Gender> value = dataObject.gender;
            TypeAdapter adapter = AdapterResolver.resolve(gson, token, value);
            adapter.write(jsonWriter, value);
        }
        if ((Object) dataObject != dataObject.months) {
            factory.writeName(jsonWriter, 4);
            MonthListType token = new MonthListType();
            java.util.ArrayList<com.jaldara.revamp.net.result.RegisterOptionResult.Month> value = dataObject.months;
            TypeAdapter adapter = AdapterResolver.resolve(gson, token, value);
            adapter.write(jsonWriter, value);
        }
        if ((Object) dataObject != dataObject.province) {
            factory.writeName(jsonWriter, 238);
            // The province list goes through DrinkOptionListType, both here and in read, so both
            // directions use the same list type.
            DrinkOptionListType token = new DrinkOptionListType();
            java.util.ArrayList<com.jaldara.revamp.net.result.RegisterOptionResult.Province> value = dataObject.province;
            TypeAdapter adapter = AdapterResolver.resolve(gson, token, value);
            adapter.write(jsonWriter, value);
        }
        if ((Object) dataObject != dataObject.salutation) {
            factory.writeName(jsonWriter, 532);
            SalutationListToken token = new SalutationListToken();
            java.util.ArrayList<com.jaldara.revamp.net.result.RegisterOptionResult.Salutation> value = dataObject.salutation;
            TypeAdapter adapter = AdapterResolver.resolve(gson, token, value);
            adapter.write(jsonWriter, value);
        }
        if ((Object) dataObject != dataObject.sources) {
            factory.writeName(jsonWriter, 442);
            SourceListToken token = new SourceListToken();
            java.util.ArrayList<com.jaldara.revamp.net.result.RegisterOptionResult.Source> value = dataObject.sources;
            TypeAdapter adapter = AdapterResolver.resolve(gson, token, value);
            adapter.write(jsonWriter, value);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it, and no object is
        // created.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields absent from the input keep whatever the no-argument constructor gives them.
        com.jaldara.revamp.net.result.RegisterOptionResult.RegisterOption RegisterOptiondataObject = new com.jaldara.revamp.net.result.RegisterOptionResult.RegisterOption();
        Gson gson = this.gson;
        NameReader nameSelector = this.nameSelector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readName consumes the member name and returns its id; the ids matched here differ
            // from those passed to writeName, for example card_face is written as 19 but matched
            // as 30.
            int nameId = nameSelector.readName(jsonReader);
            // Peeking before the switch lets every case consume a JSON null itself with nextNull,
            // so each branch moves past exactly one value and the loop stays aligned with the next
            // name.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (nameId) {
                case 30:
                    if (hasValue) {
                        // Gson caches adapters by type, so a fresh token for each member still
                        // yields the same list adapter.
                        RegisterOptiondataObject.card_face = gson
                                .getAdapter(new RegisterCardListType()).read(jsonReader);
                    } else {
                        RegisterOptiondataObject.card_face = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 91:
                    if (hasValue) {
                        RegisterOptiondataObject.gender = gson
                                .getAdapter(new GenderListType()).read(jsonReader);
                    } else {
                        RegisterOptiondataObject.gender = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 153:
                    if (hasValue) {
                        RegisterOptiondataObject.province = gson
                                .getAdapter(new DrinkOptionListType()).read(jsonReader);
                    } else {
                        RegisterOptiondataObject.province = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 233:
                    if (hasValue) {
                        RegisterOptiondataObject.months = gson
                                .getAdapter(new MonthListType()).read(jsonReader);
                    } else {
                        RegisterOptiondataObject.months = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 342:
                    if (hasValue) {
                        RegisterOptiondataObject.salutation = gson
                                .getAdapter(new SalutationListToken()).read(jsonReader);
                    } else {
                        RegisterOptiondataObject.salutation = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 386:
                    if (hasValue) {
                        RegisterOptiondataObject.area_codes = gson
                                .getAdapter(new AreaCodeListToken()).read(jsonReader);
                    } else {
                        RegisterOptiondataObject.area_codes = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 406:
                    if (hasValue) {
                        RegisterOptiondataObject.favourites = gson
                                .getAdapter(new FavourListToken()).read(jsonReader);
                    } else {
                        RegisterOptiondataObject.favourites = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 522:
                    if (hasValue) {
                        RegisterOptiondataObject.sources = gson
                                .getAdapter(new SourceListToken()).read(jsonReader);
                    } else {
                        RegisterOptiondataObject.sources = null;
                        jsonReader.nextNull();
                    }
                    break;
                // An unrecognized id skips its whole value, nested arrays and objects included, so
                // extra members in the input leave the fields untouched.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject requires every member to have been consumed, which the loop ensures by reading
        // or skipping each value.
        jsonReader.endObject();
        return RegisterOptiondataObject;
    }
}
