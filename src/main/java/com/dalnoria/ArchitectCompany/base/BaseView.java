/*
 * Callbacks a screen implements to show loading, errors and error-code results.
 */
package com.dalnoria.ArchitectCompany.base;

/**
 * 显示加载 隐藏加载
 * 显示加载错误 的封装
 */

public interface BaseView {
    void showLoading();
    void hideLoading();
    void showError(String msg);
    void onErrorCode(BaseModel model);

}
