package o;

import com.google.gson.reflect.TypeToken;

import internal.SelectedOption;

import java.util.ArrayList;

/**
 * Keeps the element type at runtime, so Gson builds SelectedOption elements rather than maps.
 */
public final class CustomizationListToken extends TypeToken<ArrayList<SelectedOption>> {
}
