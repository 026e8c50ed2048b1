/*
 * Holds project kinds as a list of nested SpeciesInfo rows, each with a name and a selection flag.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.util.List;

/**
 * Project kinds (species.php).
 */
public class SpeciesBean extends BaseBean {
    private List<SpeciesInfo> speciesList;

    public List<SpeciesInfo> getSpeciesList() {
        return speciesList;
    }

    public void setSpeciesList(List<SpeciesInfo> speciesList) {
        this.speciesList = speciesList;
    }

    /**
     * One project kind; selecter is client-only.
     */
    public static class SpeciesInfo {
        private String name;
        /**
         * Defaults to false; the reading method is getSelecter, not isSelecter, so callers must
         * use that name.
         */
        private boolean selecter;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean getSelecter() {
            return selecter;
        }

        public void setSelecter(boolean selecter) {
            this.selecter = selecter;
        }
    }
}
