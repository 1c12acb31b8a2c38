// Stand-in for XXPermissions' OnPermission callback (com.hjq:xxpermissions, old API), not served by any registry.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** granted: the permissions held after the request; all: whether that is every one asked for. */
    void hasPermission(List<String> granted, boolean all);

    /** denied: the permissions still missing; quick: at least one of them is denied for good. */
    void noPermission(List<String> denied, boolean quick);
}
