/*
 * Upload response holding only the served url.
 */
package com.teltevex.weiapplication.module.comm.dataModel;

/**
 * Result of a file upload: the url the file is served at.
 */
public class UploadMo {
    private String url;

    public String getUrl() {
        return url;
    }
}
