/*
 * Fragment counterpart of the MVP activity base. It keeps one presenter and reports loading by
 * borrowing the host activity's progress dialog. Errors are shown as toasts, and the presenter is
 * detached when the fragment is destroyed.
 */
package com.dalnoria.ArchitectCompany.base;

import com.dalnoria.ArchitectCompany.utils.ToastUtils;

/**
 * Fragment with a presenter, created before initData and detached in onDestroy.
 */
public abstract class BaseMVPFragment<P extends BasePresenter> extends BaseFragment implements BaseView {
    protected P presenter;

    protected abstract P createPresenter();

    @Override
    public void setPresenter() {
        // The null check makes a repeated setPresenter call reuse the first presenter instead of
        // building a second one.
        if (presenter == null) {
            presenter = createPresenter();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showLoading() {
        // instanceof is false for a null activity, so a fragment with no host, or with a host of
        // another type, shows nothing and does not throw.
        if (getActivity() instanceof BaseActiviy) {
            ((BaseActiviy) getActivity()).showProgressDailog();
        }
    }

    @Override
    public void hideLoading() {
        // Uses the same host check as showLoading, so show and hide always target the same
        // activity type.
        if (getActivity() instanceof BaseActiviy) {
            ((BaseActiviy) getActivity()).dismissProgressDailog();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onErrorCode(BaseModel model) {
        showError(model.getMsg());
    }
}
