/*
 * Offers the choice between employer and worker, each with a login image and a register image. A
 * click opens the matching screen and records the side in UserUtil.tab: CMP for the two employer
 * screens and MAS for the two worker screens. A private helper can send plain text through the
 * system share action.
 */
package com.dalnoria.ArchitectCompany;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.base.BaseActiviy;
import com.dalnoria.ArchitectCompany.employer.EmployerLoginView;
import com.dalnoria.ArchitectCompany.employer.EmployerRegisterView;
import com.dalnoria.ArchitectCompany.utils.UserUtil;
import com.dalnoria.ArchitectCompany.worker.WorkerLoginView;
import com.dalnoria.ArchitectCompany.worker.WorkerRegisterView;

public class UserTypeView extends BaseActiviy {
    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setStatusBar(NO_STATUSBAR);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_new_usertype;
    }

    @OnClick({R.id.register_img,R.id.login_img,R.id.mas_register_img,R.id.mas_login_img})
    public void myOnClick(View view){
        // For example, a tap on mas_login_img opens WorkerLoginView and sets tab to MAS; an id
        // outside the four cases does nothing.
        switch (view.getId()){
            case R.id.register_img:
                goToActivity(EmployerRegisterView.class);
                UserUtil.tab = UserUtil.CMP;
                break;
            case R.id.login_img:
                goToActivity(EmployerLoginView.class);
                UserUtil.tab = UserUtil.CMP;
                break;
            case R.id.mas_register_img:
                goToActivity(WorkerRegisterView.class);
                UserUtil.tab = UserUtil.MAS;
                break;
            case R.id.mas_login_img:
                goToActivity(WorkerLoginView.class);
                UserUtil.tab = UserUtil.MAS;
                break;

        }

    }
    /**
     * Shares text. 分享文本
     *
     * @param theTitle the title
     * @param theSubject the subject
     * @param theMsg The message to share.
     */
    private void shareText(String theTitle, String theSubject, String theMsg)
    {
        // A null or empty message means nothing is shared and no activity starts.
        if (theMsg == null || "".equals(theMsg))
            return;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        // The subject is optional and is added only when it is non-empty.
        if (theSubject != null && !"".equals(theSubject))
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, theSubject);

        shareIntent.putExtra(Intent.EXTRA_TEXT, theMsg);
        // A non-empty title wraps the intent in the system chooser with that title; otherwise the
        // intent is sent directly.
        if (theTitle != null && !"".equals(theTitle)){
            startActivity(Intent.createChooser(shareIntent, theTitle));
        }else{
            startActivity(shareIntent);
        }
    }
}
