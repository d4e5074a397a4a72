// Stand-in for the support library's FragmentActivity (com.android.support:support-fragment 28.0.0,
// which the build does not unpack). SmartRefreshLayout 2.x's classic header only tests its context
// against this class; the app's activities are androidx ones, so none is one of these.
package android.support.v4.app;

import android.app.Activity;

public abstract class FragmentActivity extends Activity {
}
