package o;

import com.jaldara.revamp.item.Menu;
import com.jaldara.revamp.net.result.OrderMenuResult;

/**
 * Callbacks that take either a whole Menu or one order menu item.
 */
public interface PromotionDetailFragmentDisplayStyle {
  void ArrayList(Menu menu);
  
  void ArrayList(OrderMenuResult.Item item);
  
  void dispatchDisplayHint();
  
  void getDrawableState();
}
