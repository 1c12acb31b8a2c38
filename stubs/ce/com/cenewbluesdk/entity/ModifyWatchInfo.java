// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity;

import java.io.Serializable;

/**
 * The user's custom watch face: background image, where the time is drawn (time_pos 0 top,
 * 1 middle, 2 bottom; time_x, time_y), what is shown above and below it, its colour, how photo
 * frames switch, and where the bin is saved.
 */
public class ModifyWatchInfo implements Serializable {
    private int color = 0xFFFFFF;
    private int faceType;
    private String filePath;
    private String savePath;
    private int switch_mode;
    private int switch_time;
    private int time_pos;
    private int time_up;
    private int time_down;
    private int time_x;
    private int time_y;
    private boolean change;

    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public int getFaceType() { return faceType; }
    public void setFaceType(int faceType) { this.faceType = faceType; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getSavePath() { return savePath; }
    public void setSavePath(String savePath) { this.savePath = savePath; }
    public int getSwitch_mode() { return switch_mode; }
    public void setSwitch_mode(int v) { switch_mode = v; }
    public int getSwitch_time() { return switch_time; }
    public void setSwitch_time(int v) { switch_time = v; }
    public int getTime_pos() { return time_pos; }
    public void setTime_pos(int time_pos) { this.time_pos = time_pos; }
    public int getTime_up() { return time_up; }
    public void setTime_up(int time_up) { this.time_up = time_up; }
    public int getTime_down() { return time_down; }
    public void setTime_down(int time_down) { this.time_down = time_down; }
    public boolean isChange() { return change; }
    public void setChange(boolean change) { this.change = change; }

    public int getTime_x() { return time_x; }
    public void setTime_x(int v) { time_x = v; }
    public int getTime_y() { return time_y; }
    public void setTime_y(int v) { time_y = v; }
}
