// Plain stand-in for the sticker pack library: keeps packs (SharedPreferences "stickerpacks") and copies their files under files/stickers/<id>.
package ferdari.stickerComm;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import anywheresoftware.b4a.BA;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import org.json.JSONArray;
import org.json.JSONObject;

public class StickerCommander {

	private static SharedPreferences prefs(BA ba) {
		return ba.context.getSharedPreferences("stickerpacks", Context.MODE_PRIVATE);
	}

	private static File dir(BA ba, String packId) {
		return new File(ba.context.getFilesDir(), "stickers/" + packId);
	}

	private static String copy(BA ba, Uri uri, String packId) throws Exception {
		File dir = dir(ba, packId);
		dir.mkdirs();
		String name = uri.getLastPathSegment();
		try (InputStream in = ba.context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(new File(dir, name))) {
			in.transferTo(out);
		}
		return name;
	}

	public boolean StickerPackExists(BA ba, String packId) {
		return prefs(ba).contains(packId);
	}

	public void DeletePack(BA ba, String packId) {
		File[] files = dir(ba, packId).listFiles();
		if (files != null)
			for (File f : files)
				f.delete();
		dir(ba, packId).delete();
		prefs(ba).edit().remove(packId).apply();
	}

	public void CreatePack(BA ba, String name, String publisher, Uri trayImage, String packId, Boolean animated, String imageDataVersion, String publisherWebsite, boolean avoidCache) throws Exception {
		JSONObject pack = new JSONObject().put("name", name).put("publisher", publisher).put("tray", copy(ba, trayImage, packId)).put("animated", animated)
				.put("version", imageDataVersion).put("website", publisherWebsite).put("avoid_cache", avoidCache).put("stickers", new JSONArray());
		prefs(ba).edit().putString(packId, pack.toString()).apply();
	}

	public void AddStickerToPack(BA ba, Uri sticker, String packId) throws Exception {
		JSONObject pack = new JSONObject(prefs(ba).getString(packId, null));
		pack.getJSONArray("stickers").put(copy(ba, sticker, packId));
		prefs(ba).edit().putString(packId, pack.toString()).apply();
	}
}
