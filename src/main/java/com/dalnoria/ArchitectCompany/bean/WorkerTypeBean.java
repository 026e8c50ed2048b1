/*
 * Holds the trade list, in which each MasTypeLists row carries its grades as SecType rows, plus a
 * list of chosen entries. Rows carry selection state next to the data: checked on a trade and on
 * each grade, and check as the chosen grade's index. Nothing here keeps these in step, so code
 * that ticks a grade must update both.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.util.List;

/**
 * Trades and grades (master_type.php); isSelecterList is client-only.
 */
public class WorkerTypeBean extends BaseBean {
    private List<MasTypeLists> masTypeList;
    private List<GetWorkerRegisterInfo> isSelecterList;

    public List<MasTypeLists> getMasTypeList() {
        return masTypeList;
    }

    public void setMasTypeList(List<MasTypeLists> masTypeList) {
        this.masTypeList = masTypeList;
    }

    public List<GetWorkerRegisterInfo> getIsSelecterList() {
        return isSelecterList;
    }

    /**
     * One trade; checked and check (chosen grade index) are client-only.
     */
    public static class MasTypeLists {
        private String top_type;
        private List<SecType> sec_type;
        private boolean checked;
        /**
         * Starts at -1, meaning no grade is picked; a valid value is an index from 0 to
         * sec_type.size() - 1, so test for -1 before calling sec_type.get(check).
         */
        private int check = -1;

        public String getTop_type() {
            return top_type;
        }

        public void setTop_type(String top_type) {
            this.top_type = top_type;
        }

        public List<SecType> getSec_type() {
            return sec_type;
        }

        public void setSec_type(List<SecType> sec_type) {
            this.sec_type = sec_type;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }
    }

    /**
     * One grade; checked is client-only.
     */
    public static class SecType {
        /**
         * Shares its name with the outer row's sec_type list, but here getSec_type returns a
         * String, not a list.
         */
        private String sec_type;
        private boolean checked;

        public String getSec_type() {
            return sec_type;
        }

        public void setSec_type(String sec_type) {
            this.sec_type = sec_type;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
