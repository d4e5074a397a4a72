// Stand-in for the support design library's CoordinatorLayout (com.android.support:design, which
// the build does not unpack). SmartRefreshLayout 2.x only tests views against it; the app's
// layouts use androidx's, so no view is one of these.
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
