/*
 * Declares one public no-argument instance method, getMaterial, which returns nothing.
 */
package com.dalnoria.ArchitectCompany.http;

public class ApiUtils {
    public void getMaterial(){
    }
}
