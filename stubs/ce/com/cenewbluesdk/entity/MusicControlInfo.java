// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity;

import android.graphics.drawable.Drawable;

/** An installed music player the watch's keys can drive. */
public class MusicControlInfo {
    private final String appName;
    private final String pkgName;
    private final Drawable icon;
    private boolean choice;

    public MusicControlInfo(String appName, String pkgName, Drawable icon, boolean choice) {
        this.appName = appName;
        this.pkgName = pkgName;
        this.icon = icon;
        this.choice = choice;
    }

    public String getAppName() {
        return appName;
    }

    public String getPkgName() {
        return pkgName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
