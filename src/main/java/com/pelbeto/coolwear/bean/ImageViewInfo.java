package com.pelbeto.coolwear.bean;

import java.io.Serializable;

/**
 * One picture of the photo list: its path or address, and for a video the address of the video
 * (null for a still picture).
 */
public class ImageViewInfo implements Serializable {

    public String url;
    public String videoUrl;

    public ImageViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
