// Stand-in for the support design library's AppBarLayout (com.android.support:design, which the
// build does not unpack). SmartRefreshLayout 2.x, built against the support library, links to it
// in DesignUtil.checkCoordinatorLayout; the app's layouts hold no support-library app bars, so
// none is ever one of these.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class AppBarLayout extends LinearLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public int getTotalScrollRange() {
        return 0;
    }
}
