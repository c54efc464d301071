/*
 * Holds one gameshow entry behind read-only getters; nothing in this class assigns the fields, and
 * the thumbnail address is built from url.
 */
package com.prineria.gameshowvietnam.Model;

public class GameshowData {
    private int id;
    private String title;
    private String thumbnail;
    private String update;
    private String url;
    private  int seen;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        // Ignores the thumbnail field and places url into the YouTube image address format, so url
        // must hold a bare video id rather than a full link.
        return String.format("http://img.youtube.com/vi/%s/0.jpg",url);
    }

    public String getUrl() {
        return url;
    }

    public int getSeen() {
        return seen;
    }
}
