/*
 * Forwards every edit of the fragment's email field to a static method found by reflection,
 * passing the fragment's email edit text and input layout. Those two fields are read again on each
 * call, so onCreateView must assign them before any text change fires. Only afterTextChanged does
 * any work.
 */
package o;

import core.InputLayout;

import common.Reflect;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewConfiguration;

import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

final class EmailTextWatcher implements TextWatcher {
   private PreRegistrationFragment fragment;

   EmailTextWatcher(PreRegistrationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      try {
         CustomEditText editText = this.fragment.emailEditText;
         InputLayout inputLayout = this.fragment.emailLayout;
         // Method resolved at runtime and cached by key
         try {
            Object[] args = {editText, inputLayout};
            // The resolved Method is kept in the shared Reflect.methodCache under a fixed key. The
            // class load and getMethod therefore run only when no entry exists yet; later edits
            // reuse the cached Method.
            Object method = Reflect.methodCache.get(-1216590528);
            if (method == null) {
               method = ((Class) Reflect.loadClass(32 - TextUtils.getOffsetBefore("", 0), Color.blue(0) + 11,
                       (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 15001)))
                       .getMethod("isWrapperType", CustomEditText.class, InputLayout.class);
               Reflect.methodCache.put(-1216590528, method);
            }
            ((Method) method).invoke(null, args);
         } catch (java.lang.Throwable e) {
            // Method.invoke wraps exceptions thrown by the target, so rethrowing the cause
            // surfaces the target's own exception. Lookup failures that carry no cause are
            // rethrown unchanged.
            java.lang.Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
      } catch (java.lang.Throwable throwable) {
         // sneakyThrow lets checked throwables leave afterTextChanged, which declares none.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }

   /**
    * The cast to the type parameter is erased at runtime, so the original throwable is thrown as
    * it is. The RuntimeException return type is never produced; it only lets callers write "throw
    * sneakyThrow(...)".
    */
   private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
           throws T {
      throw (T) thrown;
   }
}
