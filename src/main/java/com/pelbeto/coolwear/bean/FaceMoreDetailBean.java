/*
 * Holds one item of a paged result: binid and faceid identifiers, a file reference with its
 * fileSize, a preview and a title. The item is Serializable while its page wrapper
 * FaceMoreBaseBean is not, so a single item can be serialized on its own. Every field is public
 * and has a plain accessor that stores values without checks.
 */
package com.pelbeto.coolwear.bean;

import java.io.Serializable;

public class FaceMoreDetailBean implements Serializable {
    public String binid;
    public int faceid;
    public String file;
    public int fileSize;
    public String preview;
    public String title;

    public String getBinid() {
        return binid;
    }

    public int getFaceid() {
        return faceid;
    }

    public String getFile() {
        return file;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getPreview() {
        return preview;
    }

    public String getTitle() {
        return title;
    }

    public void setBinid(String binid) {
        this.binid = binid;
    }

    public void setFaceid(int faceid) {
        this.faceid = faceid;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
