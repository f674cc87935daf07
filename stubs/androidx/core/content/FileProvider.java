// Plain stand-in for AndroidX FileProvider: content URIs for files under the roots of the provider's paths XML, and serves them.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FileProvider extends ContentProvider {

	private static Map<String, File> roots(Context context, String authority) {
		PackageManager pm = context.getPackageManager();
		XmlResourceParser in = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA).loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS");
		Map<String, File> roots = new HashMap<>();
		try {
			for (int t; (t = in.next()) != XmlPullParser.END_DOCUMENT;) {
				// Only files-path and external-files-path give a root in this stub; AndroidX also
				// reads cache-path, external-path, external-cache-path and others.
				File base = t != XmlPullParser.START_TAG ? null : in.getName().equals("files-path") ? context.getFilesDir()
						: in.getName().equals("external-files-path") ? context.getExternalFilesDir(null) : null;
				if (base != null)
					roots.put(in.getAttributeValue(null, "name"), new File(base, in.getAttributeValue(null, "path")));
			}
		} catch (XmlPullParserException | IOException e) {
			throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
		}
		return roots;
	}

	public static Uri getUriForFile(Context context, String authority, File file) throws IOException {
		String path = file.getCanonicalPath(), name = null, rootPath = "";
		for (Map.Entry<String, File> e : roots(context, authority).entrySet()) {
			String r = e.getValue().getCanonicalPath();
			if ((path.equals(r) || path.startsWith(r + "/")) && r.length() > rootPath.length()) {
				name = e.getKey();
				rootPath = r;
			}
		}
		if (name == null)
			throw new IllegalArgumentException("Failed to find configured root that contains " + path);
		// The path is not URI-encoded here, unlike AndroidX, which encodes it.
		return new Uri.Builder().scheme("content").authority(authority).path(name + path.substring(rootPath.length())).build();
	}

	private File file(Uri uri) {
		String path = uri.getPath();
		int i = path.indexOf('/', 1);
		// There is no check that the file stays under its root, unlike AndroidX, which throws
		// SecurityException.
		return new File(roots(getContext(), uri.getAuthority()).get(path.substring(1, i)), path.substring(i + 1));
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		File f = file(uri);
		if (projection == null)
			projection = new String[] { OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE };
		Object[] row = new Object[projection.length];
		// Unknown columns are kept with null values, unlike AndroidX, which drops them.
		for (int i = 0; i < row.length; i++)
			row[i] = projection[i].equals(OpenableColumns.DISPLAY_NAME) ? f.getName() : projection[i].equals(OpenableColumns.SIZE) ? (Object) f.length() : null;
		MatrixCursor c = new MatrixCursor(projection, 1);
		c.addRow(row);
		return c;
	}

	@Override
	public String getType(Uri uri) {
		String name = file(uri).getName();
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
		return type != null ? type : "application/octet-stream";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// AndroidX throws UnsupportedOperationException here instead.
		return null; // it serves files and holds no rows: nothing is inserted
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0; // no rows to update
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return file(uri).delete() ? 1 : 0;
	}
}
