// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity;

/** One picture entry of a watch-face bin: id, type, count, size, colour depth and data offset. */
public class ImageInfoBean {
    private int id, pic_type, pic_num, width, height, depth, offset;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public void setPic_type(int v) { pic_type = v; }
    public void setPic_num(int v) { pic_num = v; }
    public int getWidth() { return width; }
    public void setWidth(int v) { width = v; }
    public int getHeight() { return height; }
    public void setHeight(int v) { height = v; }
    /** 0 RGB565, 1 RGB888. */
    public int getDepth() { return depth; }
    public void setDepth(int v) { depth = v; }
    public int getOffset() { return offset; }
    public void setOffset(int v) { offset = v; }

    @Override
    public String toString() {
        return "ImageInfoBean{id=" + id + ", pic_type=" + pic_type + ", pic_num=" + pic_num + ", size="
                + width + "x" + height + ", depth=" + depth + ", offset=" + offset + "}";
    }
}
