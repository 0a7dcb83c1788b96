/*
 * Routes Android accessibility callbacks from a view through an inner View.AccessibilityDelegate
 * subclass into overridable methods ending in 2, which by default forward to a wrapped platform
 * delegate. The inner CompatDelegate keeps a reference to its owner and forwards each callback to
 * it. For node info it first fills in screen-reader focus, heading and pane title from
 * ViewAccessibilityProps, lets the owner adjust the node, then appends clickable spans and the
 * custom actions kept in a view tag. Action requests are tried against those tagged actions, then
 * the wrapped delegate, then a clickable span looked up through a second view tag.
 */
package shared;

import android.os.Build;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateWrapper {
  /**
   * Shared fallback for every wrapper built with the no-argument constructor; a plain
   * View.AccessibilityDelegate gives the platform's default handling.
   */
  private static final View.AccessibilityDelegate DEFAULT_DELEGATE =
      new View.AccessibilityDelegate();
  private final View.AccessibilityDelegate delegate;
  /**
   * Created once per wrapper and pointing back at it, so callbacks that reach this delegate end up
   * in this wrapper's overridable methods.
   */
  private final View.AccessibilityDelegate compatDelegate;

  public AccessibilityDelegateWrapper() {
    this(DEFAULT_DELEGATE);
  }

  public AccessibilityDelegateWrapper(View.AccessibilityDelegate delegate) {
    this.delegate = delegate;
    compatDelegate = new CompatDelegate(this);
  }

  View.AccessibilityDelegate getCompatDelegate() {
    return compatDelegate;
  }

  public void sendAccessibilityEvent2(View host, int eventType) {
    delegate.sendAccessibilityEvent(host, eventType);
  }

  public void sendAccessibilityEventUnchecked2(View host, AccessibilityEvent event) {
    delegate.sendAccessibilityEventUnchecked(host, event);
  }

  public boolean dispatchPopulateAccessibilityEvent2(View host, AccessibilityEvent event) {
    return delegate.dispatchPopulateAccessibilityEvent(host, event);
  }

  public void onPopulateAccessibilityEvent2(View host, AccessibilityEvent event) {
    delegate.onPopulateAccessibilityEvent(host, event);
  }

  public void onInitializeAccessibilityEvent2(View host, AccessibilityEvent event) {
    delegate.onInitializeAccessibilityEvent(host, event);
  }

  public void onInitializeAccessibilityNodeInfo2(View host, NodeInfoWrapper info) {
    delegate.onInitializeAccessibilityNodeInfo(host, info.unwrap());
  }

  public boolean onRequestSendAccessibilityEvent2(ViewGroup host, View child,
      AccessibilityEvent event) {
    return delegate.onRequestSendAccessibilityEvent(host, child, event);
  }

  /**
   * Returns null below API 16, where the delegate's provider method is not called, and also when
   * the delegate supplies no provider.
   */
  public NodeProviderWrapper getAccessibilityNodeProvider2(View host) {
    NodeProviderWrapper provider = null;
    if (Build.VERSION.SDK_INT >= 16) {
      AccessibilityNodeProvider anp = delegate.getAccessibilityNodeProvider(host);
      if (anp != null) {
        provider = new NodeProviderWrapper(anp);
      }
    }
    return provider;
  }

  /**
   * Tries three handlers in order and stops at the first that returns true: the first tagged
   * action whose id matches, the wrapped delegate (API 16 and up), then the clickable-span action.
   * For example, a tagged action with a matching id whose perform returns false does not end the
   * search, so the delegate still gets the request.
   */
  public boolean performAccessibilityAction2(View host, int action, Bundle args) {
    boolean handled = false;
    List<NodeInfoWrapper.Action> actions = getActionList(host);
    for (int i = 0; i < actions.size(); i++) {
      NodeInfoWrapper.Action actionCompat = actions.get(i);
      if (actionCompat.getId() == action) {
        handled = actionCompat.perform(host, args);
        break;
      }
    }
    if (!handled && Build.VERSION.SDK_INT >= 16) {
      handled = delegate.performAccessibilityAction(host, action, args);
    }
    // Only the clickable-span action id reaches this step; the span id comes from the arguments
    // bundle, and is -1 when the key is absent.
    if (!handled && action == com.jaldara.ph.R.id.accessibility_action_clickable_span) {
      handled = performClickableSpanAction(
          args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1), host);
    }
    return handled;
  }

  private boolean performClickableSpanAction(int clickableSpanId, View host) {
    // Spans are held through weak references keyed by id in a view tag, so an entry may still
    // exist after its span has been collected; get() then yields null and hasClickableSpan rejects
    // it.
    SparseArray<WeakReference<ClickableSpan>> spans =
        (SparseArray<WeakReference<ClickableSpan>>) host
            .getTag(com.jaldara.ph.R.id.tag_accessibility_clickable_spans);
    if (spans != null) {
      WeakReference<ClickableSpan> reference = spans.get(clickableSpanId);
      if (reference != null) {
        ClickableSpan span = reference.get();
        // Clicks only if the span is still part of the view's current text, so a stale id cannot
        // trigger a span that is no longer shown.
        if (hasClickableSpan(span, host)) {
          span.onClick(host);
          return true;
        }
      }
    }
    return false;
  }

  private boolean hasClickableSpan(ClickableSpan span, View host) {
    if (span != null) {
      // Builds a fresh node for the host to read its present text, then compares by equals against
      // each clickable span found there.
      ClickableSpan[] spans =
          NodeInfoWrapper.getClickableSpans(host.createAccessibilityNodeInfo().getText());
      if (spans != null) {
        for (int i = 0; i < spans.length; i++) {
          if (span.equals(spans[i])) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Never returns null: a view without the tag yields an empty list, so callers can loop without
   * checking.
   */
  static List<NodeInfoWrapper.Action> getActionList(View host) {
    List<NodeInfoWrapper.Action> actions =
        (List<NodeInfoWrapper.Action>) host
            .getTag(com.jaldara.ph.R.id.tag_accessibility_actions);
    if (actions == null) {
      actions = Collections.<NodeInfoWrapper.Action>emptyList();
    }
    return actions;
  }

  static final class CompatDelegate extends View.AccessibilityDelegate {
    final AccessibilityDelegateWrapper owner;

    CompatDelegate(AccessibilityDelegateWrapper owner) {
      this.owner = owner;
    }

    @Override public final boolean dispatchPopulateAccessibilityEvent(View host,
        AccessibilityEvent event) {
      return owner.dispatchPopulateAccessibilityEvent2(host, event);
    }

    @Override public final void onInitializeAccessibilityEvent(View host,
        AccessibilityEvent event) {
      owner.onInitializeAccessibilityEvent2(host, event);
    }

    @Override public final void onInitializeAccessibilityNodeInfo(View host,
        AccessibilityNodeInfo info) {
      NodeInfoWrapper infoCompat = NodeInfoWrapper.wrap(info);
      // These three properties are set before the owner runs, so an override of
      // onInitializeAccessibilityNodeInfo2 sees them and can change them.
      infoCompat.setScreenReaderFocusable(ViewAccessibilityProps.isScreenReaderFocusable(host));
      infoCompat.setHeading(ViewAccessibilityProps.isAccessibilityHeading(host));
      infoCompat.setPaneTitle(ViewAccessibilityProps.getPaneTitle(host));
      owner.onInitializeAccessibilityNodeInfo2(host, infoCompat);
      // Spans and tagged actions are added after the owner runs, so they are appended whatever the
      // override does, and the text read here is the text as the owner left it.
      infoCompat.addClickableSpans(info.getText(), host);
      List<NodeInfoWrapper.Action> actions = getActionList(host);
      for (int i = 0; i < actions.size(); i++) {
        infoCompat.addAction(actions.get(i));
      }
    }

    @Override public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
      owner.onPopulateAccessibilityEvent2(host, event);
    }

    @Override public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child,
        AccessibilityEvent event) {
      return owner.onRequestSendAccessibilityEvent2(host, child, event);
    }

    @Override public final void sendAccessibilityEvent(View host, int eventType) {
      owner.sendAccessibilityEvent2(host, eventType);
    }

    @Override public final void sendAccessibilityEventUnchecked(View host,
        AccessibilityEvent event) {
      owner.sendAccessibilityEventUnchecked2(host, event);
    }

    @Override public final AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
      AccessibilityNodeProvider provider = null;
      NodeProviderWrapper compat = owner.getAccessibilityNodeProvider2(host);
      if (compat != null) {
        // Turns the wrapper back into the platform provider type; when the owner returns no
        // wrapper, the platform gets null.
        provider = (AccessibilityNodeProvider) compat.getProvider();
      }
      return provider;
    }

    @Override public final boolean performAccessibilityAction(View host, int action, Bundle args) {
      return owner.performAccessibilityAction2(host, action, args);
    }
  }
}
