// Stand-in for the Fragmentation library (me.yokeyword.fragmentation), which no registry serves:
// only the members the app calls, over plain androidx fragment transactions.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    /** Puts the first fragment into the container; a null fragment leaves it empty. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        if (toFragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, (Fragment) toFragment)
                .commitAllowingStateLoss();
    }

    /** Shows the fragment in place of the top one; back returns to it. */
    public void start(ISupportFragment toFragment) {
        Fragment top = getTopFragment();
        if (top == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(top.getId(), (Fragment) toFragment)
                .addToBackStack(toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /** Leaves the top fragment, or the activity when no started fragment is left. */
    public void pop() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onBackPressed() {
        Fragment top = getTopFragment();
        if (top instanceof ISupportFragment && ((ISupportFragment) top).onBackPressedSupport()) {
            return;
        }
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            pop();
        } else {
            finish();
        }
    }

    private Fragment getTopFragment() {
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f.isAdded() && !f.isHidden() && f.getId() != 0) {
                return f;
            }
        }
        return null;
    }
}
