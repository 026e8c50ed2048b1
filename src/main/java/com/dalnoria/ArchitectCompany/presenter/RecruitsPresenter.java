/*
 * Loads the job species list and the region list for the recruitment screen, and neither request
 * needs a signed-in user. Each request sends its key, the time and a SHA-1 sign of key+time+key,
 * and the region call also sends a role id. Region replies are sorted into per-level name lists
 * before they reach the view, while species replies pass straight through. Status handling matches
 * the other presenters, but non-success messages go to showError.
 */
package com.dalnoria.ArchitectCompany.presenter;

import com.dalnoria.ArchitectCompany.base.BaseObserver;
import com.dalnoria.ArchitectCompany.base.BasePresenter;
import com.dalnoria.ArchitectCompany.bean.RegionBean;
import com.dalnoria.ArchitectCompany.bean.RegionInfo;
import com.dalnoria.ArchitectCompany.bean.SpeciesBean;
import com.dalnoria.ArchitectCompany.imp.RecruitsImp;
import com.dalnoria.ArchitectCompany.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class RecruitsPresenter extends BasePresenter<RecruitsImp>{

    public RecruitsPresenter(RecruitsImp netWorkViewImp) {
        super(netWorkViewImp);
    }

    public void getSpecies(){
        String time= CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        String sign= CommonUtils.SHA1("YOUR_SPECIES_KEY"+time+"YOUR_SPECIES_KEY");
        addDisposable(apiServer.getSpecies("YOUR_SPECIES_KEY",time,sign),
                new BaseObserver<SpeciesBean>(baseView) {
                    @Override
                    public void onSuccess(SpeciesBean data) {
                        if (data.getStatus().equals("1")){
                            baseView.onShowViewSpecies(data);
                        }else if (data.getStatus().equals("2")){
                            baseView.onTokenError();
                        }else {
                            baseView.showError(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.onError(msg);
                    }
                });
    }

    public void getLocationData(){
        String time= CommonUtils.getDateTime(CommonUtils.DEFAULT_DATE_FORMAT);
        // The role id is the fixed value 0, sent as the string "0".
        String role_id=0+"";
        String sign= CommonUtils.SHA1("YOUR_LOCATION_KEY"+time+"YOUR_LOCATION_KEY");
        addDisposable(apiServer.getLocation(role_id,"YOUR_LOCATION_KEY",time,sign),
                new BaseObserver<RegionBean>(baseView) {
                    @Override
                    public void onSuccess(RegionBean data) {
                        if (data.getStatus().equals("1")){
                            baseView.onShowView(intoData(data));
                        }else if (data.getStatus().equals("2")){
                            baseView.onTokenError();
                        }else {
                            baseView.showError(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                    baseView.onError(msg);
                    }
                });
    }

    /**
     * Fills four lists in one pass over the location list: region0 holds every name in order, and
     * region1 to region3 hold only the names whose level is "1", "2" or "3". A name with any other
     * level still lands in region0. For example, levels 1, 2 and 5 give region0 three names,
     * region1 and region2 one each, and region3 none. The bean passed in is updated and returned.
     */
    private RegionBean intoData(RegionBean data){
        List<RegionInfo> dataList=data.getLocationList();

        List<String> resultListAll=new ArrayList<>();
        List<String> resultListOne=new ArrayList<>();
        List<String> resultListTwo=new ArrayList<>();
        List<String> resultListThree=new ArrayList<>();
        for(int i=0;i<dataList.size();i++){
            if (dataList.get(i).getLevel().equals("1")){
                resultListOne.add(dataList.get(i).getName());
            }else if (dataList.get(i).getLevel().equals("2")){
                resultListTwo.add(dataList.get(i).getName());
            }else if (dataList.get(i).getLevel().equals("3")){
                resultListThree.add(dataList.get(i).getName());
            }
            resultListAll.add(dataList.get(i).getName());
        }
        data.setRegion0(resultListAll);
        data.setRegion1(resultListOne);
        data.setRegion2(resultListTwo);
        data.setRegion3(resultListThree);

        return data;
    }
}
