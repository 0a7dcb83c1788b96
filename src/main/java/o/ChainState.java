/*
 * Groups fragments, nested ChainState children and RetainedState groups, so instances nest into a
 * tree.
 */
package o;

import androidx.fragment.app.Fragment;

import java.util.List;

public class ChainState
{
    final List<Fragment> fragments;
    final List<ChainState> children;
    final List<RetainedState> groups;
    
    ChainState(final List<Fragment> fragments, final List<ChainState> children, final List<RetainedState> groups) {
        // The given lists are stored as references, not copied.
        this.fragments = fragments;
        this.children = children;
        this.groups = groups;
    }
}
