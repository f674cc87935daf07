// Plain stand-in for the sticker pack library's content provider: serves the packs StickerCommander keeps to a sticker app.
package com.stickerbook;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StickerContentProvider extends ContentProvider {

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		List<String> seg = uri.getPathSegments();
		Map<String, ?> packs = getContext().getSharedPreferences("stickerpacks", Context.MODE_PRIVATE).getAll();
		try {
			if (seg.get(0).equals("metadata")) {
				MatrixCursor c = new MatrixCursor(new String[] { "identifier", "name", "publisher", "tray_image_file", "image_data_version", "avoid_cache", "publisher_website", "animated_sticker_pack" });
				for (Map.Entry<String, ?> e : packs.entrySet()) {
					JSONObject p = new JSONObject((String) e.getValue());
					c.addRow(new Object[] { e.getKey(), p.getString("name"), p.getString("publisher"), p.getString("tray"), p.getString("version"),
							p.getBoolean("avoid_cache") ? 1 : 0, p.getString("website"), p.getBoolean("animated") ? 1 : 0 });
				}
				return c;
			}
			MatrixCursor c = new MatrixCursor(new String[] { "sticker_file_name" });
			JSONArray stickers = new JSONObject((String) packs.get(seg.get(1))).getJSONArray("stickers");
			for (int i = 0; i < stickers.length(); i++)
				c.addRow(new Object[] { stickers.getString(i) });
			return c;
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		List<String> seg = uri.getPathSegments();
		return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), "stickers/" + seg.get(1) + "/" + seg.get(2)), ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public String getType(Uri uri) {
		String last = uri.getLastPathSegment();
		return uri.getPathSegments().get(0).equals("stickers_asset") ? (last.endsWith(".png") ? "image/png" : "image/webp")
				: "vnd.android.cursor.dir/vnd." + uri.getAuthority() + "." + uri.getPathSegments().get(0);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null; // read-only for the sticker app: packs change only through StickerCommander
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}
}
