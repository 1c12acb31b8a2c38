// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/** Watch-face and notification settings; the app names the type but sets nothing in it. */
public class K6_Send_Watch_Face_And_Notification_Set implements Serializable {
}
