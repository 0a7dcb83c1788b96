/*
 * A component that exposes its entries as a set.
 */
package o;

import java.util.Set;

public interface CacheCompanion extends Component {
  Set<Entry> entries();
}
