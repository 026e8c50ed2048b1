/*
 * Plain holder for one shop's image, name, address and description text, with no checks.
 */
package com.dalnoria.ArchitectCompany.bean;

/**
 * One material shop.
 */
public class MaterialInfo {
    /**
     * Stored as text only; this class neither loads nor validates it, so whatever shows the image
     * must cope with null or empty values.
     */
    private String img;
    private String name;
    private String address;
    private String content;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
