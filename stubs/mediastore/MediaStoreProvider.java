// Stand-in for Android's MediaStore provider (authority "media"), which Robolectric lacks: answers a
// Files query from the files really on the device's storage folder, keeping those whose MIME type
// is one of the selection's arguments, with the _data column. Tests and the start register it, as
// the phone would have it; the app's manifest does not.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Files.FileColumns.DATA});
        addFiles(Environment.getExternalStorageDirectory(), selectionArgs == null ? null : Arrays.asList(selectionArgs), cursor);
        return cursor;
    }

    private void addFiles(File dir, List<String> mimeTypes, MatrixCursor cursor) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                addFiles(file, mimeTypes, cursor);
                continue;
            }
            String extension = file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase();
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeTypes == null || mimeTypes.contains(mimeType)) {
                cursor.addRow(new Object[]{file.getPath()});
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
