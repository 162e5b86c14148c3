package h.n.q;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Where the upgrade's APK is saved, and handing the saved APK to the system's installer. */
public final class ApkUtils {
    /** The older cache folder of downloaded APKs, under the cache dir; emptied when a download starts. */
    public static final String APK_CACHE_DIR = "/apk";

    private ApkUtils() {
    }

    public static String getSavePath(Context context, String apkName) {
        File dir = context.getExternalFilesDir(null);
        return new File(dir != null ? dir : context.getFilesDir(), apkName).getPath();
    }

    public static void deleteFile(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child.getPath());
            }
        }
        file.delete();
    }

    /** Opens the installer for the APK, shared through the app's VersionFileProvider ("package.versionProvider"). */
    public static void install(Context context, String path, String packageName) {
        Uri uri = FileProvider.getUriForFile(context, packageName + ".versionProvider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
