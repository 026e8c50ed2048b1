/*
 * Four public string constants used as shared keys. Being compile-time constants, they are inlined
 * into callers.
 */
package com.dalnoria.ArchitectCompany.utils;

/**
 * 公共关键词
 */
public class KeyWordUtils {

    public static final String ANN_COMP = "company_ann";
    public static final String ANN_MAS = "master_ann";

    public static final String ANN_COMPRECRUIT = "recruitment_record";
    public static final String ANN_MASWORK = "work_record";

}
