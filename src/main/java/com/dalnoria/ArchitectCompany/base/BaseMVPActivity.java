/*
 * Base activity that owns a presenter of type P, built by createPresenter when setPresenter runs.
 * It routes the BaseView callbacks to the activity's own progress dialog and to toasts. When the
 * activity is destroyed it detaches the presenter, which clears its pending requests and drops the
 * view.
 */
package com.dalnoria.ArchitectCompany.base;

import com.dalnoria.ArchitectCompany.utils.ToastUtils;

/**
 * Activity with a presenter, created before initData and detached in onDestroy.
 */
public abstract class BaseMVPActivity<P extends BasePresenter> extends BaseActiviy implements BaseView {
    protected P presenter;

    protected abstract P createPresenter();

    @Override
    public void setPresenter() {
        presenter = createPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only setPresenter assigns presenter, so it is still null if that call never happened,
        // and the check avoids a crash here.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showLoading() {
        showProgressDailog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDailog();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onErrorCode(BaseModel model) {
        // A server error reply reaches the user only as its msg text, through the same toast as
        // other errors.
        showError(model.getMsg());
    }
}
