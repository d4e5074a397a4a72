// Stand-in for the file picker's BaseActivity (com.mx.filepicker), not served here: the static
// opener the app calls.
package com.mx.filepicker;

import android.app.Activity;
import android.content.Intent;

public class BaseActivity extends Activity {
    /** Opens the picker activity for a result with the given request code. */
    public static void startActivity(Activity from, Class<? extends Activity> picker, int requestCode) {
        from.startActivityForResult(new Intent(from, picker), requestCode);
    }
}
