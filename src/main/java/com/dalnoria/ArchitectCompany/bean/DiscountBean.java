/*
 * Reply bean carrying the discount cards as a list. The nested DiscountList is one card with code,
 * img and title strings.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.util.List;

/**
 * VIP discounts (discount.php).
 */
public class DiscountBean extends BaseBean {
    /**
     * Unlike most keys in these beans, this one is camel-case.
     */
    private List<DiscountList> discountList;

    public List<DiscountList> getDiscountList() {
        return discountList;
    }

    public void setDiscountList(List<DiscountList> discountList) {
        this.discountList = discountList;
    }

    /**
     * One discount card.
     */
    public static class DiscountList {
        /**
         * DiscountList is a plain static class and is not Serializable, unlike the row types in
         * the company beans.
         */
        private String code;
        /**
         * img is stored as received; nothing is loaded or checked here.
         */
        private String img;
        private String title;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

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
    }
}
