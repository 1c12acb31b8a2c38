// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

import ce.com.cenewbluesdk.uitl.ByteUtil;

/**
 * The wearer: user id s32, gender u8 (0 male, 1 female), age u8, height u8 (cm), weight u8 (kg),
 * step length u8 (cm; 0 lets the watch derive it from the height).
 */
public class K6_SendUserInfo implements Serializable {
    private final int userId, gender, age, height, weight, stepLength;

    public K6_SendUserInfo(int userId, int gender, int age, int height, int weight, int stepLength) {
        this.userId = userId;
        this.gender = gender;
        this.age = age;
        this.height = height;
        this.weight = weight;
        this.stepLength = stepLength;
    }

    public K6_SendUserInfo(byte[] d) {
        this(ByteUtil.byte4ToInt(d), d[4] & 0xFF, d[5] & 0xFF, d[6] & 0xFF, d[7] & 0xFF, d[8] & 0xFF);
    }

    public byte[] getBytes() {
        return ByteUtil.le(9).putInt(userId).put((byte) gender).put((byte) age).put((byte) height)
                .put((byte) weight).put((byte) stepLength).array();
    }

    public int getUserId() { return userId; }
    public int getGender() { return gender; }
    public int getAge() { return age; }
    public int getHeight() { return height; }
    public int getWeight() { return weight; }
}
