package com.dalnoria.ArchitectCompany.base;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface SampleContract {

}
