package o;

import android.view.View;

final class ItemClickListener
        implements View.OnClickListener
{
    private ListSelectorDialog owner;

    ItemClickListener(ListSelectorDialog owner)
    {
        this.owner = owner;
    }

    /**
     * Runs the dialog's listener first, then dismisses. A view tag that is not an Integer throws
     * ClassCastException.
     */
    public final void onClick(View view)
    {
        if (this.owner.clickListener != null)
            this.owner.clickListener.onClick(view);
        this.owner.getDialog().dismiss();
        Integer position = (Integer)view.getTag();
        String tag = this.owner.tagName;
        boolean debug = DebugConfig.enabled;
    }
}
