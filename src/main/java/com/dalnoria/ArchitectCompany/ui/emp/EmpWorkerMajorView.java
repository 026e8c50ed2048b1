/*
 * Lets the user pick a major for a project being published: initView loads the major list into a
 * three-column grid, and a tap opens the level-two dialog or, at positions 11 and 12, goes
 * straight on. getData sends the chosen level pair and the carried AddProjectBean to
 * EditWorkloadView. Finished entries return as AddProjectInfo events, which onEvent appends to
 * both the bean and the tapped grid item. The two bottom buttons pass the bean on to
 * EmpUpdateProjectView with different isAdd flags.
 */
package com.dalnoria.ArchitectCompany.ui.emp;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnoria.ArchitectCompany.R;
import com.dalnoria.ArchitectCompany.base.BaseActiviy;
import com.dalnoria.ArchitectCompany.bean.AddProjectBean;
import com.dalnoria.ArchitectCompany.bean.AddProjectInfo;
import com.dalnoria.ArchitectCompany.bean.MajorBean;
import com.dalnoria.ArchitectCompany.bean.MasjorInfo;
import com.dalnoria.ArchitectCompany.lsyout.LevelDialog;
import com.dalnoria.ArchitectCompany.ui.adapter.MajorAdapter;
import com.dalnoria.ArchitectCompany.utils.MajorUrl;
import com.youth.xframe.adapter.RecyclerItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择专业
 */
public class EmpWorkerMajorView extends BaseActiviy implements LevelDialog.DataCallBack {

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    private MajorAdapter adapter;
    public static int requestCode = 1;
    private LevelDialog levelDialog;  //level2选择
    public static EmpWorkerMajorView instance;
    AddProjectBean addProjectBean; //发布项目的bean类数据
    private List<MajorBean> majorData;  //原始专业数据
    public static String BUNDLEID = "id";  //bundle的id
    /**
     * Last tapped grid position; getData and onEvent both read it, so a returning entry is filed
     * under the most recently tapped item.
     */
    private int dex; //选择的item位置


    @Override
    public int getLayoutId() {
        return R.layout.view_emp_major;
    }

    @Override
    public boolean isUseTitleBar() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        instance = this;
        // Lets onEvent receive AddProjectInfo objects posted elsewhere, such as by
        // PreviewActivity's next button.
        EventBus.getDefault().register(this);   //EventBus
        // 标题内容
        setTitleCenter(getString(R.string.selectMajor));
        // 添加返回按钮的点击事件监听回调接口
        setTitleLeft(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        majorData = MajorUrl.getData();
        adapter = new MajorAdapter(this,majorData);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        adapter.setRecyclerViewItemClick(click);
        levelDialog = new LevelDialog(this);  //level2选择
        levelDialog.setCallBack(this);
        // Requires a bundle under "bundle" holding an AddProjectBean under "DATA"; if the bundle
        // is absent, getBundleExtra returns null and this line throws.
        addProjectBean = (AddProjectBean) getIntent().getBundleExtra("bundle").getSerializable("DATA");   //获取上一界面数据

    }

    @OnClick({R.id.next_btn,R.id.update_worker_btn})
    public void myOnClik(View view){
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA",addProjectBean);  //传递原始bean类
        switch (view.getId()){
            case R.id.next_btn:  //确认添加
                bundle.putBoolean("isAdd",false);
                goToActivity(EmpUpdateProjectView.class,"bundle",bundle);
                break;
            case R.id.update_worker_btn:  //继续添加
                bundle.putBoolean("isAdd",true);
                goToActivity(EmpUpdateProjectView.class,"bundle",bundle);
                break;
        }
    }

    /**
     * 二级选择对话框回调
     */
    @Override
    public void getData(String level2) {
        // Level one comes from the item at dex, so tapping position 2 and then picking a level two
        // pairs item 2's level one with that choice.
        AddProjectInfo info = new AddProjectInfo();
        info.setLevel_1(majorData.get(dex).getLevel_1());  //一级数据
        info.setLevel_2(level2);  //选择的二级数据
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA",info);
        bundle.putSerializable("bean",addProjectBean);  //原始数据bean传递
        goToActivity(EditWorkloadView.class,"bundle",bundle);

    }

    /**
     * item点击回调
     */
    RecyclerItem.OnItemClickListener click = new RecyclerItem.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int pos) {
            dex = pos;
            // Positions 11 and 12 have no level-two list, so they skip the dialog and use the
            // apply-all string as level two; any other position opens the dialog.
            if(pos>=11&&pos<=12){  //无二级菜单
                getData(getString(R.string.applyAll));
            }else {
                levelDialog.show();
            }
        }
    };

    /**
     * 接收已选择的二级数据
     */
    @Subscribe
    public void onEvent(AddProjectInfo info){
        List<AddProjectInfo> pro_data = addProjectBean.getPro_data();   //原始数据
        // The first event creates the list; later ones append without checking for duplicates.
        if(pro_data==null) pro_data = new ArrayList<>();
        pro_data.add(info);          //将新增数据添加进去
        addProjectBean.setPro_data(pro_data);   //重新赋值
        MasjorInfo masjorInfo = new MasjorInfo();
        masjorInfo.setLevel_2(info.getLevel_2());   //赋值显示在对应的item的RecyclerView的二级数据
        // If the headcount text is empty or not a number, Integer.valueOf throws
        // NumberFormatException; since the bean was already updated above, such a failure leaves
        // the entry in pro_data but not in the grid.
        masjorInfo.setNum(Integer.valueOf(info.getTotalperson())); //赋值显示在对应的item的RecyclerView的人数
        List<MasjorInfo> data = majorData.get(dex).getData();  //在原始数据的对应的item的data里添加二级数据和人数
        if(data==null) data = new ArrayList<>();
        data.add(masjorInfo);
        majorData.get(dex).setData(data);
        adapter.updateItem(dex,majorData);  //更新item
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.clearCaches();
    }
}
