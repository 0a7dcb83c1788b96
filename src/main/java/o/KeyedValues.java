/*
 * Abstract holder of one string key and its list of string values.
 */
package o;

import java.util.List;

public abstract class KeyedValues {

  public abstract java.lang.String getKey();

  public abstract List<java.lang.String> getValues();
}
