/*
 * Each transition alpha accessor looks up its View method once and caches it in a static field. A
 * flag marks the lookup as done, so a missing method is not searched for again. When the method
 * exists it is invoked. Otherwise get uses the base helper and set falls back to View.setAlpha. An
 * exception thrown by the invoked method is rethrown unchecked, with its cause.
 */
package o;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Reaches the hidden View transition alpha accessors through reflection.
class TransitionAlphaViewHelper extends BaseViewHelper {
  /**
   * These flags are set after the first lookup even when the method was not found, which keeps the
   * cached null permanent.
   */
  private static boolean getMethodResolved;
  
  private static boolean setMethodResolved;
  
  private static Method setTransitionAlphaMethod;
  
  private static Method getTransitionAlphaMethod;
  
  @Override
  public void clearNonTransitionAlpha(View paramView) {}
  
  @Override
  public float getTransitionAlpha(View paramView) {
    resolveGetTransitionAlphaMethod();
    Method method = getTransitionAlphaMethod;
    if (method != null) {
      try {
        return ((Float)method.invoke(paramView, new Object[0])).floatValue();
      } catch (IllegalAccessException illegalAccessException) {
        // falls back to the base implementation
      } catch (InvocationTargetException invocationTargetException) {
        // The reflective wrapper is removed, so callers see the View method's own exception as the
        // cause.
        throw new java.lang.RuntimeException(invocationTargetException.getCause());
      } 
    } 
    return super.getTransitionAlpha(paramView);
  }
  
  @Override
  public void saveNonTransitionAlpha(View paramView) {}
  
  @Override
  public void setTransitionAlpha(View paramView, float paramFloat) {
    resolveSetTransitionAlphaMethod();
    Method method = setTransitionAlphaMethod;
    if (method != null) {
      try {
        method.invoke(paramView, new Object[] { Float.valueOf(paramFloat) });
        return;
      } catch (IllegalAccessException illegalAccessException) {
        // If access is refused, the alpha is left unchanged and setAlpha is not tried.
        return;
      } catch (InvocationTargetException invocationTargetException) {
        throw new java.lang.RuntimeException(invocationTargetException.getCause());
      } 
    } 
    paramView.setAlpha(paramFloat);
  }
  
  private void resolveSetTransitionAlphaMethod() {
    if (!setMethodResolved) {
      try {
        setTransitionAlphaMethod = View.class.getDeclaredMethod("setTransitionAlpha", float.class);
        // setAccessible allows invoke to reach the method even when it is not public.
        setTransitionAlphaMethod.setAccessible(true);
      } catch (java.lang.NoSuchMethodException noSuchMethodException) {
        // the method stays unavailable
      } 
      setMethodResolved = true;
    } 
  }
  
  private void resolveGetTransitionAlphaMethod() {
    if (!getMethodResolved) {
      try {
        getTransitionAlphaMethod = View.class.getDeclaredMethod("getTransitionAlpha");
        getTransitionAlphaMethod.setAccessible(true);
      } catch (java.lang.NoSuchMethodException noSuchMethodException) {
        // the method stays unavailable
      } 
      getMethodResolved = true;
    } 
  }
}
