/*
 * Gson type token for an ArrayList of InvalidMenuItem, so deserialization keeps the element type.
 */
package app;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderProgressResult.InvalidMenuItem;

import java.util.ArrayList;

public final class InvalidMenuItemListType extends TypeToken<ArrayList<InvalidMenuItem>> {
}
