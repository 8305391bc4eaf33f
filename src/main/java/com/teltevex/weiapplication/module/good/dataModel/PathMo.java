/*
 * Mutable media entry of the publish form, constructed with both values. Its setters let path and
 * compress be replaced as the entry is processed.
 */
package com.teltevex.weiapplication.module.good.dataModel;

/**
 * An image or video of the publish form: a local file path or an uploaded url, and whether it
 * is ready to send as it is (compressed, or already on the server).
 */
public class PathMo {
    private String path;
    private boolean compress;

    public PathMo(String path, boolean compress) {
        this.path = path;
        this.compress = compress;
    }

    public String getPath() {
        return path;
    }

    public boolean isCompress() {
        return compress;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setCompress(boolean compress) {
        this.compress = compress;
    }
}
