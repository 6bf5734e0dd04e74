/*
 * Plain holder: title and thumbnail are set once in the constructor and are only read afterwards,
 * and null values pass through unchecked.
 */
package ru.vallelio.shotar;

/**
 * One grid item of Hair1: its title and the address of its cover picture.
 */
public class AlbumI {

    private String title;
    private String thumbnail;

    public AlbumI(String title, String thumbnail) {
        this.title = title;
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
