/*
 * Holds the unread count as a String, so it must be parsed before any arithmetic or a comparison
 * with zero.
 */
package com.dalnoria.ArchitectCompany.bean;

/**
 * Unread count (info_status.php).
 */
public class NewsStatusBean extends BaseBean {
    private String sum_num;

    public String getSum_num() {
        return sum_num;
    }

    public void setSum_num(String sum_num) {
        this.sum_num = sum_num;
    }
}
