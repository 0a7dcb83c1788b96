/*
 * Routes a setSubtitleTextColor value to a named handler. The constructor registers seven
 * handlers, and each handler's list of zzbl entries supplies the names it answers to. dispatch
 * first passes the optional to addEncoded.isWrapperType. It then sends JsonTreeWriter values, by
 * name, to their handler or to the fallback, and returns every other value unchanged.
 */
package o;

import com.google.android.gms.internal.measurement.zzbl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TaskRunner {
  /**
   * Name-to-handler map; a later register call with an already-present name replaces the earlier
   * handler.
   */
  final Map handlersByName = new HashMap();
  
  final dismissInternal fallbackHandler = new dismissInternal();
  
  public TaskRunner() {
    register(new _deprecated_cipherSuites());
    register(new proxySelectStart());
    register(new Streams());
    register(new setSplitTrack());
    register(new startPostponedEnterTransition());
    register(new setFitsSystemWindows());
    register(new getDrinks());
  }
  
  final void register(isMeasurementUpToDate handler) {
    // The handler's dispatchDisplayHint field must hold a List whose elements are zzbl instances;
    // each element's zzb() text becomes a key.
    Iterator iterator = ((List) handler.dispatchDisplayHint).iterator();
    while (iterator.hasNext()) {
      Object command = iterator.next();
      java.lang.String name = ((zzbl) command).zzb().toString();
      this.handlersByName.put(name, handler);
    } 
  }
  
  /**
   * The handler receives the writer's name, the same optional and the writer's argument list, and
   * its result is returned.
   */
  public final setSubtitleTextColor dispatch(setTitleOptional optional, setSubtitleTextColor value) {
    addEncoded.isWrapperType(optional);
    if (value instanceof JsonTreeWriter) {
      JsonTreeWriter writer = (JsonTreeWriter) value;
      ArrayList args = writer.cancel();
      java.lang.String name = writer.getDrawableState();
      // Unregistered names go to the fallback handler
      return (this.handlersByName.containsKey(name) ? (isMeasurementUpToDate) this.handlersByName.get(name) : this.fallbackHandler)
          .dispatchDisplayHint(name, optional, args);
    }
    return value;
  }
}
