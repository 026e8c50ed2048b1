/*
 * Fragment base that supplies an empty setPresenter for subclasses.
 */
package com.dalnoria.ArchitectCompany.base;

import com.youth.xframe.base.XFragment;

public abstract class BaseFragment extends XFragment {

    @Override
    public void setPresenter() {

    }
}
