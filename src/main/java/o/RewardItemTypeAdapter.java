/*
 * Converts reward items between JSON and OrderHistoryResult.RewardItem objects. read walks the
 * members of the object, turns each name into a numeric id with NameReader and fills the matching
 * field. write emits each field under an id that NameWriter turns back into a name. Numeric fields
 * are read and written through Gson's own Float and Double adapters.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.jaldara.revamp.net.result.OrderHistoryResult;

import java.io.IOException;

/**
 * Gson adapter for OrderHistoryResult.RewardItem. JSON names are mapped to numeric ids through
 * NameReader and NameWriter.
 */
public final class RewardItemTypeAdapter extends com.google.gson.TypeAdapter
    implements GeneratedTypeAdapter
{

    public RewardItemTypeAdapter(com.google.gson.Gson gson1, NameReader fieldnamereader, NameWriter fieldnamewriter)
    {
        gson = gson1;
        fieldReader = fieldnamereader;
        fieldWriter = fieldnamewriter;
    }

    @Override
    public final Object read(JsonReader jsonreader)
        throws IOException
    {
        // A JSON null becomes a null item, and the token is consumed so the reader stays in step.
        if (jsonreader.peek() == JsonToken.NULL)
        {
            jsonreader.skipValue();
            return null;
        }
        // RewardItem is an inner class, so a new OrderHistoryResult is created only to own it.
        OrderHistoryResult.RewardItem rewarditem = new OrderHistoryResult().new RewardItem();
        com.google.gson.Gson gson1 = gson;
        NameReader fieldreader = fieldReader;
        // endObject follows the loop, so every member, handled or not, must be fully consumed
        // inside the loop.
        jsonreader.beginObject();
        while (jsonreader.hasNext()) 
        {
            int fieldId = fieldreader.readName(jsonreader);
            // Computed once per member, so each case can tell a JSON null apart from a value.
            boolean flag;
            if (jsonreader.peek() != JsonToken.NULL)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            switch (fieldId)
            {
            // Any other id has its whole value skipped, nested content included, so the reader
            // lands on the next name.
            default:
                jsonreader.skipValue();
                break;

            case 11:
                if (flag)
                {
                    java.lang.String s;
                    // A boolean token is stored as its text, so true becomes "true"; strings and
                    // numbers go through nextString.
                    if (jsonreader.peek() != JsonToken.BOOLEAN)
                    {
                        s = jsonreader.nextString();
                    } else
                    {
                        s = Boolean.toString(jsonreader.nextBoolean());
                    }
                    rewarditem.name = s;
                } else
                {
                    rewarditem.name = null;
                    jsonreader.nextNull();
                }
                break;

            case 101:
                if (flag)
                {
                    rewarditem.unitPrice = gson1.getAdapter(Float.class).read(jsonreader).floatValue();
                } else
                {
                    // The null is consumed, but unitPrice keeps whatever value the new item
                    // already had.
                    jsonreader.nextNull();
                }
                break;

            case 103:
                if (flag)
                {
                    rewarditem.amount = gson1.getAdapter(Float.class).read(jsonreader).floatValue();
                } else
                {
                    jsonreader.nextNull();
                }
                break;

            case 224: 
                if (flag)
                {
                    rewarditem.discountedAmount = gson1.getAdapter(Float.class).read(jsonreader).floatValue();
                } else
                {
                    jsonreader.nextNull();
                }
                break;

            case 432: 
                if (flag)
                {
                    rewarditem.quantity = gson1.getAdapter(java.lang.Double.class).read(jsonreader).doubleValue();
                } else
                {
                    jsonreader.nextNull();
                }
                break;
            }
        }
        jsonreader.endObject();
        return rewarditem;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter jsonwriter, Object obj)
        throws IOException
    {
        // A null item is written as a bare JSON null, with no object around it.
        if (obj == null)
        {
            jsonwriter.nullValue();
            return;
        }
        OrderHistoryResult.RewardItem rewarditem = (OrderHistoryResult.RewardItem)obj;
        com.google.gson.Gson gson1 = gson;
        NameWriter fieldwriter = fieldWriter;
        jsonwriter.beginObject();
        fieldwriter.writeName(jsonwriter, 112);
        Float amount = rewarditem.amount;
        // AdapterResolver.resolve is given the Gson instance, the primitive float type and the
        // value, and the adapter it returns writes that value.
        AdapterResolver.resolve(gson1, Float.TYPE, amount).write(jsonwriter, amount);
        fieldwriter.writeName(jsonwriter, 476);
        Float discountedAmount = rewarditem.discountedAmount;
        AdapterResolver.resolve(gson1, Float.TYPE, discountedAmount).write(jsonwriter, discountedAmount);
        // name is the only member left out when null; the numeric members are always written.
        if (rewarditem.name != null)
        {
            fieldwriter.writeName(jsonwriter, 526);
            jsonwriter.value(rewarditem.name);
        }
        fieldwriter.writeName(jsonwriter, 436);
        java.lang.Double quantity = rewarditem.quantity;
        AdapterResolver.resolve(gson1, java.lang.Double.TYPE, quantity).write(jsonwriter, quantity);
        fieldwriter.writeName(jsonwriter, 366);
        Float unitPrice = rewarditem.unitPrice;
        AdapterResolver.resolve(gson1, Float.TYPE, unitPrice).write(jsonwriter, unitPrice);
        jsonwriter.endObject();
    }

    private com.google.gson.Gson gson;
    private NameReader fieldReader;
    private NameWriter fieldWriter;
}
