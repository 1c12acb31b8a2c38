// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/** The watch's motion during a game: throw speed, X and Y distance (signed 16-bit each). */
public class k6_DATA_TYPE_MOTION_DATA implements Serializable {
    private int speed_Throw, x_Move_Distance, y_Move_Distance;

    public int getSpeed_Throw() { return speed_Throw; }
    public void setSpeed_Throw(int v) { speed_Throw = v; }
    public int getX_Move_Distance() { return x_Move_Distance; }
    public void setX_Move_Distance(int v) { x_Move_Distance = v; }
    public int getY_Move_Distance() { return y_Move_Distance; }
    public void setY_Move_Distance(int v) { y_Move_Distance = v; }
}
