/*
 * One trade group: its level_1 name, its icon id and the job lines held in data.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.util.List;

/**
 * One trade with its icon (utils/MajorUrl); data holds its job lines.
 */
public class MajorBean {
    /**
     * imgId is public with a getter but no setter, so code assigns the field directly; it reads 0
     * until then.
     */
    public int imgId;
    private String level_1;
    /**
     * data is null until set, and getData returns the stored list itself.
     */
    private List<MasjorInfo> data;

    public int getImgId() {
        return imgId;
    }

    public String getLevel_1() {
        return level_1;
    }

    public void setLevel_1(String level_1) {
        this.level_1 = level_1;
    }

    public List<MasjorInfo> getData() {
        return data;
    }

    public void setData(List<MasjorInfo> data) {
        this.data = data;
    }
}
