/*
 * Reply bean for one discount, adding img, title, address, phone and content strings to the
 * inherited status and msg.
 */
package com.dalnoria.ArchitectCompany.bean;

/**
 * One discount (discount_detail.php).
 */
public class DiscountDetailBean extends BaseBean {
    /**
     * img and title use the same names as the fields of the list card in DiscountBean.
     */
    private String img;
    private String title;
    private String address;
    private String phone;
    /**
     * content is kept as raw text; no formatting or escaping happens here.
     */
    private String content;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
