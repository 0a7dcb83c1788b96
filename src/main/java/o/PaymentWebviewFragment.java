/*
 * Shows a web page inside a fragment and links the page and the app in both directions.
 * onCreateView finds the views and calls setupWebView, which draws the top bar, configures the
 * WebView, clears cookies, registers a JsBridge and loads url. When a page with the same scheme,
 * host and port as url finishes loading, an access token from a reflectively resolved method goes
 * to the page's setData function. The current coordinates and the order id go with it. The page
 * calls back through JsBridge to hide the top bar, report a check-in, ask for a token refresh
 * (which reruns setupWebView) or record analytics screens.
 */
package o;

import common.BaseActivity;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import common.MainButtonCallback;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebResourceRequest;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldara.revamp.view.CustomWebView;
import com.jaldara.revamp.util.OrderUtil;

import java.lang.reflect.Method;

public final class PaymentWebviewFragment extends BaseFragment {
	/**
	 * Right-hand top bar button, shown or hidden by updateTopbar according to topbarHidden.
	 */
	private View rightButton;
	private View toolbar;
	/**
	 * Address loaded by setupWebView; it must be set before onCreateView runs, and its scheme,
	 * host and port decide which finished pages receive the token.
	 */
	public String url = "";
	/**
	 * Set by the page through hideTopbarText; it controls the right button and also whether back
	 * goes to the page's backToMain or to the activity.
	 */
	boolean topbarHidden = false;
	WebView webView;
	/**
	 * Its orderId is read whenever a matching page finishes, and it is passed to callback by the
	 * top bar's page action, so it must be set before the first load.
	 */
	public PickupPointSelection pageInfo;
	/**
	 * Optional; when null, the top bar's page action does nothing.
	 */
	public CheckInListener callback;
	/**
	 * Optional; when null, a checkInSuccess call from the page neither notifies anyone nor closes
	 * the screen.
	 */
	public CompletionCallback backHandler;
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(com.jaldara.ph.R.layout.fragment_payment_webview, container, false);
		// The view is cast to CustomWebView, so the wv_web view in the layout must be of that type
		// or the cast throws.
		webView = (CustomWebView)view.findViewById(com.jaldara.ph.R.id.wv_web);
		toolbar = view.findViewById(com.jaldara.ph.R.id.tb_top);
		rightButton = view.findViewById(com.jaldara.ph.R.id.btn_string_right);
		// setupWebView uses webView, toolbar and rightButton, so it must run only after all three
		// are found.
		setupWebView();
		return view;
	}

	/**
	 * This screen has no main button: both its text and its callback are null.
	 */
	@Override
	public final String getMainButtonText() {
		return null;
	}

	@Override
	public final MainButtonCallback getMainButtonCallback() {
		return null;
	}

	private void setupWebView() {
		// The top bar is drawn first so it matches topbarHidden before any page loads; a rerun
		// after refreshToken also rebuilds its listeners.
		updateTopbar();
		WebSettings settings = webView.getSettings();
		settings.setUseWideViewPort(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setSupportZoom(false);
		settings.setDisplayZoomControls(true);
		settings.setJavaScriptEnabled(true);
		settings.setBuiltInZoomControls(true);
		settings.setSaveFormData(false);
		settings.setPluginState(WebSettings.PluginState.ON);
		settings.setAllowContentAccess(true);
		// Universal access from file URLs is set only from API 16 on, where the setter exists.
		if (Build.VERSION.SDK_INT >= 16)
            settings.setAllowUniversalAccessFromFileURLs(true);
		settings.setDefaultTextEncodingName("utf-8");
		settings.setDatabaseEnabled(false);
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setLoadWithOverviewMode(true);
		// Cookies are cleared before each load. From Lollipop this uses the asynchronous
		// removeAllCookies with an empty callback; older versions use the synchronous
		// removeAllCookie.
		CookieManager cookieManager = CookieManager.getInstance();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			cookieManager.removeAllCookies((value)-> {
            });

		} else {
			cookieManager.removeAllCookie();
		}
		// Page script reaches the @JavascriptInterface methods of JsBridge as window.Android; each
		// call to setupWebView adds a new bridge under that name.
		webView.addJavascriptInterface(new JsBridge(), "Android");
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				view.loadUrl(request.getUrl().toString());
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Only pages on the same origin as url receive the token; a finished page from any
				// other origin is ignored here.
				if (!isSameOrigin(url, PaymentWebviewFragment.this.url)) {
					return;
				}
				Context context = getContext();
				String accessToken;
				try {
					// The token getter is resolved at runtime and cached
					Object method = Reflect.methodCache.get(579173539);
					if (method == null) {
						float complexToFloat = TypedValue.complexToFloat(0);
						method = ((Class) Reflect.loadClass(30 - Color.alpha(0),
								72 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
								(char) (12961 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
								.getMethod("isWrapperType", Context.class);
						Reflect.methodCache.put(579173539, method);
					}
					// The resolved method is static, so it is invoked with a null receiver and the
					// current context, and its result is used as the token string.
					accessToken = (String) ((Method) method).invoke(null, context);
				} catch (java.lang.Throwable e) {
					// Any failure, including one raised inside the invoked method, is rethrown as
					// its underlying cause, so no setData call is made.
					throw rethrowCause(e);
				}
				// The two values sent after the token are the string forms of OrderUtil.currentLat
				// and OrderUtil.currentLng.
				String languageCode = OrderUtil.currentLat + "";
				String country = OrderUtil.currentLng + "";
				// Calls the page's setData with four single-quoted string arguments in a fixed
				// order, for example setData('tok','1.5','103.8','42') for token tok, coordinates
				// 1.5 and 103.8 and order id 42.
				view.evaluateJavascript("javascript:setData('" + accessToken + "','" + languageCode + "','" + country + "','" + pageInfo.orderId + "');", (value)-> {
					String tag = screenName;
					boolean debug = AppConfig.debug;
				});
			}
		});
		// Loading comes last, after the client and the bridge are installed, so the first page's
		// finish event and script calls are handled.
		webView.loadUrl(url);
	}

	public final void updateTopbar() {
		if (topbarHidden) {
			rightButton.setVisibility(View.GONE);
		} else {
			rightButton.setVisibility(View.VISIBLE);
		}
		BaseActivity activity = (BaseActivity) getActivity();
		// When the top bar is hidden, back is handed to the page's backToMain function; otherwise
		// the activity's normal back press runs.
		DialogActionListener backListener = new DialogActionListener() {
			@Override
			public final void onAction() {
				String tag = screenName;
				boolean hidden = topbarHidden;
				boolean debug = AppConfig.debug;
				if (topbarHidden) {
					webView.evaluateJavascript("javascript:backToMain()", (value)-> {
						String resultTag = screenName;
						boolean resultDebug = AppConfig.debug;
					});
				} else {
					getActivity().onBackPressed();
				}
			}
		};
		String title = getString(com.jaldara.ph.R.string.order_pickup_web_view_str);
		// Forwards pageInfo with the source label "WebView" to callback, if one is set.
		DialogActionListener pageListener = new DialogActionListener() {
			@Override
			public final void onAction() {
				if (callback != null) {
					callback.onCheckIn(pageInfo, "WebView");
				}
			}
		};
		// The resolved static method takes, in order, the toolbar view, the activity, a null
		// String, the close icon resource, the back listener, the title, an int of 0 and the page
		// listener.
		try {
			// The top bar setup is resolved at runtime and cached
			Object method = Reflect.methodCache.get(-312991096);
			if (method == null) {
				method = ((Class) Reflect.loadClass(32 - ExpandableListView.getPackedPositionGroup(0L),
						View.MeasureSpec.getSize(0) + 11, (char) (15000 - android.os.Process.getGidForName(""))))
						.getMethod("OL_", View.class, BaseActivity.class, String.class, int.class,
								DialogActionListener.class, String.class, int.class, DialogActionListener.class);
				Reflect.methodCache.put(-312991096, method);
			}
			((Method) method).invoke(null, toolbar, activity, null, com.jaldara.ph.R.drawable.icon_close_brown,
					backListener, title, 0, pageListener);
		} catch (java.lang.Throwable e) {
			// Failures are unwrapped and rethrown in the same way as in onPageFinished.
			throw rethrowCause(e);
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setLayoutVisible(false) here is undone by setLayoutVisible(true) in onDestroy, so the
		// pair spans the fragment's whole life.
		setLayoutVisible(false);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		setLayoutVisible(true);
	}

	/**
	 * Compares scheme and host case-insensitively and ports exactly. Uri.getPort returns -1 when
	 * no port is written, so a page with an explicit default port does not match a base that
	 * leaves it out.
	 */
	private static boolean isSameOrigin(String pageUrl, String baseUrl) {
		if (pageUrl == null || baseUrl == null) {
			return false;
		}
		Uri page = Uri.parse(pageUrl);
		Uri base = Uri.parse(baseUrl);
		String scheme = page.getScheme();
		String host = page.getHost();
		// A null URL, or a page URL without a scheme or host, counts as a mismatch.
		if (scheme == null || host == null) {
			return false;
		}
		// A base without a scheme or host never matches, because equalsIgnoreCase(null) returns
		// false.
		return scheme.equalsIgnoreCase(base.getScheme()) && host.equalsIgnoreCase(base.getHost())
				&& page.getPort() == base.getPort();
	}

	// Throws the cause of a failed reflective call, or the failure itself, without wrapping it
	private static java.lang.RuntimeException rethrowCause(java.lang.Throwable e) {
		// The cause is unwrapped because Method.invoke reports errors from the called method as an
		// InvocationTargetException.
		java.lang.Throwable cause = e.getCause();
		return sneakyThrow(cause != null ? cause : e);
	}

	/**
	 * The unchecked cast to T lets a checked Throwable escape without being declared. The
	 * RuntimeException return type only lets callers write throw rethrowCause(e); the method
	 * always throws and never returns.
	 */
	private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
			throws T {
		throw (T) thrown;
	}

	/**
	 * The page calls these methods on a thread other than the UI thread, so any view work is
	 * posted through webView.
	 */
	final class JsBridge {
		private JsBridge() {
		}

		@JavascriptInterface
		public final void hideTopbarText(boolean boo) {
			// The flag changes at once, but the top bar is redrawn on the UI thread.
			topbarHidden = boo;
			String tag = screenName;
			boolean debug = AppConfig.debug;
			webView.post(() -> updateTopbar());
		}
		@JavascriptInterface
		public final void checkInSuccess() {
			String tag = screenName;
			boolean debug = AppConfig.debug;
			// With a backHandler set, it is notified first, and the screen then closes through a
			// back press posted to the UI thread.
			if (backHandler != null) {
				backHandler.onComplete();
				webView.post(() -> getActivity().onBackPressed());
			}
		}
		@JavascriptInterface
		public final void refreshToken() {
			// Keeps this bridge so that the asynchronous callback can reach the fragment through
			// getOuter.
			final JsBridge bridge = this;
			ApiManager.getInstance(
					getActivity()).refreshToken(new ApiCallback() {
				@Override
				public final void onResult(ApiResult result) {
					// The refresh can finish after the fragment is detached, and in that case
					// nothing is done. On success, setupWebView runs again: cookies are cleared, a
					// bridge is added and url is reloaded, so the page receives the new token. A
					// failed refresh changes nothing.
					if (bridge.getOuter().getActivity() == null) {
						return;
					}

					if (result.success) {
						bridge.getOuter().setupWebView();
					}
				}
			});
		}
		/**
		 * The six analytics hooks share one pattern. Each uses the fragment's activity, or
		 * GlobalClass.currentActivity when the fragment is detached, and records the named screen
		 * only if an activity was found. The boolean argument is ignored.
		 */
		@JavascriptInterface
		public final void tooFarAwaryScreenCurbside(boolean boo) {
			Activity activity = getActivity();
			boolean trace = AppConfig.debug;
			if (activity == null) {
				activity = GlobalClass.currentActivity;
			}
			if (activity != null) {
				GlobalClass.getInstance().analytics.setCurrentScreen(
						activity, "screen_view_MOP_curbside_outofradius", null);
			}
		}
		@JavascriptInterface
		public final void checkInNowCurbside(boolean boo) {
			Activity activity = getActivity();
			boolean trace = AppConfig.debug;
			if (activity == null) {
				activity = GlobalClass.currentActivity;
			}
			if (activity != null) {
				GlobalClass.getInstance().analytics.setCurrentScreen(
						activity, "MOP_curbside_outofradius_checkinnow", null);
			}
		}
		@JavascriptInterface
		public final void cancelCurbside(boolean boo) {
			Activity activity = getActivity();
			boolean trace = AppConfig.debug;
			if (activity == null) {
				activity = GlobalClass.currentActivity;
			}
			if (activity != null) {
				GlobalClass.getInstance().analytics.setCurrentScreen(
						activity, "MOP_curbside_outofradius_cancel", null);
			}
		}
		/**
		 * Outdoor counterparts of the three curbside hooks above; they differ only in the screen
		 * names they record.
		 */
		@JavascriptInterface
		public final void tooFarAwaryScreenOutdoor(boolean boo) {
			Activity activity = getActivity();
			boolean trace = AppConfig.debug;
			if (activity == null) {
				activity = GlobalClass.currentActivity;
			}
			if (activity != null) {
				GlobalClass.getInstance().analytics.setCurrentScreen(
						activity, "screen_view_MOP_outdoor_outofradius", null);
			}
		}

		@JavascriptInterface
		public final void checkInNowOutdoor(boolean boo) {
			Activity activity = getActivity();
			boolean trace = AppConfig.debug;
			if (activity == null) {
				activity = GlobalClass.currentActivity;
			}
			if (activity != null) {
				GlobalClass.getInstance().analytics.setCurrentScreen(
						activity, "MOP_outdoor_outofradius_checkinnow", null);
			}
		}
		@JavascriptInterface
		public final void cancelOutdoor(boolean boo) {
			Activity activity = getActivity();
			boolean trace = AppConfig.debug;
			if (activity == null) {
				activity = GlobalClass.currentActivity;
			}
			if (activity != null) {
				GlobalClass.getInstance().analytics.setCurrentScreen(
						activity, "MOP_outdoor_outofradius_cancel", null);
			}
		}
		/**
		 * Gives the anonymous ApiCallback in refreshToken a path to the enclosing fragment.
		 */
		final PaymentWebviewFragment getOuter() {
			return PaymentWebviewFragment.this;
		}
	}

}
