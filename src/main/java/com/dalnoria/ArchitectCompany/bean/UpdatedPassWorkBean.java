package com.dalnoria.ArchitectCompany.bean;

/**
 * Reply of renewpass.
 */
public class UpdatedPassWorkBean extends BaseBean {
}
