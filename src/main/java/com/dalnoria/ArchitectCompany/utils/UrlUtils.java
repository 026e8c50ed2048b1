/*
 * Collects the string constants the app uses to call its backend: relative endpoint paths (URL_),
 * request key values (KEY_), a base server address, status codes and a few keyword strings. The
 * paths are relative: root-level, under company/, or under master/. Each is meant to be joined to
 * a base address. Several entries share the same string, so a change to one constant does not
 * carry over to its twins. One helper builds the signed parameter map for a login request from
 * these keys.
 */
package com.dalnoria.ArchitectCompany.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Only static constants and one static helper, with no instance state.
 */
public class UrlUtils {
    public static final String URl_DISCOUNT = "discount.php";
    public static final String URL_DISCOUNT_DETAIL = "discount_detail.php";


    public static final String KEY_DISCOUNT = "YOUR_DISCOUNT_KEY";

    /**
     * Base address for the relative URL_ paths below; its trailing slash lets a path such as
     * "info_list.php" be appended directly.
     */
    public static final String SERVER_URL = " http://app.service.example/";

    /**
     * Status value "1", kept as a string alongside token_err ("2") so codes can be compared as the
     * same string type.
     */
    public static final String STATUS = "1";

    public static final String URL_FORGOTPASS = "forgotpass.php";
    public static final String URL_UPDATEDPASS = "renewpass";

    public static final String BROESW = "http://www.site.example";

    public static final String KEY_CHECKPHONE = "YOUR_CHECKPHONE_KEY";// 检查手机号
    public static final String URL_CHECKPHONE = "checkphone.php";// 检查手机号


    public static final String URL_ANNOUNCEMENT = "announ.php";
    public static final String KEY_ANNOUNCEMENT = "YOUR_ANNOUNCEMENT_KEY";

    public static final String KEY_FORGOTPASS = "YOUR_FORGOTPASS_KEY";
    public static final String KEY_POP = "YOUR_POP_KEY";
    public static final String URL_POP = "pop.php";
    public static final String KEY_CONTACT_US = "YOUR_CONTACT_US_KEY";
    public static final String KEY_LOCATION = "YOUR_LOCATION_KEY";
    public static final String KEY_SPECIES = "YOUR_SPECIES_KEY";
    public static final String KEY_MATERIAL = "YOUR_MATERIAL_KEY";
    public static final String KEY_NEWSSTATUS = "YOUR_NEWSSTATUS_KEY";//标记已读
    public static final String KEY_NEWSLIST = "YOUR_NEWS_KEY";//消息列表
    /**
     * Same string as KEY_NEWSLIST, so both news requests send an identical key.
     */
    public static final String KEY_NEWSDETAIL = "YOUR_NEWS_KEY";//详情
    public static final String KEY_NEWSDELETE = "YOUR_NEWSDELETE_KEY";//删除
    public static final String KEY_UNSIGN = "YOUR_UNSIGN_KEY";// 未签名
    public static final String KEY_SIGN = "YOUR_SIGN_KEY";// 签名
    public static final String KEY_ADDPROJECT = "YOUR_PROJECT_KEY";//添加项目
    public static final String URL_ADDPROJECT = "company/comp_addproject.php";//添加项目
    /**
     * KEY_ADDPROJECT, KEY_COMPPROJECTLIST, KEY_COMPUPDATESTATUS, KEY_COMPPROJOB,
     * KEY_COMPUPDATEMASSTATUS_RECRUIT and KEY_COMPPROJECTLIST_MAS all hold the same value; they
     * are separate names only so each call site can be edited on its own.
     */
    public static final String KEY_COMPPROJECTLIST = "YOUR_PROJECT_KEY";//项目列表
    public static final String KEY_COMPUPDATESTATUS = "YOUR_PROJECT_KEY";//更新项目状态
    public static final String KEY_COMPPROJOB = "YOUR_PROJECT_KEY";//项目工种
    public static final String KEY_COMPUPDATEMASSTATUS_RECRUIT = "YOUR_PROJECT_KEY";//更新工人招聘状态

    public static final String URL_LOCATION = "location.php";
    public static final String URL_SPECIES = "species.php";
    public static final String URL_MATERIAL = "material.php";
    public static final String URL_NEWSSTATUS = "info_status.php";
    public static final String URL_NEWSLIST = "info_list.php";
    public static final String URL_NEWSDETAIL = "info_detail.php";
    public static final String URL_NEWSDELETE = "info_del.php";
    public static final String URL_SIGNED = "signed_info.php";//签名
    public static final String URL_UNSIGN = "unsign_info.php";//未签名
    public static final String URL_COMPPROJECTLIST = "company/comp_projectlist.php";//项目列表
    public static final String URL_CONTACT_US = "contact_us.php";
    public static final String KEY_COMPPROJECTLIST_MAS = "YOUR_PROJECT_KEY";//项目招聘列表

    public static final String URL_COMPPROJECTLIST_MAS = "company/comp_projobuserlist.php";//项目招聘列表

    public static final String URL_COMPPROJROJOB = "company/comp_projoblist.php";
    /**
     * The three CONFIRMAS keys and KEY_COMPUPDATEMASSTATUS share one value.
     */
    public static final String KEY_COMPPCONFIRMASlIST = "YOUR_CONFIRM_MASTER_KEY";
    public static final String URL_COMPPCONFIRMASlIST = "company/comp_confirmmaslist.php";// 确认工人列表
    public static final String URL_COMPUPDATESTATUS = "company/comp_editprostatus.php";
    public static final String URL_COMPUPDATEMASSTATUS_RECRUIT = "company/comp_editprouserstatus.php";
    public static final String KEY_COMPPCONFIRMASDETAIL = "YOUR_CONFIRM_MASTER_KEY";
    public static final String URL_COMPPCONFIRMASDETAIL = "company/comp_confirmmasdetail.php";// 工人详情
    public static final String KEY_COMPPCONFIRMASSTATUS = "YOUR_CONFIRM_MASTER_KEY";
    public static final String URL_COMPPCONFIRMASSTATUS = "company/comp_confirmmasstatus.php";// 工人状态选择


    /************************
     * 工人接口
     **********************/

    public static final String KEY_FORGETPASSWORK = "YOUR_FORGOTPASS_KEY";
    /**
     * Worker-side entries repeat some company-side ones: this path and its key equal
     * URL_FORGOTPASS and KEY_FORGOTPASS.
     */
    public static final String URL_FORGETPASSWORK = "forgotpass.php";
    public static final String KEY_WORKERRANGE = "YOUR_WORKERRANGE_KEY";
    public static final String URL_WORKERRENGE = "master_range.php";
    public static final String KEY_WORKERAGE = "YOUR_WORKERAGE_KEY";
    public static final String URL_WORKERAGE = "master_age.php";
    public static final String KEY_WORKERTYPE = "YOUR_WORKERTYPE_KEY";
    public static final String URL_WORKER_TYPE = "master_type.php";
    public static final String KEY_WORKERLOGIN = "YOUR_WORKERLOGIN_KEY";
    public static final String URL_WORKER_LOGIN = "master/mas_login.php";
    public static final String KEY_WORKERREGISTER = "YOUR_WORKERREGISTER_KEY";
    public static final String URL_WORKER_REGISTER = "master/mas_sign.php";
    public static final String KEY_MASLIST = "YOUR_MASLIST_KEY";//招工界面
    public static final String URL_MASLIST = "mas_list.php";//招工界面
    public static final String KEY_MASUPDATEPASS = "YOUR_MASUPDATEPASS_KEY";//修改密码
    public static final String URL_MASEDITPWD = "master/mas_editpwd.php";//修改密码
    public static final String URL_MASEDITPROFESSION = "master/mas_editprofession.php";
    public static final String KEY_MASEDITPROFESSION = "YOUR_MASEDITPROFESSION_KEY";
    public static final String KEY_MASEDITINFO = "YOUR_MASEDITINFO_KEY";//编辑资料
    public static final String URL_MASEDITINFO = "master/mas_editinfo.php";//编辑资料
    public static final String KEY_MASSCORE = "YOUR_MASSCORE_KEY";
    public static final String URL_MASSCORE = "master/mas_score.php";
    public static final String KEY_MASWORKSTATUS = "YOUR_MASWORKSTATUS_KEY";
    public static final String URL_MASWORKSTATUS = "master/mas_workstatus.php";
    public static final String KEY_APPLYJOB = "YOUR_JOB_KEY";
    public static final String URL_APPLYJOB = "master/mas_applyjob.php";

    public static final String KEY_MASAPPLYLIST = "YOUR_MASAPPLYLIST_KEY";//工作申请记录
    public static final String URL_MASAPPLYLIST = "master/mas_applylist.php";//工作申请记录
    public static final String KEY_MASJOBLIST = "YOUR_MASJOBLIST_KEY";
    public static final String URL_MASJOBLIST = "master/mas_joblist.php";
    public static final String KEY_MASGETINFO = "YOUR_MASGETINFO_KEY";
    public static final String URL_MASGETINFO = "master/mas_getinfo.php";

    public static final String KEY_COMPLOGIN = "YOUR_COMPLOGIN_KEY";
    public static final String URL_COMPLOGIN = "company/comp_login.php";
    public static final String KEY_COMPREGISTER = "YOUR_COMPREGISTER_KEY";
    public static final String URL_COMPREGISTER = "company/comp_sign.php";
    /**
     * The keywork_ values are snake_case words with no .php suffix, unlike the URL_ paths.
     */
    public static final String keywork_terms = "terms_conditions";//条款
    public static final String keywork_apply = "apply_card";//申请卡
    public static final String keywork_forget = "forget_password";//忘记密码
    public static final String keywork_about = "about_us";
    public static final String keywork_contact = "contact_us";
    public static final String keywork_help = "guidance_help";

    public static final String KEY_COMPLIST = "YOUR_COMPLIST_KEY";//招聘公司列表
    public static final String URL_COMPLIST = "comp_list.php";
    public static final String KEY_JOBDETAIL = "YOUR_JOB_KEY";
    public static final String URL_JOBDETAIL = "jobdetail.php";
    public static final String KEY_JOBLIST = "YOUR_JOB_KEY";
    public static final String URL_JOBLIST = "joblist.php";
    public static final String KEY_COMPGETINFO = "YOUR_COMPGETINFO_KEY";
    public static final String URL_COMPGETINFO = "company/comp_getinfo.php";// 公司获取信息
    public static final String KEY_COMPUPDATEMASSTATUS = "YOUR_CONFIRM_MASTER_KEY";
    /**
     * Identical to URL_COMPPCONFIRMASSTATUS, so two constant names reach the same endpoint.
     */
    public static final String URL_COMPUPDATEMASSTATUS = "company/comp_confirmmasstatus.php";// 更改工作状态

    public static final String token_err = "2";//token失效


    /**
     * Builds the form fields for a signed login request as a HashMap, whose iteration order is
     * unspecified, so callers must not depend on field order. The signature s is the SHA1 helper
     * in CommonUtils applied to KEY_UNSIGN, then time, then KEY_UNSIGN again. For a time of "1500"
     * the hashed input is the key, then "1500", then the key. The same time string is sent as t so
     * s can be checked against it. A null time becomes the text "null" in the hashed input through
     * Java string concatenation.
     */
    public static Map<String, String> getLoginParams(String phone, String pwd, String time) {
        Map<String, String> sendParamsMap = new HashMap<>();
        String s = KEY_UNSIGN + time + KEY_UNSIGN;
        sendParamsMap.put("key", KEY_UNSIGN);
        sendParamsMap.put("t", time);
        sendParamsMap.put("s", CommonUtils.SHA1(s));
        sendParamsMap.put("loginname", phone);
        sendParamsMap.put("password", pwd);
        return sendParamsMap;
    }


}
