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
import org.json.JSONException;
import org.json.JSONObject;

public class StickerContentProvider extends ContentProvider {

	@Override
	public boolean onCreate() {
		return true;
	}

	// the columns a sticker app reads (WhatsApp's contract for third-party sticker providers)
	private static final String[] PACK = { "sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher", "sticker_pack_icon",
			"android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email", "sticker_pack_publisher_website",
			"sticker_pack_privacy_policy_website", "sticker_pack_license_agreement_website", "image_data_version",
			"whatsapp_will_not_cache_stickers", "animated_sticker_pack" };

	/** metadata: every pack; metadata/<id>: that pack; stickers/<id>: its stickers. An unknown id gives no rows. */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		List<String> seg = uri.getPathSegments();
		boolean metadata = seg.get(0).equals("metadata");
		MatrixCursor c = new MatrixCursor(metadata ? PACK : new String[] { "sticker_file_name", "sticker_emoji" });
		try {
			for (Map.Entry<String, ?> e : getContext().getSharedPreferences("stickerpacks", Context.MODE_PRIVATE).getAll().entrySet()) {
				if (seg.size() > 1 && !e.getKey().equals(seg.get(1)))
					continue;
				JSONObject p = new JSONObject((String) e.getValue());
				if (metadata)
					c.addRow(new Object[] { e.getKey(), p.getString("name"), p.getString("publisher"), p.getString("tray"), "", "", "",
							p.getString("website"), "", "", p.getString("version"), p.getBoolean("avoid_cache") ? 1 : 0, p.getBoolean("animated") ? 1 : 0 });
				else
					for (int i = 0; i < p.getJSONArray("stickers").length(); i++)
						c.addRow(new Object[] { p.getJSONArray("stickers").getString(i), "" });
			}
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
