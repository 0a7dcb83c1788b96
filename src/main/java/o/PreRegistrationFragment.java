/*
 * Shows an email form that starts pre-registration. onCreateView inflates the layout and stores
 * the views in fields that EmailTextWatcher later reads. It also reads an optional fromWhere
 * argument and sets up the title bar and toolbar through two reflectively resolved static methods,
 * then attaches listeners. The main-button callback validates the email, checks connectivity and
 * passes the request to ApiManager, whose PreregCallback reports back to this fragment.
 * Connectivity is checked again on every resume, and the keyboard is hidden on pause.
 */
package o;

import app.AppUtils;

import common.BaseActivity;

import common.Reflect;

import common.MainButtonCallback;

import core.InputLayout;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.jaldara.revamp.util.SignUpErrorUtil;
import com.jaldara.revamp.view.CustomEditText;

import java.lang.reflect.Method;

public final class PreRegistrationFragment extends BaseFragment {
   private TitleBar toolbar;
   CustomEditText emailEditText;
   InputLayout emailLayout;
   private View toolbarView;
   /**
    * Set to the "fromWhere" argument, or to "" when that key is absent. It stays null when no
    * arguments bundle was supplied.
    */
   private java.lang.String fromWhere;
   private boolean enabled = true;
   private View signUpButton;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      try {
         // One boxed zero fills both int parameters of the toolbar call below, because
         // Method.invoke takes boxed arguments.
         java.lang.Integer zero = 0;
         View view = inflater.inflate(com.jaldara.ph.R.layout.fragment_prereg, container, false);
         this.toolbar = (TitleBar)view.findViewById(com.jaldara.ph.R.id.ctb_top);
         this.toolbarView = view.findViewById(com.jaldara.ph.R.id.tb_top);
         // emailEditText and emailLayout are package-private so EmailTextWatcher can read them
         // directly.
         this.emailEditText = (CustomEditText)view.findViewById(com.jaldara.ph.R.id.et_sign_up_email);
         this.emailLayout = (InputLayout)view.findViewById(com.jaldara.ph.R.id.til_sign_up_email);
         this.signUpButton = view.findViewById(com.jaldara.ph.R.id.tv_join_now);
         if (this.getArguments() != null) {
            this.fromWhere = this.getArguments().getString("fromWhere", "");
         }

         TitleBar titleBar = this.toolbar;
         java.lang.String title = this.getString(com.jaldara.ph.R.string.signup_title);
         // Methods below are resolved at runtime and cached by key
         try {
            Object[] args = {titleBar, title};
            // Uses the same cache-by-key pattern as EmailTextWatcher: resolve once, store, then
            // invoke statically with the title bar and the title string.
            Object method = Reflect.methodCache.get(-529524838);
            if (method == null) {
               long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
               method = ((Class) Reflect.loadClass((currentThreadTimeMillis < -1L ? -1
                       : currentThreadTimeMillis == -1L ? 0 : 1) + 31,
                       11 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (15001 - Color.green(0))))
                       .getMethod("cancel", TitleBar.class, java.lang.String.class);
               Reflect.methodCache.put(-529524838, method);
            }
            ((Method) method).invoke(null, args);
         } catch (java.lang.Throwable e) {
            // Unwrapping the cause surfaces the invoked method's own exception rather than the
            // reflection wrapper.
            java.lang.Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }

         View barView = this.toolbarView;
         // The cast throws ClassCastException if the host activity is not a BaseActivity.
         BaseActivity activity = (BaseActivity)this.getActivity();
         try {
            // The eight slots match the getMethod parameter list by position: view, activity,
            // String, int, listener, String, int, listener. Only the view, the activity and the
            // two int zeros carry values; the rest are null.
            Object[] args = new Object[8];
            args[7] = null;
            args[6] = zero;
            args[5] = null;
            args[4] = null;
            args[3] = zero;
            args[2] = null;
            args[1] = activity;
            args[0] = barView;
            Object method = Reflect.methodCache.get(227438410);
            if (method == null) {
               method = ((Class) Reflect.loadClass(32 - View.MeasureSpec.getSize(0),
                       10 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (Color.green(0) + 15001)))
                       .getMethod("", View.class, BaseActivity.class, java.lang.String.class, int.class,
                       DialogActionListener.class, java.lang.String.class, int.class,
                       DialogActionListener.class);
               Reflect.methodCache.put(227438410, method);
            }
            ((Method) method).invoke(null, args);
         } catch (java.lang.Throwable e) {
            java.lang.Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }

         // Listeners are attached last, so the watcher can only run after every view field above
         // is assigned.
         this.emailEditText.addTextChangedListener(new EmailTextWatcher(this));
         this.signUpButton.setOnClickListener(new SignUpClickListener(this));
         return view;
      } catch (java.lang.Throwable throwable) {
         // Any throwable, including checked ones rethrown from the reflective calls, leaves this
         // method unchecked.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public final java.lang.String getMainButtonText() {
      return this.getActivity().getString(com.jaldara.ph.R.string.signup_verify_email);
   }

   @Override
   public final MainButtonCallback getMainButtonCallback() {
      // Each call creates a new callback and stores it in the inherited mainButtonCallback field.
      this.mainButtonCallback = new MainButtonCallback() {
         @Override
         public final void onButtonClick() {
            // validateEmail gets the text plus the view, layout and context, and the request
            // proceeds only when it returns true.
            if (SignUpErrorUtil.validateEmail(PreRegistrationFragment.this.emailEditText.getText().toString(), PreRegistrationFragment.this.emailEditText, PreRegistrationFragment.this.emailLayout, PreRegistrationFragment.this.getContext())) {
               java.lang.String email = PreRegistrationFragment.this.emailEditText.getText().toString();
               // Loading is shown before the connectivity check. The offline branch must therefore
               // hide it again, while the online branch leaves hiding to PreregCallback.
               PreRegistrationFragment.this.showLoading();
               if (!NetworkChecker.isConnected(PreRegistrationFragment.this.getActivity())) {
                  PreRegistrationFragment.this.hideLoading();
                  PreRegistrationFragment.this.showError(PreRegistrationFragment.this.getString(com.jaldara.ph.R.string.no_network_msg));
               } else {
                  // The response reaches PreregCallback, which holds this fragment so it can hide
                  // loading and show a dialog or an error.
                  ApiManager.getInstance(PreRegistrationFragment.this.getActivity()).preRegister(email, new PreregCallback(PreRegistrationFragment.this));
               }
            }
         }
      };
      return this.mainButtonCallback;
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The no-network error is shown on every resume while offline, not only the first one.
      if (!NetworkChecker.isConnected(this.getActivity())) {
         this.showError(this.getString(com.jaldara.ph.R.string.no_network_msg));
      }

   }

   @Override
   public final void onPause() {
      super.onPause();
      AppUtils.hideKeyboard(this.getActivity());
   }

   private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
           throws T {
      throw (T) thrown;
   }
}
