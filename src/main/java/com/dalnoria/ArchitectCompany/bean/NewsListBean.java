/*
 * Holds a list of message rows of the nested static NewsListInfo class; because it is static, a
 * row can be created without an outer NewsListBean, and each row keeps its own five text fields.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.util.List;

/**
 * Message list (info_list.php).
 */
public class NewsListBean extends BaseBean {
    private List<NewsListInfo> infoList;

    public List<NewsListInfo> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<NewsListInfo> infoList) {
        this.infoList = infoList;
    }

    /**
     * One message.
     */
    public static class NewsListInfo {
        private String code;
        private String title;
        /**
         * Each row keeps the full body as well as the title, so one list holds every message's
         * content at once.
         */
        private String content;
        private String createdate;
        /**
         * Read state kept as text and not interpreted here, so code showing an unread marker must
         * compare against the exact strings received.
         */
        private String readstatus;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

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

        public String getReadstatus() {
            return readstatus;
        }

        public void setReadstatus(String readstatus) {
            this.readstatus = readstatus;
        }
    }
}
