package gdut.bsx.share2;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Uris for files that other apps may be granted.
 */
public class FileUtil {

    /**
     * A content:// Uri for the file from the app's FileProvider, authority "<package>.fileprovider".
     */
    public static Uri getFileUri(Context context, String contentType, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
