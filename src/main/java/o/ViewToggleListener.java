package o;

import android.view.View;

final class ViewToggleListener implements View.OnClickListener {

    private SignUpFragment owner;

    ViewToggleListener(SignUpFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.firstPanel.getVisibility() == View.VISIBLE) {
            owner.firstPanel.setVisibility(View.GONE);
            owner.secondPanel.setVisibility(View.VISIBLE);
            owner.thirdPanel.setVisibility(View.INVISIBLE);
        } else {
            owner.firstPanel.setVisibility(View.VISIBLE);
            owner.secondPanel.setVisibility(View.INVISIBLE);
            owner.thirdPanel.setVisibility(View.VISIBLE);
        }
    }
}
