/*
 * Lists an employer's projects ten per page, with pull-to-refresh, load-more and an empty-state
 * view. Each row can be finished, cancelled or opened for its records. getNewsView restarts from
 * page 0 and runs on every onResume, every pull and every EventBus BeanEvent with status 1001.
 * Replies come back through onShowView, onError or onTokenError, which share page, isNew,
 * loadStateEnd and isUpdate. A row button stores its position in dex before a confirm dialog sends
 * the status change, and onUpdateStatus later patches the row at that same dex.
 */
package com.dalnoria.ArchitectCompany.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.UserTypeView;
import com.dalnoria.ArchitectCompany.adapter.EmployerProudoctAdaper;
import com.dalnoria.ArchitectCompany.base.BaseMVPFragment;
import com.dalnoria.ArchitectCompany.base.BaseSLRAdapter;
import com.dalnoria.ArchitectCompany.base.EndlessRecyclerOnScrollListener;
import com.dalnoria.ArchitectCompany.bean.BeanEvent;
import com.dalnoria.ArchitectCompany.bean.CompProjectListBean;
import com.dalnoria.ArchitectCompany.bean.CompProjectListInfo;
import com.dalnoria.ArchitectCompany.imp.EmployerProJectImp;
import com.dalnoria.ArchitectCompany.presenter.EmployerProJectPresenter;
import com.dalnoria.ArchitectCompany.ui.emp.EmpProuductRecordView;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EmployerProuductFragment extends BaseMVPFragment<EmployerProJectPresenter> implements EmployerProJectImp {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Shown in place of the list when the first page comes back empty.
     */
    @BindView(R.id.on_data_text)
    TextView noDataView;

    private EmployerProudoctAdaper adaper;
    private BaseSLRAdapter slrAdapter;
    private List<CompProjectListInfo> data;

    private int page = 0;
    private Boolean loadStateEnd = false;
    private Boolean isNew = true;

    private Boolean isUpdate = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this, mViewRoot);
        // Registered here and unregistered in onDestroy, so events receives BeanEvents only
        // between the two.
        EventBus.getDefault().register(this);
        setTitleCenter(getString(R.string.projectData_title));
        data = new ArrayList<>();
        adaper = new EmployerProudoctAdaper(getActivity(), data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        slrAdapter = new BaseSLRAdapter(adaper);
        recyclerView.setAdapter(slrAdapter);

        adaper.setOnItemChildViewClickListener(listener);
    }



    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume, including the first display. initView therefore
        // sends no request of its own.
        getNewsView();
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNewsView();
            }
        });

        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                if (loadStateEnd) {
                    return;
                }
                if (isNew) {
                    return;
                }
                slrAdapter.setLoadState(slrAdapter.LOADING);
                page++;
                // Here the size 10 is passed before page, the same order getNewsView uses.
                presenter.getData(10, page, false);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_employer_prouduct;
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    protected EmployerProJectPresenter createPresenter() {
        return new EmployerProJectPresenter(this);
    }

    @Override
    public void onShowView(CompProjectListBean data) {
        // An empty first page hides the list and returns early. isNew stays true, so load-more
        // stays blocked until a later reply arrives.
        if (data.getProjectlist().size() == 0 && isNew) {
            refreshLayout.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            return;
        } else {
            // Any non-empty page, or any later page, shows the list again.
            refreshLayout.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }
        if (isNew) {
            this.data.clear();
            adaper.clearData();
            refreshLayout.setRefreshing(false);
        }
        // Example: 10 rows leave load-more open, while 6 rows mark the end and show the end
        // footer.
        if (data.getProjectlist().size() < 10) {
            loadStateEnd = true;
            slrAdapter.setLoadState(slrAdapter.LOADING_END);
        } else {
            slrAdapter.setLoadState(slrAdapter.LOADING_COMPLETE);
        }
        this.data.addAll(data.getProjectlist());
        adaper.addData(data.getProjectlist(), false);
        slrAdapter.notifyDataSetChanged();
        isNew = false;

        // Every getNewsView sets isUpdate, so this toast follows each reload, including those from
        // onResume and from events.
        if (isUpdate) {
            isUpdate = false;
            ToastUtils.show(getString(R.string.update_data));
        }
    }

    @Override
    public void onError(String text) {
        ToastUtils.show(text);
        refreshLayout.setRefreshing(false);
        // The shown rows stay and paging goes on after them: data holds whole pages of 10 and,
        // last, a shorter one that ends the list. page is set back to the last whole page shown, so
        // a failed later page is asked for again (a failed status change leaves it as it is).
        if (isNew) {
            isNew = false;
            isUpdate = false;
            loadStateEnd = data.size() % 10 != 0;
        }
        // Example: with 20 rows shown, page becomes 1, so the next scroll asks for page 2 again.
        // With 0 rows, page becomes -1, and the next load-more asks for page 0.
        page = data.size() / 10 - 1;
        slrAdapter.setLoadState(loadStateEnd ? slrAdapter.LOADING_END : slrAdapter.LOADING_COMPLETE);
        slrAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTokenError() {
        ToastUtils.show(getString(R.string.id_errTips));
        goToActivity(UserTypeView.class);
        if (MainActivity.instance != null)
            MainActivity.instance.finish();
    }


    @Override
    public void onUpdateStatus(Boolean status) {
        if (status) {
            data.get(dex).setStatus(getString(R.string.projectData_cancel));
        } else {
            data.get(dex).setStatus(getString(R.string.projectData_finish));
        }
        adaper.updateItemDataSW(dex, data);
        slrAdapter.notifyItemChanged(dex);
    }

    @Subscribe
    public void events(BeanEvent event) {
        // Only status 1001 triggers a reload; other statuses are ignored.
        switch (event.getStatus()) {
            case 1001:
                getNewsView();
                break;
        }
    }

    private void getNewsView() {
        // isUpdate is set here, so the reply to every reload, not only a pull, shows the update
        // toast.
        isUpdate = true;
        page = 0;
        isNew = true;
        loadStateEnd = false;
        presenter.getData( 10, page, false);
    }

    /**
     * Values sent to updateStatus by showDialog: finishStatus after the left button, cancelStatus
     * after the centre one.
     */
    private String cancelStatus = "cancelled";
    private String finishStatus = "completed";

    /**
     * Row position shared by the click listener, the confirm dialog and onUpdateStatus. It points
     * at the right row only while data is unchanged.
     */
    private int dex;

    RecyclerItem.OnItemChildViewClickListener listener = new RecyclerItem.OnItemChildViewClickListener() {
        @Override
        public void onItemChildViewClick(View view, int position) {
            // Buttons are told apart by view ID, and taps on other child views do nothing.
            switch (view.getId()) {
                case R.id.left_btn:
                    dex = position;
                    showDialog(true);
                    break;
                case R.id.centre_btn:
                    dex = position;
                    showDialog(false);
                    break;
                case R.id.right_btn:
                    dex = position;
                    Bundle bundle = new Bundle();
                    // The record screen gets the project ID under "DATA", inside a bundle passed
                    // as "bundle".
                    bundle.putString("DATA", data.get(position).getProjectid());
                    goToActivity(EmpProuductRecordView.class, "bundle", bundle);
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // clearCaches empties EventBus's global caches, not only the entries for this subscriber.
        EventBus.clearCaches();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * push true asks to finish and false asks to cancel. The request is sent only when the user
     * confirms, and the row is patched later in onUpdateStatus.
     */
    public void showDialog(final Boolean push) {
        String message;
        if (push) {
            message = getString(R.string.projectData_finishTips);
        } else {
            message = getString(R.string.projectData_cancelTips);
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage(message)
                .setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // dex is read when the confirm button is pressed, not when the dialog was
                        // opened.
                        if (push) {
                            presenter.updateStatus(data.get(dex).getProjectid(), finishStatus);
                        } else {
                            presenter.updateStatus(data.get(dex).getProjectid(), cancelStatus);
                        }
                    }
                })
                .setNegativeButton(getString(R.string.cancel), null).show();
    }

}
