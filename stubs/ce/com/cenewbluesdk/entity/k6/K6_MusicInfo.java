// Stand-in for the watch vendor's BLE SDK (ce.com.cenewbluesdk), written from its callers.
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/** Track information for the watch; the app names the type but sends none. */
public class K6_MusicInfo implements Serializable {
}
