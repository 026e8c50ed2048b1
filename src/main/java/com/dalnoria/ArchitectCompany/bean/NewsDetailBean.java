/*
 * Holds one message's title, body and creation date, all as strings with plain accessors.
 */
package com.dalnoria.ArchitectCompany.bean;

/**
 * One message (info_detail.php).
 */
public class NewsDetailBean extends BaseBean {
    private String title;
    private String content;
    /**
     * Kept as text with no date type or format, so it is shown as received and any date arithmetic
     * must parse it first.
     */
    private String createdate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }
}
