/*
 * Base host that ties fragments to an Activity, a Context and a Handler, all fixed at
 * construction, and gives default answers to callbacks that subclasses can override. Starting an
 * activity or an intent sender is allowed only without a request code, permission checks answer
 * false, state saving is on, and view lookup finds nothing. Subclasses must supply getHostObject.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.PrintWriter;

public abstract class FragmentHost<E> extends FragmentContainer
{

    /**
     * Uses the activity as both the activity and the context, and takes its handler, which must be
     * non-null or the constructor throws.
     */
    FragmentHost(FragmentHostActivity hostactivity)
    {
        this(hostactivity, hostactivity, hostactivity.handler);
    }

    private FragmentHost(Activity activity, Context context, Handler handler)
    {
        this.activity = activity;
        // Context and handler are required; the activity is not checked and may be null.
        if (context == null)
        {
            throw new java.lang.NullPointerException("context == null");
        }
        context = (Context)context;
        this.context = context;
        if (handler == null)
        {
            throw new java.lang.NullPointerException("handler == null");
        }
        handler = (Handler)handler;
        this.handler = handler;
        windowAnimations = 0;
    }

    public LayoutInflater onGetLayoutInflater()
    {
        return LayoutInflater.from(context);
    }

    public void onStartActivityFromFragment(Fragment fragment, Intent intent, int i, Bundle bundle)
    {
        // Only -1, meaning no request code, is accepted, and the context then starts the intent
        // directly; any other value throws IllegalStateException.
        if (i != -1)
        {
            throw new IllegalStateException("Starting activity with a requestCode requires a FragmentActivity host");
        } else
        {
            context.startActivity(intent);
            return;
        }
    }

    public void onStartIntentSenderFromFragment(Fragment fragment, IntentSender intentsender, int i, Intent intent, int j, int k, int l, 
            Bundle bundle)
        throws android.content.IntentSender.SendIntentException
    {
        // Follows the same rule as onStartActivityFromFragment, and the accepted -1 is still
        // passed on to ActivityHelper as the request code.
        if (i != -1)
        {
            throw new IllegalStateException("Starting intent sender with a requestCode requires a FragmentActivity host");
        } else
        {
            ActivityHelper.startIntentSenderForResultCompat(activity, intentsender, i, intent, j, k, l, bundle);
            return;
        }
    }

    public int getWindowAnimations()
    {
        return windowAnimations;
    }

    public final Activity getActivity()
    {
        return activity;
    }

    public final Context getContext()
    {
        return context;
    }

    public final Handler getHandler()
    {
        return handler;
    }

    public void dump(java.lang.String s, PrintWriter printwriter, java.lang.String as[])
    {
    }

    public abstract E getHostObject();

    void onAttachFragment(Fragment fragment)
    {
    }

    public boolean onHasPermission(java.lang.String s)
    {
        return false;
    }

    public boolean onShouldSaveState()
    {
        return true;
    }

    public void onReset()
    {
    }

    public void onRequestPermissionsFromFragment(Fragment fragment, java.lang.String as[], int i)
    {
    }

    public boolean shouldSaveFragmentState()
    {
        return true;
    }

    @Override
    public View findViewById(int i)
    {
        return null;
    }

    @Override
    public boolean hasView()
    {
        return true;
    }

    private final Activity activity;
    final Context context;
    final Handler handler;
    /**
     * Each host gets its own TaskRunnerBackend, created along with the instance.
     */
    final TaskRunnerBackend fragmentManager = new TaskRunnerBackend();
    /**
     * Always 0, so getWindowAnimations returns 0 unless a subclass overrides it.
     */
    private final int windowAnimations;
}
