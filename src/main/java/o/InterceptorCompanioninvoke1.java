/*
 * Calls View's setLeftTopRightBottom through reflection. The method is looked up once and kept in
 * static fields. If the lookup fails, later calls do nothing.
 */
package o;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class InterceptorCompanioninvoke1 extends enableSlowWholeDocumentDraw {
    private static boolean initialized;
    private static Method setLeftTopRightBottomMethod;

    @Override // o.enableSlowWholeDocumentDraw
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        initMethod();
        Method method = setLeftTopRightBottomMethod;
        if (method != null) {
            try {
                method.invoke(view, left, top, right, bottom);
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException e) {
                // An exception thrown by the view's method is unwrapped and rethrown unchecked
                // with the original cause.
                throw new java.lang.RuntimeException(e.getCause());
            }
        }
    }

    private void initMethod() {
        if (!initialized) {
            try {
                setLeftTopRightBottomMethod = View.class.getDeclaredMethod("setLeftTopRightBottom", int.class, int.class, int.class, int.class);
                setLeftTopRightBottomMethod.setAccessible(true);
            } catch (java.lang.NoSuchMethodException ignored) {
            }
            // The flag is set even when the method was not found, so a failed lookup is never
            // retried.
            initialized = true;
        }
    }
}
