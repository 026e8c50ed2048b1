/*
 * Wraps the list of material shops in the single field shopList, which stays null until
 * setShopList stores the given list.
 */
package com.dalnoria.ArchitectCompany.bean;

import java.util.List;

/**
 * Material shops (material.php).
 */
public class MaterialBean extends BaseBean {
    private List<MaterialInfo> shopList;

    public List<MaterialInfo> getShopList() {
        return shopList;
    }

    public void setShopList(List<MaterialInfo> shopList) {
        this.shopList = shopList;
    }
}
