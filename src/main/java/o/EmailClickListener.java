package o;

import android.view.View;

import com.jaldara.revamp.activity.MainActivity;

import core.ChangePasswordFragment;

/**
 * Attached to the change-password row. It pushes ChangePasswordFragment and needs a MainActivity host.
 */
final class EmailClickListener implements View.OnClickListener
{
    private PersonalInfoFragment fragment;
    
    EmailClickListener(final PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        ((MainActivity)this.fragment.getActivity()).addFragment(new ChangePasswordFragment());
    }
}
