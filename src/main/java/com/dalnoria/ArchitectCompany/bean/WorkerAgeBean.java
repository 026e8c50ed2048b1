/*
 * Carries a list of age options, each a MasAgeList wrapping one age string; the list stays null
 * until it is set.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Age options (master_age.php).
 */
public class WorkerAgeBean extends BaseBean {
    private List<MasAgeList> masAgelist;

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show in this bean.
     */
    public List<MasAgeList> getMasAgelist() {
        return masAgelist;
    }

    public void setMasAgelist(List<MasAgeList> masAgelist) {
        this.masAgelist = masAgelist;
    }

    /**
     * One age option.
     */
    public static class MasAgeList implements Serializable {
        private String age;

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }
    }
}
