// Stand-in for PictureSelector's entry point (com.luck.picture.libs.basic.PictureSelector); the served io.github.lucksiege:pictureselector uses another package.
package com.luck.picture.libs.basic;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.libs.entity.LocalMedias;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Picks pictures through the system picker; see PictureSelectionSystemModel. */
public final class PictureSelector {

    private static Context appContext;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionSystemModel openSystemGallery(int selectMimeType) {
        return new PictureSelectionSystemModel(activity, selectMimeType);
    }

    /**
     * The pictures of the system picker's answer, each copied into the app's cache so that it can
     * be read by path.
     */
    public static ArrayList<LocalMedias> obtainSelectorList(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        File folder = new File(appContext.getCacheDir(), "picture_selector");
        folder.mkdirs();
        ArrayList<LocalMedias> medias = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            File copy = new File(folder, System.currentTimeMillis() + "_" + i);
            try (InputStream in = appContext.getContentResolver().openInputStream(uris.get(i));
                 OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                throw new IllegalStateException("can't read " + uris.get(i), e);
            }
            // Each entry's cut path is set to the cache copy even though no crop ran; in
            // PictureSelector the cut path is filled only for media that were cropped.
            medias.add(new LocalMedias(copy.getPath()));
        }
        return medias;
    }
}
