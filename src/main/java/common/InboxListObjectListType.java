/*
 * Type token that captures ArrayList<InboxListObject> so Gson keeps the element type.
 */
package common;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.InboxListResult;

import java.util.ArrayList;

public final class InboxListObjectListType extends TypeToken<ArrayList<InboxListResult.InboxListObject>> {
}
