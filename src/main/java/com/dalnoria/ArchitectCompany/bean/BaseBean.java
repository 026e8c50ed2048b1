package com.dalnoria.ArchitectCompany.bean;

import com.dalnoria.ArchitectCompany.base.BaseModel;

/**
 * Reply with status and msg only; parent of every reply bean.
 */
public class BaseBean extends BaseModel {
}
