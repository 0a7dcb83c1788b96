package o;

import android.view.View;

import com.jaldara.revamp.activity.MainActivity;

/**
 * Attached to the change-password row. It pushes EmailFragment and needs a MainActivity host.
 */
final class EmailClickListener implements View.OnClickListener
{
    private SignUpFragment fragment;
    
    EmailClickListener(final SignUpFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        ((MainActivity)this.fragment.getActivity()).pushFragment(new EmailFragment());
    }
}
