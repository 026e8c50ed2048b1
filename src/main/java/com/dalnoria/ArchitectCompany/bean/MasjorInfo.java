package com.dalnoria.ArchitectCompany.bean;

/**
 * One grade and head count of a trade.
 */
public class MasjorInfo {
    private int num;
    private String level_2;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getLevel_2() {
        return level_2;
    }

    public void setLevel_2(String level_2) {
        this.level_2 = level_2;
    }
}
