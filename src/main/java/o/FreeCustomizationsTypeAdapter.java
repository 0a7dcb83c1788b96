/*
 * Gson adapter that converts an order item's free-customization record to and from a JSON object.
 * Property names go through the injected NameWriter and NameReader as integer ids, and the two
 * directions use different id sets for the same field (id is 372 on write but 438 on read, for
 * example). Plain string fields are written directly. The options list goes through a type token
 * for a list of Option, using the shared Gson in both directions.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.OrderItemResult.FreeCustomizations;
import com.jaldara.revamp.net.result.OrderItemResult.Option;

import java.io.IOException;

public final class FreeCustomizationsTypeAdapter extends com.google.gson.TypeAdapter
    implements GeneratedTypeAdapter
{

    public FreeCustomizationsTypeAdapter(com.google.gson.Gson gson, NameReader nameReader, NameWriter nameWriter)
    {
        super();
        this.gson = gson;
        this.fieldNamer = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonwriter, Object obj)
        throws IOException
    {
        // A null record becomes a JSON null, matching read, which returns null when it meets a
        // JSON null token.
        if (obj == null)
        {
            jsonwriter.nullValue();
            return;
        }
        FreeCustomizations freecustomizations = (FreeCustomizations)obj;
        com.google.gson.Gson gson1 = gson;
        NameWriter fieldNameWriter = this.nameWriter;
        jsonwriter.beginObject();
        // each check is true unless the field refers to the object itself
        if ((Object)freecustomizations != freecustomizations.id)
        {
            fieldNameWriter.writeName(jsonwriter, 372);
            jsonwriter.value(freecustomizations.id);
        }
        if ((Object)freecustomizations != freecustomizations.itemCode)
        {
            fieldNameWriter.writeName(jsonwriter, 16);
            jsonwriter.value(freecustomizations.itemCode);
        }
        if ((Object)freecustomizations != freecustomizations.name)
        {
            fieldNameWriter.writeName(jsonwriter, 526);
            jsonwriter.value(freecustomizations.name);
        }
        if ((Object)freecustomizations != freecustomizations.options)
        {
            fieldNameWriter.writeName(jsonwriter, 181);
            // A fresh token on each write carries the generic list element type, which a plain
            // Class could not express.
            OptionListTypeToken typeToken = new OptionListTypeToken();
            java.util.ArrayList<Option> options = freecustomizations.options;
            AdapterResolver.resolve(gson1, typeToken, options).write(jsonwriter, options);
        }
        if ((Object)freecustomizations != freecustomizations.remark)
        {
            fieldNameWriter.writeName(jsonwriter, 104);
            jsonwriter.value(freecustomizations.remark);
        }
        jsonwriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonreader)
        throws IOException
    {
        if (jsonreader.peek() == JsonToken.NULL)
        {
            jsonreader.skipValue();
            return null;
        }
        // FreeCustomizations is an inner class, so each read also creates a new OrderItemResult to
        // serve as its outer instance.
        FreeCustomizations freecustomizations = new com.jaldara.revamp.net.result.OrderItemResult().new FreeCustomizations();
        com.google.gson.Gson gson1 = gson;
        NameReader fieldNameReader = fieldNamer;
        jsonreader.beginObject();
        while (jsonreader.hasNext())
        {
            int fieldId = fieldNameReader.readName(jsonreader);
            boolean hasValue;
            // hasValue is taken before the switch so each known field can tell a JSON null from a
            // real value. A null still has to be consumed with nextNull so the reader moves on to
            // the next name.
            if (jsonreader.peek() != JsonToken.NULL)
            {
                hasValue = true;
            } else
            {
                hasValue = false;
            }
            switch (fieldId)
            {
            case 11:
                if (hasValue)
                {
                    // Strings and numbers are read through nextString, and a boolean token is
                    // turned into text, so true is stored as "true".
                    freecustomizations.name = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                } else
                {
                    freecustomizations.name = null;
                    jsonreader.nextNull();
                }
                break;

            case 97:
                if (hasValue)
                {
                    // options is the only nested value here, and its list adapter is looked up
                    // from Gson each time the property appears.
                    freecustomizations.options = (java.util.ArrayList)gson1.getAdapter(new OptionListTypeToken()).read(jsonreader);
                } else
                {
                    freecustomizations.options = null;
                    jsonreader.nextNull();
                }
                break;

            case 253:
                if (hasValue)
                {
                    freecustomizations.itemCode = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                } else
                {
                    freecustomizations.itemCode = null;
                    jsonreader.nextNull();
                }
                break;

            case 435:
                if (hasValue)
                {
                    freecustomizations.remark = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                } else
                {
                    freecustomizations.remark = null;
                    jsonreader.nextNull();
                }
                break;

            case 438:
                if (hasValue)
                {
                    freecustomizations.id = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                } else
                {
                    freecustomizations.id = null;
                    jsonreader.nextNull();
                }
                break;

            // An id with no matching case has its whole value skipped, so unknown JSON properties
            // are ignored rather than rejected.
            default:
                jsonreader.skipValue();
                break;
            }
        }
        jsonreader.endObject();
        return freecustomizations;
    }

    /**
     * Used to find the options list adapter during both write and read.
     */
    private com.google.gson.Gson gson;
    private NameReader fieldNamer;
    private NameWriter nameWriter;
}
