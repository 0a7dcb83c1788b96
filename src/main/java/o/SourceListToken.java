package o;

import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.RegisterOptionResult;

import java.util.ArrayList;

/**
 * Keeps the element type at runtime, so Gson builds Source elements rather than maps.
 */
public final class SourceListToken extends TypeToken<ArrayList<RegisterOptionResult.Source>> {
}
