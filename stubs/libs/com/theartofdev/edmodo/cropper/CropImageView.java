// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper): here only
// the option enums and the result type the app reads (no crop view).
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {
    public enum Guidelines { OFF, ON_TOUCH, ON }

    public enum CropShape { RECTANGLE, OVAL }

    public static class CropResult {
        private final Uri uri;

        public CropResult(Uri uri) {
            this.uri = uri;
        }

        /** The output image file. */
        public Uri getUri() {
            return uri;
        }
    }
}
