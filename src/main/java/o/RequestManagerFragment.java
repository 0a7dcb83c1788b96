/*
 * Forwards the host's onStart, onStop and onDestroy to a LifecycleNotifier, and passes memory
 * callbacks on to the Glide instance of the attached request manager. On attach, each fragment
 * links itself under the root fragment that FragmentRetriever finds, forming a parent-and-children
 * tree that onDetach undoes.
 */
package o;

import android.app.Activity;
import android.app.Fragment;
import android.util.Log;

import com.bumptech.glide.Glide;

import java.util.HashSet;

public final class RequestManagerFragment extends Fragment {
   final LifecycleNotifier lifecycle;
   private RequestManagerFragment parentFragment;
   private final HashSet<RequestManagerFragment> childFragments;
   /**
    * Stays null until assigned from outside this class, and while it is null the memory callbacks
    * do nothing.
    */
   GlideRequestManager requestManagerRef;
   final FragmentTreeNode fragmentLifecycle;

   public RequestManagerFragment() {
      this(new LifecycleNotifier());
   }

   private RequestManagerFragment(LifecycleNotifier lifecycle) {
      this.fragmentLifecycle = new FragmentLifecycle();
      this.childFragments = new HashSet<>();
      this.lifecycle = lifecycle;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);

      try {
         // If findRootFragment returns this fragment, it becomes its own parent but is not added
         // to its own child set. An IllegalStateException leaves the fragment unlinked.
         RequestManagerFragment requestManagerFragment = FragmentRetriever.getInstance().findRootFragment(this.getActivity().getFragmentManager());
         this.parentFragment = requestManagerFragment;
         if (requestManagerFragment != this) {
            requestManagerFragment.childFragments.add(this);
         }
      } catch (IllegalStateException e) {
         Log.isLoggable("RMFragment", 5);
      }

   }

   @Override
   public final void onDetach() {
      super.onDetach();
      RequestManagerFragment requestManagerFragment = this.parentFragment;
      if (requestManagerFragment != null) {
         requestManagerFragment.childFragments.remove(this);
         // Clearing parentFragment makes a repeated onDetach do nothing.
         this.parentFragment = null;
      }

   }

   @Override
   public final void onStart() {
      super.onStart();
      this.lifecycle.onStart();
   }

   @Override
   public final void onStop() {
      super.onStop();
      this.lifecycle.onStop();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.lifecycle.onDestroy();
   }

   @Override
   public final void onTrimMemory(int level) {
      // After verifyState, the trim level is passed unchanged to both Glide members.
      GlideRequestManager requestManager = this.requestManagerRef;
      if (requestManager != null) {
         Glide glide = requestManager.glide;
         GlideUtil.verifyState();
         glide.readMessageFrame.isWrapperType(level);
         glide.ArrayList.getDrawableState(level);
      }

   }

   /**
    * Same guard as onTrimMemory, but both members get their no-argument variants, since no level
    * is given.
    */
   @Override
   public final void onLowMemory() {
      GlideRequestManager requestManager = this.requestManagerRef;
      if (requestManager != null) {
         Glide glide = requestManager.glide;
         GlideUtil.verifyState();
         glide.readMessageFrame.cancel();
         glide.ArrayList.getDrawableState();
      }

   }

   /**
    * Holds a reference back to the enclosing fragment and serves as the FragmentTreeNode stored in
    * fragmentLifecycle.
    */
   final class FragmentLifecycle implements FragmentTreeNode {
      private RequestManagerFragment owner;

      private FragmentLifecycle() {
         this.owner = RequestManagerFragment.this;
      }
   }
}
