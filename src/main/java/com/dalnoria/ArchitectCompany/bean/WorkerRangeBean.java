/*
 * Holds seniority options as a list of nested Serializable MasSeniorityList rows, each with one
 * string.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Seniority options (master_range.php).
 */
public class WorkerRangeBean extends BaseBean {
    private List<MasSeniorityList> masSeniorityList;

    public List<MasSeniorityList> getMasSeniorityList() {
        return masSeniorityList;
    }

    public void setMasSeniorityList(List<MasSeniorityList> masSeniorityList) {
        this.masSeniorityList = masSeniorityList;
    }

    /**
     * One seniority option.
     */
    public static class MasSeniorityList implements Serializable {
        /**
         * Kept as text with no parsing; ProfessionInfo also stores seniority as a String, so a
         * chosen value can be copied across as is.
         */
        private String seniority;

        public String getSeniority() {
            return seniority;
        }

        public void setSeniority(String seniority) {
            this.seniority = seniority;
        }
    }
}
