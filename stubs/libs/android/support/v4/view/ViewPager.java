// Stand-in for the support library's ViewPager (com.android.support:viewpager 28.0.0, which the
// build does not unpack with the other support classes SmartRefreshLayout 2.x is built against).
// SmartRefreshLayout only tests views against this class (SmartUtil.isContentView /
// isScrollableView); the app's pagers are androidx ones, so no view is one of these.
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ViewPager extends ViewGroup {
    public ViewPager(Context context) {
        super(context);
    }
}
