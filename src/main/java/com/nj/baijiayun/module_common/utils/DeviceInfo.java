package com.nj.baijiayun.module_common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.nj.baijiayun.basic.utils.ToastUtils;

/**
 * Device actions the screens share: dial a number, copy a text, take a photo or a video.
 */
public class DeviceInfo {

    /** Opens the dialer with the number filled in. */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Puts the text on the clipboard and says so. */
    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showShortToast("已复制：" + text);
    }

    /** Opens the system picker for one video; the chosen Uri comes back to requestCode. */
    public static void openVideoPicker(android.app.Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the camera to take a photo into a new file under the app's Pictures folder; the result
     * comes back to requestCode and the file is returned so the caller can find the capture.
     */
    public static java.io.File takePhoto(android.app.Activity activity, int requestCode) {
        java.io.File file = FileHelper.createFile(activity, android.os.Environment.DIRECTORY_PICTURES,
                "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = androidx.core.content.FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return file;
    }

    /** Opens the camera to record one video; its Uri comes back to requestCode. */
    public static void recordVideo(android.app.Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE), requestCode);
    }

    /** The maker of the device, e.g. "HUAWEI", "Xiaomi". */
    public static String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    /** The brand the device is sold under, e.g. "HUAWEI". */
    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    public static String getModel() {
        return android.os.Build.MODEL;
    }

    /** Android's version name, e.g. "10". */
    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }
}
