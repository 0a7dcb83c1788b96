/*
 * Handles a tap on a row of ListSelectorDialog: passes the view to the dialog's clickListener when
 * one is set, then dismisses the dialog.
 */
package o;

import common.AppConfig;

import android.view.View;

final class ListSelectorItemClickListener
        implements View.OnClickListener
{
    private ListSelectorDialog owner;

    ListSelectorItemClickListener(ListSelectorDialog owner)
    {
        this.owner = owner;
    }

    public final void onClick(View view)
    {
        if (this.owner.clickListener != null)
            this.owner.clickListener.onClick(view);
        this.owner.getDialog().dismiss();
        // The row's tag must be an Integer; any other type throws ClassCastException after the
        // dismissal.
        Integer position = (Integer)view.getTag();
        String tag = this.owner.tagName;
        boolean debug = AppConfig.debug;
    }
}
