package com.hd.wallpapers.ai.helper;

/**
 * One entry of the more-apps feed: the URI that a tap opens, and the image shown.
 */
public class PojoMore {
    /**
     * Both fields start null and the setters take any value unchecked, so readers must handle
     * null.
     */
    private String name;
    private String image_url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
