package o;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs. Subclasses look up their views and then call one of the hooks below
 * to bind them.
 */
public class BaseDialogFragment extends DialogFragment {

    public void initViews() {
    }

    public void setupViews() {
    }
}
