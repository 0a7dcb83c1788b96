/*
 * TypeToken subclass that keeps the ArrayList<EWalletChannelList> generic type available to Gson
 * at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.UpdateDataResult;

public final class RenderScriptContextType extends TypeToken<java.util.ArrayList<UpdateDataResult.UpdateData.EWalletChannelList>> {
}
