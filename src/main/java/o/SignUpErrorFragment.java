/*
 * Shows the sign-up error screen: a green page with an error icon, an optional title from
 * detailId, and a description in which the email string is a tappable link. onCreate calls
 * setLayoutVisible(false) and onDestroy undoes it. A static cancel flag on a class loaded at
 * runtime is cleared in onResume and set to true when the user leaves through the main button or
 * when the fragment is destroyed.
 */
package o;

import com.jaldara.revamp.GlobalClass;

import common.AnalyticsEvents;
import common.AppConfig;
import common.BaseActivity;
import common.FontUtil;
import common.MainButtonCallback;
import common.Reflect;

import androidx.core.content.ContextCompat;

import androidx.fragment.app.FragmentActivity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomTextView;

public final class SignUpErrorFragment extends BaseFragment {
   private View rootView;
   private ImageView action;
   private CustomTextView description;
   /**
    * Package-visible so code in o can set it before onCreateView runs; an empty value leaves the
    * title blank.
    */
   java.lang.String detailId = "";
   private CustomTextView name;

   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.item_success_tutorial_image, container, false);
      this.action = (ImageView)view.findViewById(R.id.iv_image);
      this.description = (CustomTextView)view.findViewById(R.id.tv_success_title);
      this.name = (CustomTextView)view.findViewById(R.id.tv_success_desc);
      this.rootView = view.findViewById(R.id.ll_root);
      // When the fragment is detached, analytics falls back to ApiManager.mainActivity, so the
      // screen name is still logged.
      FragmentActivity activity = this.getActivity();
      boolean flag = AppConfig.debug;
      if (activity == null) {
         activity = ApiManager.mainActivity;
      }

      if (activity != null) {
         GlobalClass.getInstance().analytics.setCurrentScreen(activity, "error_onboarding", null);
      }

      this.rootView.setBackgroundColor(ContextCompat.getColor(this.getActivity(), R.color.tutorial_green));
      this.action.setImageDrawable(this.getResources().getDrawable(R.drawable.icon_signup_error));
      if (!TextUtils.isEmpty(this.detailId)) {
         this.description.setText(this.detailId);
      } else {
         this.description.setText("");
      }

      // Built before the try so the catch can still show the unstyled text.
      SpannableString text = new SpannableString(this.getString(R.string.signup_error_desc1));
      try {
         java.lang.String fullText = this.getString(R.string.signup_error_desc1);
         java.lang.String email = this.getString(R.string.signup_error_email);
         // If the email string is absent, start is -1; with an email of length 10, end becomes 9,
         // setSpan rejects the negative start, and the catch shows the text without the link.
         int start = fullText.indexOf(email);
         int end = email.length() + start;
         // make the e-mail part of the text clickable, underlined and styled
         text.setSpan(new SignUpErrorFragmentEmailSpan(this, email), start, end, 33);
         text.setSpan(new UnderlineSpan(), start, end, 0);
         // Flags 33 and 34 are the Spanned exclusive-exclusive and exclusive-inclusive modes,
         // which decide whether text typed at the span edges joins the span.
         text.setSpan(new TypefaceSpan(FontUtil.getTypeface(this.getContext())), start, end, 34);
         text.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.white100)), start, end, 33);
         // Without LinkMovementMethod, the TextView would not route taps to the clickable span.
         this.name.setMovementMethod(LinkMovementMethod.getInstance());
         this.name.setText(text);
      } catch (Exception e) {
         e.printStackTrace();
         this.name.setText(text);
      }

      return view;
   }

   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Paired with setLayoutVisible(true) in onDestroy.
      this.setLayoutVisible(false);
   }

   public final void onDestroy() {
      try {
         super.onDestroy();
         // sets the static "cancel" flag of a class resolved at runtime
         ((Class) Reflect.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 32, TextUtils.indexOf("", '0') + 12,
               (char) (15001 - View.MeasureSpec.getMode(0)))).getField("cancel").setBoolean(null, true);
         // Runs only if the flag write succeeds; a reflection failure skips it and is rethrown
         // unchecked.
         this.setLayoutVisible(true);
      } catch (java.lang.Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Label for the host's main button; its action comes from getMainButtonCallback.
    */
   public final java.lang.String getMainButtonText() {
      return this.getString(R.string.signup_fail_go);
   }

   /**
    * The button logs the sign-up error event with its method, sets the same cancel flag to true,
    * then navigates back; if any step throws, the exception is rethrown and the later steps do not
    * run.
    */
   public final MainButtonCallback getMainButtonCallback() {
      return new MainButtonCallback() {
         public final void onButtonClick() {
            try {
               java.lang.String eventName = AnalyticsEvents.signUpErrorEvent;
               java.lang.String method = AnalyticsEvents.signUpErrorMethod;
               boolean flag = AppConfig.debug;
               Bundle bundle = new Bundle();
               bundle.putString("method", method);
               GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
               int first = Color.green(0) + 32;
               int second = Color.rgb(0, 0, 0) + 16777227;
               float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
               ((Class) Reflect.loadClass(first, second,
                     (char) (15001 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1))))
                     .getField("cancel").setBoolean(null, true);
               // Back navigation comes last, so the flag is already true when the fragment leaves.
               SignUpErrorFragment.this.getActivity().onBackPressed();
            } catch (java.lang.Throwable throwable) {
               throw sneakyThrow(throwable);
            }
         }
      };
   }

   /**
    * Clears the cancel flag each time the screen returns, undoing an earlier true, and installs a
    * doneListener that ignores done events; this cast requires the host to be a BaseActivity.
    */
   public final void onResume() {
      try {
         super.onResume();
         ((Class) Reflect.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 32, 11 - KeyEvent.keyCodeFromString(""),
               (char) (ImageFormat.getBitsPerPixel(0) + 15002))).getField("cancel").setBoolean(null, false);
         ((BaseActivity) this.getActivity()).doneListener = new OnDoneListener() {
            @Override
            public final void onDone() {
            }
         };
      } catch (java.lang.Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
         throws T {
      // The unchecked cast to T is erased, so the original throwable propagates unchanged; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
