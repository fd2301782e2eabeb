// Stand-in for the stark picture-select SDK's SelectMediaEntity: one picture or video found on the phone, by its path.
package com.stark.picselect.entity;

public class SelectMediaEntity {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
