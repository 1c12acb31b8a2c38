// Stand-in for the Tenmeter game SDK's game entry (com.tenmeter.smlibrary.entity.SMGameInfo), a proprietary SDK with no registry.
package com.tenmeter.smlibrary.entity;

/** A motion-sensing game as the game list gives it (filled from its JSON fields gname and background). */
public class SMGameInfo {

    private String gname;
    private String background;

    /** The game's name. */
    public String getGname() {
        return gname;
    }

    /** The address of the game's cover picture. */
    public String getBackground() {
        return background;
    }
}
