package com.pelbeto.coolwear.utils.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a share intent (share type 1 text, 2 image, any other a file of any kind) for the given
 * files and opens the system chooser with it.
 */
public class ShareBuilder {

    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;

    public String chooserTitle;
    public int shareType = TYPE_IMAGE;
    public List<Uri> shareFiles = new ArrayList<>();
    public Intent intent;

    public ShareBuilder setChooserTitle(String chooserTitle) {
        this.chooserTitle = chooserTitle;
        return this;
    }

    public ShareBuilder setShareType(int shareType) {
        this.shareType = shareType;
        return this;
    }

    public ShareBuilder setShareFiles(List<Uri> shareFiles) {
        this.shareFiles = shareFiles == null ? new ArrayList<>() : new ArrayList<>(shareFiles);
        return this;
    }

    /**
     * One file goes as EXTRA_STREAM of ACTION_SEND, several as ACTION_SEND_MULTIPLE; the readers
     * get read permission on them.
     */
    public ShareBuilder build() {
        if (shareFiles.size() > 1) {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(shareFiles));
        } else {
            intent = new Intent(Intent.ACTION_SEND);
            if (!shareFiles.isEmpty()) {
                intent.putExtra(Intent.EXTRA_STREAM, shareFiles.get(0));
            }
        }
        intent.setType(shareType == TYPE_TEXT ? "text/plain" : shareType == TYPE_IMAGE ? "image/*" : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return this;
    }

    public void share(Activity activity) {
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
