/*
 * Carries the flat region list plus four separate string lists. Each field is independent: setting
 * locationList does not fill region0 to region3, or the reverse, so code that builds the wheel
 * lists must set them itself. All five are null until set.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.util.List;

/**
 * Regions (location.php); region0..region3 are the client's wheel lists.
 */
public class RegionBean extends BaseBean {
    private List<RegionInfo> locationList;
    /**
     * Plain string lists fit WheelView.setItems, which takes a List<String> and turns a null list
     * into an empty wheel.
     */
    private List<String> region0;
    private List<String> region1;
    private List<String> region2;
    private List<String> region3;

    public List<RegionInfo> getLocationList() {
        return locationList;
    }

    public void setLocationList(List<RegionInfo> locationList) {
        this.locationList = locationList;
    }

    public List<String> getRegion0() {
        return region0;
    }

    public void setRegion0(List<String> region0) {
        this.region0 = region0;
    }

    public List<String> getRegion1() {
        return region1;
    }

    public void setRegion1(List<String> region1) {
        this.region1 = region1;
    }

    public List<String> getRegion2() {
        return region2;
    }

    public void setRegion2(List<String> region2) {
        this.region2 = region2;
    }

    public List<String> getRegion3() {
        return region3;
    }

    public void setRegion3(List<String> region3) {
        this.region3 = region3;
    }
}
