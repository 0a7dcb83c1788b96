/*
 * Compatibility wrapper around the platform AccessibilityNodeProvider. The constructor picks a
 * platform provider for the API level, and that provider forwards every query back to this
 * object's overridable methods. Items of type setOverflowReserved go back to the platform as
 * AccessibilityNodeInfo through unwrap. Its base methods report no nodes and no handled actions,
 * so subclasses override them to supply content.
 */
package o;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public
class InvalidObjectException
{
    private final Object provider;

    public
    InvalidObjectException()
    {
        // API 19 and later get the subclass that also answers focus queries. API 16 to 18 get text
        // search, node creation and actions only.
        if (Build.VERSION.SDK_INT >= 19) {
            this.provider = new InvalidObjectException.Api19Provider(
                    this);
        } else if (Build.VERSION.SDK_INT >= 16) {
            this.provider = new InvalidObjectException.Api16Provider(
                    this);
        } else {
            // Below API 16 there is no platform provider, so getProvider returns null.
            this.provider = null;
        }
    }

    public
    InvalidObjectException(
            Object provider)
    {
            // Wraps an existing provider object as is, without the API-level selection.
            this.provider = provider;
    }

    public
    Object getProvider()
    {
        return this.provider;
    }

    /**
     * A null result here makes the platform provider's text search return null as well.
     */
    public
    List<setOverflowReserved> findNodesByText(
            java.lang.String contentDescription,
            int viewId)
    {
        return null;
    }

    public
    setOverflowReserved getNode(
            int id)
    {
        return null;
    }

    public
    setOverflowReserved findFocusNode(
            int id)
    {
        return null;
    }

    public
    boolean performNodeAction(
            int virtualViewId,
            int action,
            Bundle arguments)
    {
        return false;
    }

    static
    class Api16Provider
            extends AccessibilityNodeProvider
    {
        final InvalidObjectException owner;

        Api16Provider(
                InvalidObjectException owner
        )
        {
                this.owner = owner;
        }

        @Override
        public
        AccessibilityNodeInfo createAccessibilityNodeInfo(
                int id)
        {
            setOverflowReserved item = owner.getNode(id);
            // A null node for an id is passed to the platform as null, not unwrapped.
            return (
                    item == null
            ) ? null : item.unwrap();
        }

        @Override
        public
        List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(
                java.lang.String contentDescription,
                int viewId)
        {
            List<setOverflowReserved> items =
                    this.owner.findNodesByText(contentDescription, viewId);
            // A null list is passed through as null rather than turned into an empty list.
            if (items == null) {
                return null;
            }
            // Each item is unwrapped in list order, so the result has the same size and order as
            // the owner's list.
            List<AccessibilityNodeInfo> nodeInfos = new java.util.ArrayList<>();
            int size = items.size();
            for (int i = 0; i < size; ++i) {
                nodeInfos.add(items.get(i).unwrap());
            }
            return nodeInfos;
        }

        @Override
        public
        boolean performAction(
                int virtualViewId,
                int action,
                Bundle arguments)
        {
            // The owner's boolean tells the platform whether the action was handled. The base
            // version always returns false.
            return this.owner.performNodeAction(virtualViewId, action, arguments);
        }
    }

    static
    class Api19Provider
            extends Api16Provider
    {
        Api19Provider(
                InvalidObjectException owner
        )
        {
            super(owner);
        }

        @Override
        public
        AccessibilityNodeInfo findFocus(
                int id)
        {
            // Focus lookup follows the same null-or-unwrap rule as createAccessibilityNodeInfo.
            setOverflowReserved item = owner.findFocusNode(id);
            return (
                    item == null
            ) ? null : item.unwrap();
        }
    }
}
