/*
 * Click handler that expands or collapses the card detail section. When the section is visible, it
 * hides the section and shows the expand icon; otherwise it shows the section and the collapse
 * icon. The unused icon is set INVISIBLE rather than GONE, so it keeps its space in the layout.
 */
package o;

import android.view.View;

final class ViewToggleListener implements View.OnClickListener {

    private SignUpFragment owner;

    ViewToggleListener(SignUpFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.cardDetailLayout.getVisibility() == View.VISIBLE) {
            owner.cardDetailLayout.setVisibility(View.GONE);
            owner.expandIcon.setVisibility(View.VISIBLE);
            owner.collapseIcon.setVisibility(View.INVISIBLE);
        } else {
            owner.cardDetailLayout.setVisibility(View.VISIBLE);
            owner.expandIcon.setVisibility(View.INVISIBLE);
            owner.collapseIcon.setVisibility(View.VISIBLE);
        }
    }
}
