// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity;

/** A player of the fixed list offered on the music-control screen. */
public class MusicDatas {
    private final String musicName;
    private final String musicPackage;

    public MusicDatas(String musicName, String musicPackage) {
        this.musicName = musicName;
        this.musicPackage = musicPackage;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getMusicPackage() {
        return musicPackage;
    }
}
