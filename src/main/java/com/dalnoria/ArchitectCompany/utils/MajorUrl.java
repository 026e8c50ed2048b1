/*
 * Builds a fixed list of fifteen trade entries, each pairing an icon resource with a level-1
 * label. getImgID then looks up an icon by label within such a list, with a default icon for
 * labels that are not found.
 */
package com.dalnoria.ArchitectCompany.utils;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.bean.MajorBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 专业对照
 */
public class MajorUrl {
    public static List<MajorBean> getData() {
        // A new list is built on each call, so callers may change it without affecting others.
        List<MajorBean> list = new ArrayList<>();

        MajorBean majorBean1 = new MajorBean();
        // imgId is assigned directly, while the label goes through setLevel_1.
        majorBean1.imgId = R.mipmap.img_cut;
        majorBean1.setLevel_1("清拆");
        MajorBean majorBean2 = new MajorBean();
        majorBean2.imgId = R.mipmap.img_water;
        majorBean2.setLevel_1("水喉");
        MajorBean majorBean3 = new MajorBean();
        majorBean3.imgId = R.mipmap.img_bulb;
        majorBean3.setLevel_1("電燈");
        MajorBean majorBean4 = new MajorBean();
        majorBean4.imgId = R.mipmap.img_plastering;
        majorBean4.setLevel_1("泥水");
        MajorBean majorBean5 = new MajorBean();
        majorBean5.imgId = R.mipmap.img_carpenter;
        majorBean5.setLevel_1("木工");
        MajorBean majorBean6 = new MajorBean();
        majorBean6.imgId = R.mipmap.img_paint;
        majorBean6.setLevel_1("油漆");
        MajorBean majorBean7 = new MajorBean();
        majorBean7.imgId = R.mipmap.img_shed;
        majorBean7.setLevel_1("搭棚");
        MajorBean majorBean8 = new MajorBean();
        majorBean8.imgId = R.mipmap.img_air;
        majorBean8.setLevel_1("冷氣");
        MajorBean majorBean9 = new MajorBean();
        majorBean9.imgId = R.mipmap.img_aktt;
        majorBean9.setLevel_1("天花");
        MajorBean majorBean10 = new MajorBean();
        majorBean10.imgId = R.mipmap.img_burningwelding_;
        majorBean10.setLevel_1("燒焊");
        MajorBean majorBean11 = new MajorBean();
        majorBean11.imgId = R.mipmap.img_window;
        majorBean11.setLevel_1("鋁窗");
        MajorBean majorBean12 = new MajorBean();
        majorBean12.imgId = R.mipmap.img_cart_;
        majorBean12.setLevel_1("雜工");
        MajorBean majorBean13 = new MajorBean();
        majorBean13.imgId = R.mipmap.img_clean;
        majorBean13.setLevel_1("清潔");
        MajorBean majorBean14 = new MajorBean();
        majorBean14.imgId = R.mipmap.img_flash;
        majorBean14.setLevel_1("弱電");
        MajorBean majorBean15 = new MajorBean();
        majorBean15.imgId = R.mipmap.img_glue;
        majorBean15.setLevel_1("打膠");
        // The order of these adds fixes the list order, from majorBean1 to majorBean15.
        list.add(majorBean1);
        list.add(majorBean2);
        list.add(majorBean3);
        list.add(majorBean4);
        list.add(majorBean5);
        list.add(majorBean6);
        list.add(majorBean7);
        list.add(majorBean8);
        list.add(majorBean9);
        list.add(majorBean10);
        list.add(majorBean11);
        list.add(majorBean12);
        list.add(majorBean13);
        list.add(majorBean14);
        list.add(majorBean15);

        return list;
    }

    public static int getImgID(String level_1, List<MajorBean> list) {
        // This default is used when no label matches, including for a null level_1. It is the same
        // icon as the thirteenth entry's.
        int index = R.mipmap.img_clean;
        for (int i = 0; i < list.size(); i++) {
            // The loop does not stop at the first match, so with duplicate labels the last match
            // wins. An entry with a null label throws NullPointerException here.
            if (list.get(i).getLevel_1().equals(level_1)) {
                index = list.get(i).getImgId();
            }
        }
        return index;
    }
}
