// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity;

/** One drawing command of a watch-face bin (position, colour and picture run of an element). */
public class ImageCmdBean {
    private int id, pos_dir, pos_x, pos_y, r, g, b, pic_type, pic_num, pic_x_interval,
            line_width, line_size, start_pos, end_pos;

    public void setId(int id) { this.id = id; }
    public void setPos_dir(int v) { pos_dir = v; }
    public void setPos_x(int v) { pos_x = v; }
    public void setPos_y(int v) { pos_y = v; }
    public void setR(int v) { r = v; }
    public void setG(int v) { g = v; }
    public void setB(int v) { b = v; }
    public void setPic_type(int v) { pic_type = v; }
    public void setPic_num(int v) { pic_num = v; }
    public void setPic_x_interval(int v) { pic_x_interval = v; }
    public void setLine_width(int v) { line_width = v; }
    public void setLine_size(int v) { line_size = v; }
    public void setStart_pos(int v) { start_pos = v; }
    public void setEnd_pos(int v) { end_pos = v; }

    @Override
    public String toString() {
        return "ImageCmdBean{id=" + id + ", pos_dir=" + pos_dir + ", pos=" + pos_x + "," + pos_y
                + ", rgb=" + r + "," + g + "," + b + ", pic_type=" + pic_type + ", pic_num=" + pic_num
                + ", pic_x_interval=" + pic_x_interval + ", line=" + line_width + "/" + line_size
                + ", pos " + start_pos + "-" + end_pos + "}";
    }
}
