/*
 * Declares the server's HTTP endpoints as Retrofit methods: each sends its arguments as form
 * fields in a POST body to a path resolved against the client's base URL, and returns an RxJava
 * Observable of the reply parsed into the named bean. Every method has the fields "key", "t" and
 * "s". Shared paths name the user as "id" beside a "tab" value; master/ paths use "mas_id", except
 * mas_applyjob, which uses "id"; and every company/ path that names the user uses "comp_id". All
 * arguments are Strings, so numbers such as page, limit or score must be turned into text first.
 */
package com.dalnoria.ArchitectCompany.http;

import com.dalnoria.ArchitectCompany.bean.AnnouncementBean;
import com.dalnoria.ArchitectCompany.bean.BaseBean;
import com.dalnoria.ArchitectCompany.bean.ChangePassWordBean;
import com.dalnoria.ArchitectCompany.bean.CompBean;
import com.dalnoria.ArchitectCompany.bean.CompMasApplyDetailBean;
import com.dalnoria.ArchitectCompany.bean.CompMasApplyListBean;
import com.dalnoria.ArchitectCompany.bean.CompProjectListBean;
import com.dalnoria.ArchitectCompany.bean.CompProjobBean;
import com.dalnoria.ArchitectCompany.bean.CompRecruitMasListBean;
import com.dalnoria.ArchitectCompany.bean.DiscountBean;
import com.dalnoria.ArchitectCompany.bean.DiscountDetailBean;
import com.dalnoria.ArchitectCompany.bean.ForgetPassWordBean;
import com.dalnoria.ArchitectCompany.bean.InformationBean;
import com.dalnoria.ArchitectCompany.bean.JobDetailBean;
import com.dalnoria.ArchitectCompany.bean.JobListBean;
import com.dalnoria.ArchitectCompany.bean.MasApplyListBean;
import com.dalnoria.ArchitectCompany.bean.MasJobBean;
import com.dalnoria.ArchitectCompany.bean.MasListBean;
import com.dalnoria.ArchitectCompany.bean.MaterialBean;
import com.dalnoria.ArchitectCompany.bean.NewsDetailBean;
import com.dalnoria.ArchitectCompany.bean.NewsListBean;
import com.dalnoria.ArchitectCompany.bean.NewsStatusBean;
import com.dalnoria.ArchitectCompany.bean.PopBean;
import com.dalnoria.ArchitectCompany.bean.RegionBean;
import com.dalnoria.ArchitectCompany.bean.SpeciesBean;
import com.dalnoria.ArchitectCompany.bean.UpdatedPassWorkBean;
import com.dalnoria.ArchitectCompany.bean.UserBean;
import com.dalnoria.ArchitectCompany.bean.WorkerAgeBean;
import com.dalnoria.ArchitectCompany.bean.WorkerBean;
import com.dalnoria.ArchitectCompany.bean.WorkerRangeBean;
import com.dalnoria.ArchitectCompany.bean.WorkerTypeBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiServer {
    /**
     * page comes before limit here. Other lists order them differently: getMaterial, getDiscount
     * and getCompProjectList take limit first, while getMasList and getJobList take page first.
     * Since both are Strings, a swap still compiles, so check each signature.
     */
    @FormUrlEncoded
    @POST("info_list.php")
    Observable<NewsListBean> getNewsList(@Field("key") String key,
                                   @Field("t") String t,
                                   @Field("s") String s,
                                   @Field("tab") String type,
                                   @Field("id") String uid,
                                   @Field("token") String uToken,
                                   @Field("page")String page,
                                   @Field("limit") String limit);

    /**
     * Posts to info_detail.php and parses the reply as a NewsDetailBean; the item is named by the
     * form field "code", while the user goes out as "id" and the Java parameter called type as
     * "tab". getNewsDetele below posts the same seven fields in the same order to info_del.php, so
     * one argument list can serve both calls.
     */
    @FormUrlEncoded
    @POST("info_detail.php")
    Observable<NewsDetailBean> getNewsDetail(@Field("key") String key,
                                       @Field("t") String t,
                                       @Field("s") String s,
                                       @Field("tab") String type,
                                       @Field("id") String uid,
                                       @Field("token") String uToken,
                                       @Field("code")String newsId);

    /**
     * Replies with a plain BaseBean rather than a detail bean, so callers get only what BaseBean
     * carries; the item is named by "code", exactly as in getNewsDetail.
     */
    @FormUrlEncoded
    @POST("info_del.php")
    Observable<BaseBean> getNewsDetele(@Field("key") String key,
                                             @Field("t") String t,
                                             @Field("s") String s,
                                             @Field("tab") String type,
                                             @Field("id") String uid,
                                             @Field("token") String uToken,
                                             @Field("code")String newsId);


    /**
     * Sends only the six fields shared with getNewsList, in the same order (key, t, s, then tab,
     * id and token), with no page, limit or item code. The user is the only thing it names.
     */
    @FormUrlEncoded
    @POST("info_status.php")
    Observable<NewsStatusBean> getNewsStatus(@Field("key") String key,
                                         @Field("t") String t,
                                         @Field("s") String s,
                                         @Field("tab") String type,
                                         @Field("id") String uid,
                                         @Field("token") String uToken);
    /**
     * @url announ.php
     * @param keyword
     * @param key
     * @param t
     * @param s
     * @param type
     * @param uId
     * @param uToken
     * @return com.dalnoria.ArchitectCompany.bean.AnnouncementBean 公告Bean
     */
    @FormUrlEncoded
    @POST("announ.php")
    Observable<AnnouncementBean> getAnnorncement(@Field("keyword") String keyword,
                                           @Field("key")String key,
                                           @Field("t") String t,
                                           @Field("s") String s,
                                           @Field("tab")String type,
                                           @Field("id") String uId,
                                           @Field("token") String uToken);

    /**
     * This overload takes four arguments and posts to unsign_info.php with no user fields; the
     * seven-argument overload below posts to signed_info.php. Java picks between them by argument
     * count alone, so adding or dropping an argument switches the endpoint. Here keyword comes
     * first, then key, t and s. Retrofit leaves a field out of the body when its argument is null,
     * so a null keyword sends no "keyword" field at all rather than an empty one.
     */
    @FormUrlEncoded
    @POST("unsign_info.php")
    Observable<InformationBean> getInformation(@Field("keyword") String keyword,
                                               @Field("key")String key,
                                               @Field("t") String t,
                                               @Field("s") String s);

    /**
     * The user's tab, id and token come first here, then keyword and the key, t, s trio;
     * getAnnorncement uses the reverse layout, with keyword first and the user fields last. Both
     * overloads parse into InformationBean, as getContactUs does, so a caller cannot tell from the
     * result type which path answered.
     */
    @FormUrlEncoded
    @POST("signed_info.php")
    Observable<InformationBean> getInformation(@Field("tab")String type,
                                               @Field("id") String uid,
                                               @Field("token") String uToken,
                                               @Field("keyword") String keyword,
                                               @Field("key") String key,
                                               @Field("t") String t,
                                               @Field("s") String s);
    /**
     * A paged call with limit before page and the user fields tab, id and token leading; an int
     * page has to be sent as text, for example String.valueOf(page). The same limit-then-page
     * order holds for getMasJobList, getMasApplyList, getCompProjob, getCompProjobList_Mas and
     * getCompConfirMasList, while getCompList follows getMasList and puts page first.
     */
    @FormUrlEncoded
    @POST("material.php")
    Observable<MaterialBean> getMaterial(@Field("tab")String type,
                                         @Field("id") String uid,
                                         @Field("token") String uToken,
                                         @Field("key") String key,
                                         @Field("t") String t,
                                         @Field("s") String s,
                                         @Field("limit")String limit,
                                         @Field("page")String page);
    /**
     * Posts the very same eight fields as getMaterial, in the same order, and differs only in its
     * path and in parsing the reply into DiscountBean. getDiscountDetail keeps the first six of
     * these fields and replaces limit and page with the single field "code".
     */
    @FormUrlEncoded
    @POST("discount.php")
    Observable<DiscountBean> getDiscount(@Field("tab")String type,
                                         @Field("id") String uid,
                                         @Field("token") String uToken,
                                         @Field("key") String key,
                                         @Field("t") String t,
                                         @Field("s") String s,
                                         @Field("limit")String limit,
                                         @Field("page")String page);

    /**
     * The Java parameter called id is sent as "code", while the user's id goes out as "id";
     * swapping the two still compiles and sends the wrong value under each name. getNewsDetail and
     * getNewsDetele also name their item with "code", but they take the key, t, s trio first and
     * the user fields after it, the reverse of this method.
     */
    @FormUrlEncoded
    @POST("discount_detail.php")
    Observable<DiscountDetailBean> getDiscountDetail(@Field("tab")String type,
                                         @Field("id") String uid,
                                         @Field("token") String uToken,
                                         @Field("key") String key,
                                         @Field("t") String t,
                                         @Field("s") String s,
                                         @Field("code")String id);
    /**
     * 忘记密码
     * @param key
     * @param t
     * @param s
     * @param type
     * @param no
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("forgotpass.php")
    Observable<ForgetPassWordBean> getForgetpass(@Field("key") String key,
                                             @Field("t") String t,
                                             @Field("s") String s,
                                             @Field("tab") String type,
                                             @Field("no") String no,
                                             @Field("phone") String phone);

    /**
     * 修改密码
     * @param key
     * @param t
     * @param s
     * @param type
     * @param id
     * @param newPassWork
     * @return
     */
    @FormUrlEncoded
    @POST("renewpass")
    Observable<UpdatedPassWorkBean> getUpdatedPassWork(@Field("key") String key,
                                                       @Field("t") String t,
                                                       @Field("s") String s,
                                                       @Field("tab") String type,
                                                       @Field("id") String id,
                                                       @Field("newpass") String newPassWork);
    /**
     * contact_us.php
     * Post
     * @return InformationBean
     */
    @FormUrlEncoded
    @POST("contact_us.php")
    Observable<InformationBean> getContactUs(@Field("tab")String type,
                                            @Field("key")String key,
                                             @Field("t")String t,
                                             @Field("s")String s,
                                             @Field("id")String uid,
                                             @Field("token")String uToken,
                                             @Field("content")String content);

    /****************************************worker****************************************/

    /**
     * 登录
     * @param key
     * @param t
     * @param s
     * @param loginName
     * @param loginPassWork
     * @return
     */
    @FormUrlEncoded
    @POST("master/mas_login.php")
    Observable<UserBean> getWorkerLogin(@Field("key") String key, @Field("t") String t, @Field("s") String s,
                                     @Field("loginname") String loginName,@Field("password") String loginPassWork);

    /**
     * 注册
     * @param key
     * @param t
     * @param s
     * @param loginName
     * @param nickname
     * @param PassWork
     * @param phone
     * @param age
     * @param daily_from
     * @param daily_to
     * @param remark
     * @param mas_data
     * @return
     */
    @FormUrlEncoded
    @POST("master/mas_sign.php")
    Observable<UserBean> getWorkerRegister(@Field("key") String key,
                                           @Field("t") String t,
                                           @Field("s") String s,
                                           @Field("loginname") String loginName,
                                           @Field("nickname") String nickname,
                                           @Field("loginpsd") String PassWork,
                                           @Field("phone") String phone,
                                           @Field("age") String age,
                                           @Field("daily_from") String daily_from,
                                           @Field("daily_to") String daily_to,
                                           @Field("remark") String remark,
                                           @Field("mas_data") String mas_data);

    /**
     * 跟新个人信息
     * @param key
     * @param t
     * @param s
     * @param id
     * @param token
     * @param nickName
     * @param remark
     * @param phone
     * @param dailyFrom
     * @param dailyTo
     * @return
     */
    @FormUrlEncoded
    @POST("master/mas_editinfo.php")
    Observable<ChangePassWordBean> getMasEditInfo(@Field("key") String key,
                                                  @Field("t") String t,
                                                  @Field("s") String s,
                                                  @Field("mas_id") String id,
                                                  @Field("token") String token,
                                                  @Field("nickname") String nickName,
                                                  @Field("remark") String remark,
                                                  @Field("phone") String phone,
                                                  @Field("daily_from") String dailyFrom,
                                                  @Field("daily_to") String dailyTo);
    /**
     * 修改密码
     * @param key
     * @param t
     * @param s
     * @param uid
     * @param uToken
     * @param oldPwd
     * @param newPwd
     * @param confirmPwd
     * @return
     */
    @FormUrlEncoded
    @POST("master/mas_editpwd.php")
    Observable<ChangePassWordBean> getMasEditPass(@Field("key") String key,
                                                  @Field("t") String t,
                                                  @Field("s") String s,
                                                  @Field("mas_id") String uid,
                                                  @Field("token") String uToken,
                                                  @Field("oldpwd") String oldPwd,
                                                  @Field("newpwd") String newPwd,
                                                  @Field("confirmpwd") String confirmPwd);
    /**
     * 添加工种
     * @param key
     * @param t
     * @param s
     * @param uid
     * @param uToken
     * @param pro_data
     * @return
     */
    @FormUrlEncoded
    @POST("master/mas_editprofession.php")
    Observable<ChangePassWordBean> getMasEditProfession(@Field("key") String key,
                                                        @Field("t") String t,
                                                        @Field("s") String s,
                                                        @Field("mas_id") String uid,
                                                        @Field("token") String uToken,
                                                        @Field("pro_data") String pro_data);

    /**
     * 修改工作状态
     * @param key
     * @param t
     * @param s
     * @param id
     * @param token
     * @param workStatus
     * @return
     */
    @FormUrlEncoded
    @POST("master/mas_workstatus.php")
    Observable<BaseBean> getWorkStatus(@Field("key")String key,
                                       @Field("t")String t,
                                       @Field("s")String s,
                                       @Field("mas_id")String id,
                                       @Field("token")String token,
                                       @Field("workstatus")String workStatus);
    /**
     * mas,比較挂件，工人list详情
     * @param key
     * @param t
     * @param s
     * @param uid
     * @param uToken
     * @param limit
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("master/mas_joblist.php")
    Observable<MasJobBean> getMasJobList(@Field("key")String key,
                                         @Field("t")String t,
                                         @Field("s")String s,
                                         @Field("mas_id") String uid,
                                         @Field("token") String uToken,
                                         @Field("limit")String limit,
                                         @Field("page")String page);

    /***
     * 工人信息
     * @param key
     * @param t
     * @param s
     * @param uid
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("master/mas_getinfo.php")
    Observable<WorkerBean> getWorkerData(@Field("key")String key,
                                         @Field("t")String t,
                                         @Field("s")String s,
                                         @Field("mas_id")String uid,
                                         @Field("token")String token);

    /**
     * mas_list
     * @param type
     * @param uid
     * @param uToken
     * @param key
     * @param t
     * @param s
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("mas_list.php")
    Observable<MasListBean> getMasList(@Field("tab")String type,
                                       @Field("id")String uid,
                                       @Field("token")String uToken,
                                       @Field("key")String key,
                                       @Field("t")String t,
                                       @Field("s")String s,
                                       @Field("page")String page,
                                       @Field("limit")String limit);

    /**
     * comp_list
     * @param type
     * @param uid
     * @param uToken
     * @param key
     * @param t
     * @param s
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("comp_list.php")
    Observable<MasListBean> getCompList(@Field("tab")String type,
                                        @Field("id")String uid,
                                        @Field("token")String uToken,
                                        @Field("key")String key,
                                        @Field("t")String t,
                                        @Field("s")String s,
                                        @Field("page")String page,
                                        @Field("limit")String limit);
    /**
     * Posts a score for the entry named by "jobuserid", which is passed in the Java parameter
     * jobId, for the worker given by "mas_id" and "token". The score travels as a String, so a
     * score of 4 is sent as "4". Like getWorkStatus, it replies with a plain BaseBean. The other
     * method with a "score" field is getCompUpdateMasStatus_recruit, which sends the score
     * together with a "status" and a "projobuserid" instead.
     */
    @FormUrlEncoded
    @POST("master/mas_score.php")
    Observable<BaseBean> getMasScore(@Field("key")String key,
                                     @Field("t")String t,
                                     @Field("s")String s,
                                     @Field("mas_id")String uid,
                                     @Field("token")String token,
                                     @Field("jobuserid")String jobId,
                                     @Field("score")String score);

    /***************比較挂件部分****************/

    /**
     * 查看工人申请列表
     * @param key
     * @param t
     * @param s
     * @param uId
     * @param uToken
     * @param limit
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("master/mas_applylist.php")
    Observable<MasApplyListBean> getMasApplyList(@Field("key")String key,
                                                 @Field("t")String t,
                                                 @Field("s")String s,
                                                 @Field("mas_id")String uId,
                                                 @Field("token")String uToken,
                                                 @Field("limit")String limit,
                                                 @Field("page")String page);

    /**
     * 申请加入
     * @param key
     * @param t
     * @param s
     * @param jobId
     * @param projectId
     * @param uId
     * @param uToken
     * @param level_1
     * @param level_2
     * @return
     */
    @FormUrlEncoded
    @POST("master/mas_applyjob.php")
    Observable<BaseBean> getApplyJob(@Field("key")String key,
                                               @Field("t")String t,
                                               @Field("s")String s,
                                               @Field("job_id")String jobId,
                                               @Field("project_id")String projectId,
                                               @Field("id")String uId,
                                               @Field("token")String uToken,
                                               @Field("level_1")String level_1,
                                               @Field("level_2")String level_2);
    /***************类型范围*******************/
    /**
     * 工人年龄Bean
     * @return com.dalnoria.ArchitectCompany.bean.WorkerAgeBean 年龄bean
     */
    @FormUrlEncoded
    @POST("master_age.php")
    Observable<WorkerAgeBean> getWorkerAge(@Field("key") String key,
                                     @Field("t") String t,
                                     @Field("s") String s);
    /**
     * 工人范围Bean
     * @return com.dalnoria.ArchitectCompany.bean.WorkerRangeBean 范围bean
     */
    @FormUrlEncoded
    @POST("master_range.php")
    Observable<WorkerRangeBean> getWorkerRange(@Field("key") String key,
                                         @Field("t") String t,
                                         @Field("s") String s);
    /**
     * 工人种类Bean
     * @return com.dalnoria.ArchitectCompany.bean.WorkerTypeBean 工人种类bean
     */
    @FormUrlEncoded
    @POST("master_type.php")
    Observable<WorkerTypeBean> getWorkerType(@Field("key") String key,
                                       @Field("t") String t,
                                       @Field("s") String s);
    /**
     * 工种详情
     * @return com.dalnoria.ArchitectCompany.bean.JobDetailBean
     */
    @FormUrlEncoded
    @POST("jobdetail.php")
    Observable<JobDetailBean> getJobDetail(@Field("key") String key,
                                           @Field("t") String t,
                                           @Field("s") String s,
                                           @Field("tab") String type,
                                           @Field("id") String uId,
                                           @Field("token") String uToken,
                                           @Field("job_id") String job_id);
    /**
     * 获取工种列表
     * @param key
     * @param t
     * @param s
     * @param type --company专用
     * @param id --company专用
     * @param token --company专用
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("joblist.php")
    Observable<JobListBean> getJobList(@Field("key") String key,
                                             @Field("t") String t,
                                             @Field("s") String s,
                                             @Field("tab") String type,
                                             @Field("id") String id,
                                             @Field("token") String token,
                                             @Field("page") String page,
                                             @Field("limit") String limit);

    /***********************************pop**********************************************/
    /**
     * 获取地区
     * @param type
     * @param key
     * @param t
     * @param s
     * @return
     */
    @FormUrlEncoded
    @POST("location.php")
    Observable<RegionBean> getLocation(@Field("type") String type,
                                       @Field("key") String key,
                                       @Field("t") String t,
                                       @Field("s") String s);
    /**
     * Carries both a "type" field, from the Java parameter type, and a "tab" field, from a
     * separate tab parameter; in most other methods a parameter called type becomes "tab". Its
     * first four fields (type, key, t and s) match getLocation's, and it adds the user's id and
     * token after tab.
     */
    @FormUrlEncoded
    @POST("pop.php")
    Observable<PopBean> getPOP(@Field("type") String type,
                               @Field("key") String key,
                               @Field("t") String t,
                               @Field("s") String s,
                               @Field("tab") String tab,
                               @Field("id") String uid,
                               @Field("token") String uToken);

    /**
     * Sends only the key, t and s fields that every method has. getWorkerAge, getWorkerRange and
     * getWorkerType are the only other methods with no further field, and each parses its reply
     * into its own bean.
     */
    @FormUrlEncoded
    @POST("species.php")
    Observable<SpeciesBean> getSpecies(@Field("key") String key,
                                       @Field("t") String t,
                                       @Field("s") String s);
    /**
     * 检测账号是否存在
     * @param type
     * @param loginname
     * @param phone
     * @param key
     * @param t
     * @param s
     * @return
     */
    @FormUrlEncoded
    @POST("checkphone.php")
    Observable<BaseBean> getCheckPhone(@Field("tab") String type,
                                   @Field("loginname") String loginname,
                                   @Field("phone") String phone,
                                   @Field("key") String key,
                                   @Field("t") String t,
                                   @Field("s") String s);


    /******************************company**************************/
    /**
     * 公司登录
     * @param key
     * @param t
     * @param s
     * @param loginName
     * @param loginPassWork
     * @return
     */
    @FormUrlEncoded
    @POST("company/comp_login.php")
    Observable<UserBean> getCompLogin(@Field("key") String key, @Field("t") String t, @Field("s") String s,
                                    @Field("loginname") String loginName,@Field("password") String loginPassWork);
    /**
     * 公司账号注册
     * @param type
     * @param key
     * @param t
     * @param s
     * @param loginname
     * @param nickName
     * @param PassWork
     * @param phone
     * @return UserBean
     */
    @FormUrlEncoded
    @POST("company/comp_sign.php")
    Observable<UserBean> getCompRegister(@Field("type") String type,
                                       @Field("key") String key,
                                       @Field("t") String t,
                                       @Field("s") String s,
                                       @Field("loginname") String loginname,
                                       @Field("nickname") String nickName,
                                       @Field("loginpsd") String PassWork,
                                       @Field("phone") String phone);
    /**
     * 公司添加项目
     * @param key
     * @param t
     * @param s
     * @param id
     * @param token
     * @param district
     * @param specie
     * @param duration
     * @param startDay
     * @param endDay
     * @param remark
     * @param proData
     * @return
     */
    @FormUrlEncoded
    @POST("company/comp_addproject.php")
    Observable<BaseBean> getAddproject(@Field("key") String key,
                                                        @Field("t") String t,
                                                        @Field("s") String s,
                                                        @Field("comp_id") String id,
                                                        @Field("token") String token,
                                                        @Field("district") String district,
                                                        @Field("specie") String specie,
                                                        @Field("duration") String duration,
                                                        @Field("startday") String startDay,
                                                        @Field("endday") String endDay,
                                                        @Field("remark") String remark,
                                                        @Field("pro_data") String proData);
    /**
     * 公司获取信息
     * @param key
     * @param t
     * @param s
     * @param id
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("company/comp_getinfo.php")
    Observable<CompBean> getCompInfo(@Field("key") String key,
                                    @Field("t") String t,
                                    @Field("s") String s,
                                    @Field("comp_id") String id,
                                    @Field("token") String token);

    /***
     * comp_projectlist
     * 公司获取项目
     * @param key
     * @param t
     * @param s
     * @param uid
     * @param uToken
     * @param limit
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("company/comp_projectlist.php")
    Observable<CompProjectListBean> getCompProjectList(@Field("key")String key,
                                                       @Field("t")String t,
                                                       @Field("s")String s,
                                                       @Field("comp_id")String uid,
                                                       @Field("token")String uToken,
                                                       @Field("limit")String limit,
                                                       @Field("page")String page);

    /**
     * comp_projoblist
     * @param key
     * @param t
     * @param s
     * @param uId
     * @param token
     * @param projectId
     * @param limit
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("company/comp_projoblist.php")
    Observable<CompProjobBean> getCompProjob(@Field("key")String key,
                                                           @Field("t")String t,
                                                           @Field("s")String s,
                                                           @Field("comp_id")String uId,
                                                           @Field("token")String token,
                                                           @Field("projectid")String projectId,
                                                           @Field("limit")String limit,
                                                           @Field("page")String page);

    /**
     * comp_projobuserlist
     * @param key
     * @param t
     * @param s
     * @param uId
     * @param uToken
     * @param projectId
     * @param jobId
     * @param limit
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("company/comp_projobuserlist.php")
    Observable<CompRecruitMasListBean> getCompProjobList_Mas(@Field("key")String key,
                                                             @Field("t")String t,
                                                             @Field("s")String s,
                                                             @Field("comp_id")String uId,
                                                             @Field("token")String uToken,
                                                             @Field("projectid")String projectId,
                                                             @Field("jobid")String jobId,
                                                             @Field("limit")String limit,
                                                             @Field("page")String page);

    /**
     * 修改项目状态
     * @param key
     * @param t
     * @param s
     * @param uId
     * @param uToken
     * @param pId
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("company/comp_editprostatus.php")
    Observable<BaseBean> getCompUpdateJobStatus(@Field("key")String key,
                                                               @Field("t")String t,
                                                               @Field("s")String s,
                                                               @Field("comp_id")String uId,
                                                               @Field("token")String uToken,
                                                               @Field("projectid")String pId,
                                                               @Field("status")String status);

    /**
     * 修改招聘工人状态
     * @param key
     * @param t
     * @param s
     * @param uId
     * @param uToken
     * @param pId
     * @param status
     * @param score
     * @return
     */
    @FormUrlEncoded
    @POST("company/comp_editprouserstatus.php")
    Observable<BaseBean> getCompUpdateMasStatus_recruit(@Field("key")String key,
                                             @Field("t")String t,
                                             @Field("s")String s,
                                             @Field("comp_id")String uId,
                                             @Field("token")String uToken,
                                             @Field("projobuserid")String pId,
                                             @Field("status")String status,
                                             @Field("score")String score);
    /**
     * 修改工人状态
     * @param key
     * @param t
     * @param s
     * @param uId
     * @param uToken
     * @param userId
     * @param pId
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("company/comp_confirmmasstatus.php")
    Observable<BaseBean> getCompUpdateMasStatus(@Field("key")String key,
                                                            @Field("t")String t,
                                                            @Field("s")String s,
                                                            @Field("comp_id")String uId,
                                                            @Field("token")String uToken,
                                                            @Field("userid")String userId,
                                                            @Field("projobuserid")String pId,
                                                            @Field("status")String status);
    /**
     * 工人批准列表
     * @param key
     * @param t
     * @param s
     * @param uId
     * @param uToken
     * @return
     */
    @FormUrlEncoded
    @POST("company/comp_confirmmaslist.php")
    Observable<CompMasApplyListBean> getCompConfirMasList(@Field("key")String key,
                                                          @Field("t")String t,
                                                          @Field("s")String s,
                                                          @Field("comp_id")String uId,
                                                          @Field("token")String uToken,
                                                          @Field("limit")String limit,
                                                          @Field("page")String page);
    /**
     * 工人批准详情
     * @param key
     * @param t
     * @param s
     * @param uId
     * @param uToken
     * @param userId
     * @param projobuserid
     * @return
     */
    @FormUrlEncoded
    @POST("company/comp_confirmmasdetail.php")
    Observable<CompMasApplyDetailBean> getCompConfirMasDetail(@Field("key")String key,
                                                          @Field("t")String t,
                                                          @Field("s")String s,
                                                          @Field("comp_id")String uId,
                                                          @Field("token")String uToken,
                                                          @Field("userid")String userId,
                                                              @Field("projobuserid")String projobuserid);
    /**
     * 修改工人批准状态
     * @param key
     * @param t
     * @param s
     * @param uId
     * @param uToken
     * @param userId
     * @param projobuserid
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("company/comp_confirmmasstatus.php")
    Observable<BaseBean> getCompConfirMasStatus(@Field("key")String key,
                                                              @Field("t")String t,
                                                              @Field("s")String s,
                                                              @Field("comp_id")String uId,
                                                              @Field("token")String uToken,
                                                              @Field("userid")String userId,
                                                              @Field("projobuserid")String projobuserid,
                                                              @Field("status")String status);
}
