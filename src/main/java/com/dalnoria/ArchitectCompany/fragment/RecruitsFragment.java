/*
 * Gathers a recruiting request: a species from a grid loaded by the presenter, a region, one of
 * three fixed durations, and a start and an end date. The region list is fetched once, kept in
 * regionBean and handed to RecruitsListView, and the chosen region comes back as a string result.
 * Both date fields share one DatePickerFragment callback, and isEnd decides which text it fills.
 * onNext packs the five values into an AddProjectBean for EmpWorkerMajorView, once none of them is
 * still at its placeholder.
 */
package com.dalnoria.ArchitectCompany.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.MainActivity;
import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.UserTypeView;
import com.dalnoria.ArchitectCompany.adapter.SpeciesAdapter;
import com.dalnoria.ArchitectCompany.base.BaseMVPFragment;
import com.dalnoria.ArchitectCompany.bean.AddProjectBean;
import com.dalnoria.ArchitectCompany.bean.RegionBean;
import com.dalnoria.ArchitectCompany.bean.SpeciesBean;
import com.dalnoria.ArchitectCompany.imp.RecruitsImp;
import com.dalnoria.ArchitectCompany.lsyout.DatePickerFragment;
import com.dalnoria.ArchitectCompany.lsyout.RecruitsListView;
import com.dalnoria.ArchitectCompany.presenter.RecruitsPresenter;
import com.dalnoria.ArchitectCompany.ui.emp.EmpWorkerMajorView;
import com.dalnoria.ArchitectCompany.utils.ToastUtils;

import java.util.List;

/**
 * 招工
 */
public class RecruitsFragment extends BaseMVPFragment<RecruitsPresenter> implements RecruitsImp, DatePickerFragment.DataCallBack {
    @BindViews(value = {R.id.date_left_text,R.id.date_centre_text,R.id.date_right_text})
    List<TextView> dateList;
    @BindView(R.id.species_recycler)
    RecyclerView speciesRecycler;
    @BindView(R.id.time_start_text)
    TextView tvStart;
    @BindView(R.id.time_end_text)
    TextView tvEnd;
    @BindView(R.id.region_text)
    TextView tvRegion;
    /**
     * Request code for RecruitsListView; onActivityResult checks only this code and the presence
     * of result data.
     */
    public int requestCodeRecruits = 1001;
    private SpeciesAdapter adapter;
    /**
     * Duration label chosen from dates; null until one of the three duration views is tapped.
     */
    private String date;
    /**
     * Set just before a date dialog opens and read in getData to choose the target text.
     */
    private Boolean isEnd = false;
    /**
     * Region data cached after the first fetch, so later taps open the list without asking the
     * presenter again.
     */
    private RegionBean regionBean;
    /**
     * Index 0, 1 and 2 match the left, centre and right duration views in dateList and
     * onChilkDate.
     */
    private String[] dates ={"10天以内","20天以内","30天以内"};
    @Override
    public void initData(Bundle b) {
        ButterKnife.bind(this,mViewRoot);
        setTitleCenter(getString(R.string.seekWorker));
    }

    @Override
    public void initView() {
        // The species grid is empty until onShowViewSpecies runs, and until then adapter stays
        // null.
        presenter.getSpecies();
    }


    @OnClick(R.id.region_text)
    public void onRegion(View v){
        // The first tap only asks for data; the list screen opens from onShowView once it arrives.
        if(regionBean == null){
            presenter.getLocationData();
        }else {
            Bundle b = new Bundle();
            b.putSerializable("DATA", regionBean);
            goToActivityResult(RecruitsListView.class, "bundle",b, requestCodeRecruits);
        }
    }

    @Override
    protected RecruitsPresenter createPresenter() {
        return new RecruitsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmenr_recruits;
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public void onShowViewSpecies(SpeciesBean speciesBean) {
        adapter = new SpeciesAdapter(getContext(),speciesBean);
        // The span count equals the number of species, so all of them are laid out in one row.
        speciesRecycler.setLayoutManager(new GridLayoutManager(getActivity(),speciesBean.getSpeciesList().size()));
        speciesRecycler.setAdapter(adapter);
    }

    @Override
    public void onShowView(RegionBean region) {
        // Caching before opening the list means a later tap takes the else branch in onRegion.
        regionBean = region;
        Bundle b = new Bundle();
        b.putSerializable("DATA", regionBean);
        goToActivityResult(RecruitsListView.class, "bundle",b, requestCodeRecruits);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onTokenError() {
        ToastUtils.show(getString(R.string.id_errTips));
        goToActivity(UserTypeView.class);
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
    }

    @OnClick({R.id.date_left_text,R.id.date_centre_text, R.id.date_right_text})
    public void onChilkDate(View v){
        switch (v.getId()){
            case R.id.date_left_text:
                date = dates[0];
                updateTvDate(0);
                break;
            case R.id.date_centre_text:
                date = dates[1];
                updateTvDate(1);
                break;
            case R.id.date_right_text:
                date = dates[2];
                updateTvDate(2);
                break;
        }
    }

    @OnClick({R.id.time_start_text, R.id.time_end_text})
    public void onTime(View v){
        switch (v.getId()){
            case R.id.time_start_text:
                // Both branches open a new dialog with this fragment as callback; only isEnd
                // differs.
                isEnd = false;
                DatePickerFragment dialog = new DatePickerFragment();
                dialog.setCallBack(this);
                dialog.show(getFragmentManager(), tag);
                break;
            case R.id.time_end_text:
                isEnd = true;
                DatePickerFragment dialog1 = new DatePickerFragment();
                dialog1.setCallBack(this);
                dialog1.show(getFragmentManager(), tag);
                break;
        }
    }

    private void updateTvDate(int index) {
        // All three are cleared before one is selected, so only one duration view shows as
        // selected.
        for (int i = 0; i < dateList.size(); i++) {
            dateList.get(i).setSelected(false);
        }
        dateList.get(index).setSelected(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any reply carrying data sets the region text from its
        // "DATA" string.
        if(requestCode == requestCodeRecruits && data != null){
            tvRegion.setText(data.getStringExtra("DATA"));
        }
    }

    /**
     * Read in onTime only after the fragment is built, when this field has already been set.
     */
    private final String tag = "date_picker";
    @Override
    public void getData(String text) {
        // Both dialogs call back here; the flag set last in onTime decides the text, so starting
        // then ending writes tvStart, then tvEnd.
        if(isEnd){
            tvEnd.setText(text);
        }else {
            tvStart.setText(text);
        }
    }

    @OnClick(R.id.next_btn)
    public void onNext(View v){
        // No species is chosen while the species list has not arrived (no adapter yet) or the
        // adapter returns null because none is selected.
        String species = adapter == null ? null : adapter.getSpecies();
        String region = tvRegion.getText().toString();
        String str_start = tvStart.getText().toString();
        String str_end = tvEnd.getText().toString();
        // Region and dates count as unset while their texts still equal the placeholder strings;
        // for example, a chosen region with no start date picked still shows the toast.
        if(date == null || species == null ||
                region.equals(getString(R.string.seekWorker_selectArea)) ||
                str_start.equals(getString(R.string.seekWorker_editStartDate)) ||
                str_end.equals(getString(R.string.seekWorker_editEndDate))){
            ToastUtils.show(getString(R.string.seekWorker_editDataTips));
            }else {
            // Values go as entered: the region name, the species, the duration label and the two
            // date texts, with no check that the start comes before the end.
            AddProjectBean bean = new AddProjectBean();
            bean.setDistrict(region);
            bean.setSpecie(species);
            bean.setDuration(date);
            bean.setStartday(str_start);
            bean.setEndday(str_end);
            Bundle b = new Bundle();
            b.putSerializable("DATA",bean);
            goToActivity(EmpWorkerMajorView.class,"bundle",b);
            }
    }
}
