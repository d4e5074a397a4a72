// Stand-in for the Fragmentation library (me.yokeyword.fragmentation), which no registry serves:
// only the members the app calls, over plain androidx fragment transactions.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {

    /** Called once, the first time the fragment becomes visible. */
    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    /** @return true when the fragment consumed the back press. */
    boolean onBackPressedSupport();
}
