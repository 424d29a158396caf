/*
 * Plain mutable holder with a getter and setter per field and no checks, so any field may be read
 * before it was set.
 */
package com.hd.wallpapers.ai.model;

/**
 * One entry of a feed: a wallpaper (id, names, urls, featured flag, category) or a category (its
 * name and image).
 */
public class Image {
    private String author_name;
    /**
     * Primitive, so an entry whose id was never set reads as 0.
     */
    private int id;
    private String thumb_url;
    private String wallpaper_name;
    private String url;
    /**
     * Boxed, so getIs_featured returns null when the value was never set, and unboxing that null
     * into a boolean throws NullPointerException.
     */
    private Boolean is_featured;
    private String category;
    private String image_url;
    private String cat_name;

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public String getWallpaper_name() {
        return wallpaper_name;
    }

    public void setWallpaper_name(String wallpaper_name) {
        this.wallpaper_name = wallpaper_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Callers that need a boolean should test for null first, or compare with Boolean.TRUE.
     */
    public Boolean getIs_featured() {
        return is_featured;
    }

    public void setIs_featured(Boolean is_featured) {
        this.is_featured = is_featured;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }
}
