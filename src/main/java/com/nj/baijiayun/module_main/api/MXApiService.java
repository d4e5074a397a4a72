/*
 * Defines the app's HTTP backend calls as a Retrofit interface. Each abstract method pairs a GET
 * or POST annotation holding a relative path with a return type. Retrofit builds the
 * implementation, which resolves the path against its configured base URL, serializes any @Body
 * argument and decodes the reply into the declared type. Every method returns an RxJava Observable
 * whose payload is the ApiResult or ListResult wrapper or a dedicated response class, so callers
 * subscribe to get the outcome. The interface holds no state, each method stands alone, and none
 * depends on another being called first.
 */
package com.nj.baijiayun.module_main.api;

import com.google.gson.JsonObject;
import com.lanrerio.netty.bean.SilentBean;
import com.nj.baijiayun.module_common.base.ListResult;
import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_common.bean.OSSInfoBean;
import com.nj.baijiayun.module_main.bean.Absenteeism;
import com.nj.baijiayun.module_main.bean.BabyFoodBean;
import com.nj.baijiayun.module_main.bean.BabyFoodType;
import com.nj.baijiayun.module_main.bean.BabyGalleryBean;
import com.nj.baijiayun.module_main.bean.BabyGalleryStus;
import com.nj.baijiayun.module_main.bean.BabyTaskBean;
import com.nj.baijiayun.module_main.bean.BabyTaskListBean;
import com.nj.baijiayun.module_main.bean.CalendarBean;
import com.nj.baijiayun.module_main.bean.CalendarRecord;
import com.nj.baijiayun.module_main.bean.CameraBean;
import com.nj.baijiayun.module_main.bean.CameraRecord;
import com.nj.baijiayun.module_main.bean.CameraToken;
import com.nj.baijiayun.module_main.bean.ChatListBean;
import com.nj.baijiayun.module_main.bean.ChatNotice;
import com.nj.baijiayun.module_main.bean.ChatNoticeDetail;
import com.nj.baijiayun.module_main.bean.ChatNotices;
import com.nj.baijiayun.module_main.bean.ChatUnread;
import com.nj.baijiayun.module_main.bean.ChatUsers;
import com.nj.baijiayun.module_main.bean.CityBean;
import com.nj.baijiayun.module_main.bean.ContactBean;
import com.nj.baijiayun.module_main.bean.CourseBean;
import com.nj.baijiayun.module_main.bean.CourseTypeBean;
import com.nj.baijiayun.module_main.bean.DynamicCommentBean;
import com.nj.baijiayun.module_main.bean.FriendCircleBean;
import com.nj.baijiayun.module_main.bean.GroupNoticeListBean;
import com.nj.baijiayun.module_main.bean.HealthBaseBean;
import com.nj.baijiayun.module_main.bean.HealthBean;
import com.nj.baijiayun.module_main.bean.LeaveListBean;
import com.nj.baijiayun.module_main.bean.MessageBean;
import com.nj.baijiayun.module_main.bean.MessageListBean;
import com.nj.baijiayun.module_main.bean.MyTrackBean;
import com.nj.baijiayun.module_main.bean.MyTrackCar;
import com.nj.baijiayun.module_main.bean.MyTrackRecord;
import com.nj.baijiayun.module_main.bean.NoticeBean;
import com.nj.baijiayun.module_main.bean.NoticeListBean;
import com.nj.baijiayun.module_main.bean.ParentCall;
import com.nj.baijiayun.module_main.bean.PrincMsgListBean;
import com.nj.baijiayun.module_main.bean.ReadCommitManu;
import com.nj.baijiayun.module_main.bean.ReadCommitManuList;
import com.nj.baijiayun.module_main.bean.SchoolListBean;
import com.nj.baijiayun.module_main.bean.SchoolOrganizeBean;
import com.nj.baijiayun.module_main.bean.StaffBean;
import com.nj.baijiayun.module_main.bean.StatisticsCheckin;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_main.bean.TakeMedicineList;
import com.nj.baijiayun.module_main.bean.ThemeBean;
import com.nj.baijiayun.module_main.bean.UserGuarder;
import com.nj.baijiayun.module_main.bean.res.AbsenteeismReq;
import com.nj.baijiayun.module_main.bean.res.AddCommentReplyReq;
import com.nj.baijiayun.module_main.bean.res.AddCommentReq;
import com.nj.baijiayun.module_main.bean.res.AddCourseReq;
import com.nj.baijiayun.module_main.bean.res.AddDegreeReq;
import com.nj.baijiayun.module_main.bean.res.AddFoodRecordReq;
import com.nj.baijiayun.module_main.bean.res.AddFoodReq;
import com.nj.baijiayun.module_main.bean.res.AddFriendCircleReq;
import com.nj.baijiayun.module_main.bean.res.AddGuarderReq;
import com.nj.baijiayun.module_main.bean.res.AddLeaveReq;
import com.nj.baijiayun.module_main.bean.res.AddPraiseReq;
import com.nj.baijiayun.module_main.bean.res.AddTakeMedicineReq;
import com.nj.baijiayun.module_main.bean.res.BabyFoodReq;
import com.nj.baijiayun.module_main.bean.res.BabyGalleryReq;
import com.nj.baijiayun.module_main.bean.res.BabyTaskListReq;
import com.nj.baijiayun.module_main.bean.res.BabyTaskReq;
import com.nj.baijiayun.module_main.bean.res.CalendarReq;
import com.nj.baijiayun.module_main.bean.res.ChatNoticeReq;
import com.nj.baijiayun.module_main.bean.res.ChatParentReq;
import com.nj.baijiayun.module_main.bean.res.CheckinReq;
import com.nj.baijiayun.module_main.bean.res.CourseReq;
import com.nj.baijiayun.module_main.bean.res.CourseTypeReq;
import com.nj.baijiayun.module_main.bean.res.DelCircleReq;
import com.nj.baijiayun.module_main.bean.res.DelCommentReq;
import com.nj.baijiayun.module_main.bean.res.DelPraiseReq;
import com.nj.baijiayun.module_main.bean.res.DelReplyReq;
import com.nj.baijiayun.module_main.bean.res.DynamicCommentReq;
import com.nj.baijiayun.module_main.bean.res.DynamicListReq;
import com.nj.baijiayun.module_main.bean.res.EditDynamicReq;
import com.nj.baijiayun.module_main.bean.res.FilterWordReq;
import com.nj.baijiayun.module_main.bean.res.GetTeacherReq;
import com.nj.baijiayun.module_main.bean.res.GroupPublishNoticeReq;
import com.nj.baijiayun.module_main.bean.res.HomeBannerResponse;
import com.nj.baijiayun.module_main.bean.res.HomeFriendCircleListResponse;
import com.nj.baijiayun.module_main.bean.res.HomeFriendCircleResponse;
import com.nj.baijiayun.module_main.bean.res.HomeworkReq;
import com.nj.baijiayun.module_main.bean.res.MessageListReq;
import com.nj.baijiayun.module_main.bean.res.MessageReq;
import com.nj.baijiayun.module_main.bean.res.NoticeDetailReq;
import com.nj.baijiayun.module_main.bean.res.NoticeListReq;
import com.nj.baijiayun.module_main.bean.res.OSSInfoReq;
import com.nj.baijiayun.module_main.bean.res.PrincipalReq;
import com.nj.baijiayun.module_main.bean.res.ReadCommitManuReq;
import com.nj.baijiayun.module_main.bean.res.SchoolInfoReq;
import com.nj.baijiayun.module_main.bean.res.SchoolReq;
import com.nj.baijiayun.module_main.bean.res.SearchSchoolReq;
import com.nj.baijiayun.module_main.bean.res.TakeMedicineReq;
import com.nj.baijiayun.module_main.bean.res.UserInfoReq;
import com.nj.baijiayun.module_main.bean.res.VerifyCodeReq;
import com.nj.baijiayun.module_main.bean.res.WechatReq;
import com.nj.baijiayun.module_public.bean.ClassBean;
import com.nj.baijiayun.module_public.bean.GradeBean;
import com.nj.baijiayun.module_public.bean.SchoolBean;
import com.nj.baijiayun.module_public.bean.StudentBean;
import com.nj.baijiayun.module_public.bean.response.LoginRes;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MXApiService {


    /**
     * 查询学生
     *
     * @return
     */
    @GET("mix-biz-base/app/user/myBaby")
    Observable<ApiResult<List<StudentBean>>> getStudents();

    /**
     * 获取OSS配置
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-base/app/oss/base/getConfig")
    Observable<ApiResult<OSSInfoBean>> getOSSInfo(@Body OSSInfoReq req);

    /**
     * 查询课程分类
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-common/app/courseclassify/list")
    Observable<ListResult<CourseTypeBean>> getCourseTypes(@Body CourseTypeReq req);

    /**
     * 预约学位
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-base/app/reservedegree/add")
    Observable<ApiResult> addDegreeOrder(@Body AddDegreeReq req);

    /**
     * 编辑已预约的学位
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-base/app/reservedegree/edit")
    Observable<ApiResult> modifyDegreeOrder(@Body AddDegreeReq req);

    /**
     * 获取短信验证码
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-common/app/verifycode/sendsms")
    Observable<ApiResult> getVerifyCode(@Body VerifyCodeReq req);

    /**
     * 点赞
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/babyactivitypraise/add")
    Observable<ApiResult> addPraise(@Body AddPraiseReq req);

    /**
     * Undoes addPraise on the same babyactivitypraise resource. addPraise posts an AddPraiseReq to
     * the add path, while this method posts a DelPraiseReq to the delete path, so the two cannot
     * be swapped by body type. The result is a raw ApiResult with no typed payload, so the caller
     * learns only the outcome the wrapper carries. With the RxJava call adapter, each subscription
     * to the returned Observable runs its own request, so subscribing twice sends two delete
     * calls.
     */
    @POST("mix-biz-homeworld/app/babyactivitypraise/delete")
    Observable<ApiResult> cancelPraise(@Body DelPraiseReq req);

    /**
     * 评论成长记录
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/babyactivitycomment/insertBabyComment")
    Observable<ApiResult> addComment(@Body AddCommentReq req);

    /**
     * 回复评论
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/babyactivitycomment/replyComment")
    Observable<ApiResult> addCommentReply(@Body AddCommentReplyReq req);

    /**
     * 删除评论
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/babyactivitycomment/delete")
    Observable<ApiResult> delComment(@Body DelCommentReq req);

    /**
     * 删除回复的评论
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/babyactivitycomment/delReply")
    Observable<ApiResult> delReplyComment(@Body DelReplyReq req);

    /**
     * 查询评论列表
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/growthalbum/referenceComments")
    Observable<ListResult<DynamicCommentBean>> getComments(@Body DynamicCommentReq req);

    /**
     * 查询周课程表
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/classtimetable/weekClassTimetable")
    Observable<ApiResult<CourseBean>> getCourse(@Body CourseReq req);

    /**
     * 增加课程
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/classtimetable/addWeekClassImageTimetable")
    Observable<ApiResult> addCourseTable(@Body AddCourseReq req);

    /**
     * 查询所有宝贝的好友圈信息
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/babyactivity/queryBabyActivityTeacher")
    Observable<HomeFriendCircleListResponse> getFriendCircles(@Body DynamicListReq req);

    /**
     * 好友圈展示
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/babyactivity/queryBabyActivity")
    Observable<HomeFriendCircleResponse> getFriendCircle(@Body JsonObject req);

    /**
     * 好友圈添加
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/babyactivity/teacherpub")
    Observable<ApiResult> addFriendCircle(@Body AddFriendCircleReq req);

    /**
     * 好友圈编辑
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/babyactivity/teachereditdynamic")
    Observable<ApiResult> editDynamic(@Body AddFriendCircleReq req);

    /**
     * 根据id查询好友圈
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/babyactivity/oneBabyActivity")
    Observable<ApiResult<FriendCircleBean>> getDynamic(@Body EditDynamicReq req);

    /**
     * 删除好友圈
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/babyactivity/deleteBabyActivity")
    Observable<ApiResult> delFriendCircle(@Body DelCircleReq req);

    /**
     * 查询周食谱信息
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/schoolrecipe/weekSchoolRecipe")
    Observable<ApiResult<BabyFoodBean>> getFoodRecord(@Body BabyFoodReq req);

    /**
     * 查询是否禁言
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/classSilent/teacherChatSilent")
    Observable<ApiResult<SilentBean>> isForbidden(@Body JsonObject req);

    /**
     * 添加禁言
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/classSilent/addClassSilent")
    Observable<ApiResult> addForbidden(@Body HashMap req);

    /**
     * 取消禁言
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/classSilent/delClassSilent")
    Observable<ApiResult> cancelForbidden(@Body HashMap req);

    /**
     * 查询禁言名单
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/classSilent/teacherChatSilentStudent")
    Observable<ApiResult<List<StudentBean>>> queryForbiddenManu(@Body JsonObject req);

    /**
     * 增加周食谱
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/schoolrecipe/addWeekSchoolRecipe")
    Observable<ApiResult> createFoodBook(@Body AddFoodReq req);

    /**
     * 添加食谱
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/schoolrecipe/updateSchoolRecipe")
    Observable<ApiResult> addFood(@Body AddFoodRecordReq req);

    /**
     * 删除食谱
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/schoolrecipe/removeSchoolRecipe")
    Observable<ApiResult> delFood(@Body AddFoodRecordReq req);

    /**
     * 查询喂药记录
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-base/app/studentmedicine/page")
    Observable<ApiResult<TakeMedicineList>> getTakeMedicineRecords(@Body TakeMedicineReq req);

    /**
     * 添加喂药
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-base/app/studentmedicine/add")
    Observable<ApiResult> takeMedicine(@Body AddTakeMedicineReq req);

    /**
     * 某幼儿月成长相册
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/growthalbum/oneStudentAlbumAll")
    Observable<ApiResult<List<BabyGalleryBean>>> queryGallerys(@Body BabyGalleryReq req);

    /**
     * 某幼儿成长相册
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/growthalbum/queryGrowthAlbumByStudentId")
    Observable<ApiResult<BabyGalleryBean>> queryGallery(@Body BabyGalleryReq req);

    /**
     * 班级月成长相册
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/growthalbum/queryClassStudentAlbum")
    Observable<ApiResult<List<BabyGalleryBean>>> queryClassGallerys(@Body BabyGalleryReq req);

    /**
     * 班级学生名称
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/growthalbum/classStudentAlbum")
    Observable<ApiResult<BabyGalleryStus>> queryClassStudents(@Body BabyGalleryReq req);

    /**
     * 查询相册标签
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/growthalbum/allAlbumLabel")
    Observable<ListResult<ThemeBean>> getThemes();

    /**
     * 查询相册标签
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/growthalbum/allAlbumLabelv2")
    Observable<ListResult<ThemeBean>> getThemes2();

    /**
     * 添加监护人
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-base/app/user/addGuardian")
    Observable<ApiResult> addGuardian(@Body AddGuarderReq req);

    /**
     * 添加监护人
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-base/app/staff/addGuardian")
    Observable<ApiResult> addGuarder(@Body AddGuarderReq req);

    /**
     * 教师月动态添加
     *
     * @param req req
     * @return
     */
    @POST("mix-biz-homeworld/app/growthalbum/addGrowthAlbumContent")
    Observable<ApiResult> addMonthDynamic(@Body AddFriendCircleReq req);

    /**
     * 发布通知
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/dialogueAffiche/add")
    Observable<ApiResult> publishNotice(@Body HashMap req);

    /**
     * 取消通知
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/dialogueAffiche/editStatus")
    Observable<ApiResult> cancelNotice(@Body JsonObject req);

    /**
     * 删除通知
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/dialogueAffiche/del")
    Observable<ApiResult> delNotice(@Body JsonObject req);

    /**
     * 查询通知详情
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/dialogueAffiche/detail")
    Observable<ApiResult<ChatNoticeDetail>> getNoticeDetail(@Body JsonObject req);

    /**
     * 查询班级联系人
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/dialogue/listclassStudent")
    Observable<ApiResult<List<StudentCheckinRecord>>> getClassContact(@Body ChatParentReq req);

    /**
     * 查询通知列表
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/dialogueAffiche/page")
    Observable<ApiResult<ChatNotices>> queryNoticeHistories(@Body ChatNoticeReq req);

    /**
     * 查询最新通知
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/dialogueAffiche/getNewOne")
    Observable<ApiResult<ChatNotice>> getTopNotice(@Body JsonObject req);

    /**
     * Sends the nested ChatParentReq.Param type as the body instead of a whole ChatParentReq, so
     * the JSON contains only what Param serializes on its own. getContact, queryTeacherChats,
     * queryGroupChats, queryUNReadChats and getClassContact all post the outer ChatParentReq
     * instead. Because the parameter is typed, passing the outer request here does not compile,
     * which keeps the two body shapes from being mixed up. The reply is a list of ContactBean
     * entries, the same result type as getContacts and getClassTeachers.
     */
    @POST("mix-biz-base/app/class/getStudentFamilyAndTeacher")
    Observable<ApiResult<List<ContactBean>>> getParentAndTeachers(@Body ChatParentReq.Param req);

    /**
     * Takes a raw HashMap as the body, so the converter serializes whatever keys and values the
     * caller put in. Nothing checks key names or value types at compile time, and a key the caller
     * leaves out simply does not appear in the request. The result type matches
     * getParentAndTeachers and getClassTeachers, so the same list handling works for all three.
     * The endpoint is different, though: this one posts to staff/addressBook, while those two post
     * to the class endpoints.
     */
    @POST("mix-biz-base/app/staff/addressBook")
    Observable<ApiResult<List<ContactBean>>> getContacts(@Body HashMap req);

    /**
     * Unlike the map-based getContacts, this posts a typed GetTeacherReq, so the request fields
     * are fixed by that class rather than by the caller. It posts to class/classTeacher and
     * returns ContactBean entries, so screens that list contacts can show its result without
     * converting it.
     */
    @POST("mix-biz-base/app/class/classTeacher")
    Observable<ApiResult<List<ContactBean>>> getClassTeachers(@Body GetTeacherReq req);

    @POST("mix-biz-base/app/class/getGradeClass")
    Observable<ListResult<GradeBean>> getGradeClass();

    /**
     * Overloads the no-argument GET getStudents, and Java picks the overload by its arguments.
     * getStudents() calls user/myBaby and yields StudentBean entries, while
     * getStudents(CheckinReq) posts to class/listclassStudent and yields StudentCheckinRecord
     * entries. getContact posts to the same path and gets the same result type. The two differ
     * only in which request class is serialized, so the server receives whichever fields that
     * class writes.
     */
    @POST("mix-biz-base/app/class/listclassStudent")
    Observable<ApiResult<List<StudentCheckinRecord>>> getStudents(@Body CheckinReq req);

    /**
     * Shares the class/listclassStudent path with getStudents(CheckinReq) but sends a
     * ChatParentReq body. It is also separate from getClassContact, which posts the same
     * ChatParentReq type to dialogue/listclassStudent under mix-biz-homeworld. Choosing between
     * getContact and getClassContact therefore picks the backend service group, not the body
     * shape. Both return lists of StudentCheckinRecord, so their results can be handled the same
     * way.
     */
    @POST("mix-biz-base/app/class/listclassStudent")
    Observable<ApiResult<List<StudentCheckinRecord>>> getContact(@Body ChatParentReq req);

    /**
     * Posts an untyped HashMap to class/listclassStudent2, a different path from the
     * listclassStudent calls above. The reply still decodes into a list of StudentCheckinRecord,
     * so code that renders getStudents(CheckinReq) results can reuse the same handling. Because
     * the body is a raw map, the converter sends only the keys the caller inserted, and nothing
     * checks their names or value types before the request goes out.
     */
    @POST("mix-biz-base/app/class/listclassStudent2")
    Observable<ApiResult<List<StudentCheckinRecord>>> queryCheckinRecords(@Body HashMap req);

    /**
     * 登录后切换学校
     *
     * @param params 参数
     * @return 返回登录信息
     */
    @POST("mix-biz-base/app/staff/changeAdminLogin")
    Observable<LoginRes> convertSchool(@Body SchoolReq params);

    /**
     * 登录后绑定学校
     *
     * @return
     */
    @POST("mix-biz-base/app/staff/changeSchool")
    Observable<ApiResult> bindSchool(@Body SearchSchoolReq req);

    /**
     * 修改用户关系
     *
     * @return
     */
    @POST("mix-biz-base/app/user/changeRelation")
    Observable<ApiResult> updateUserRelation(@Body UserInfoReq req);

    /**
     * 修改用户头像
     *
     * @return
     */
    @POST("mix-biz-base/app/user/changeAvatar")
    Observable<ApiResult> updateUserHead(@Body UserInfoReq req);

    /**
     * 修改用户手机号
     *
     * @return
     */
    @POST("mix-biz-base/app/user/changePhone")
    Observable<ApiResult> updateUserPhone(@Body UserInfoReq req);

    /**
     * 查询班级
     *
     * @return 返回班级列表
     */
    @POST("mix-biz-homeworld/app/dialogueClass/teacherOfClass")
    Observable<ApiResult<List<ClassBean>>> getClasses(@Body JsonObject req);

    /**
     * 查询班级群成员信息
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/dialogueClass/getClassPersonInfo")
    Observable<ApiResult<ChatUsers>> queryClassUsers(@Body JsonObject req);

    /**
     * 查询班级老师聊天列表
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/dialogue/queryChatList")
    Observable<ApiResult<ChatListBean>> queryTeacherChats(@Body ChatParentReq req);

    /**
     * 查询班级群聊列表
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/dialogueClass/queryChat")
    Observable<ApiResult<ChatListBean>> queryGroupChats(@Body ChatParentReq req);

    /**
     * 撤回消息
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/dialogue/delChat")
    Observable<ApiResult> revokeChat(@Body JsonObject req);

    /**
     * 撤回群聊消息
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/dialogueClass/delChat")
    Observable<ApiResult> revokeGroupChat(@Body JsonObject req);

    /**
     * 发消息
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/dialogue/chatfamily")
    Observable<ApiResult> addChat(@Body WechatReq req);

    /**
     * 发群消息
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/dialogueClass/addChat")
    Observable<ApiResult> addGroupChat(@Body WechatReq req);

    /**
     * 发布群通知
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/dialogueAffiche/addFast")
    Observable<ApiResult> addGroupChatNotice(@Body GroupPublishNoticeReq req);

    /**
     * 查询园丁聊天列表
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/dialogue/gardenerChatList")
    Observable<ApiResult<PrincMsgListBean>> queryPrincMsg(@Body PrincipalReq req);

    /**
     * 查询未读聊天列表
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/dialogue/queryChatNotRead")
    Observable<ApiResult<ChatListBean>> queryUNReadChats(@Body ChatParentReq req);

    /**
     * 查询群聊未读消息
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/dialogueClass/teacherChatNotRead")
    Observable<ApiResult<ChatUnread>> queryUnreadNotice(@Body JsonObject req);


    /**
     * 获取学校列表
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-auth/app/school/queryUserSchoolList")
    Observable<ListResult<SchoolBean>> getSchools(@Body SchoolReq params);

    /**
     * 获取管理员学校查询
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-auth/app/school/queryAdminUserSchoolList")
    Observable<ApiResult<SchoolListBean>> getAdminSchools(@Body SearchSchoolReq params);

    /**
     * 获取所有城市
     *
     * @return
     */
    @POST("mix-biz-auth/app/school/allCityList")
    Observable<ApiResult<List<CityBean>>> getAllCity();

    /**
     * 获取城市下的学校列表
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-auth/app/school/citySchool")
    Observable<ApiResult<SchoolListBean>> queryCitySchool(@Body SearchSchoolReq params);

    /**
     * 获取学校或机构详情
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-base/app/organize/organizeDetail")
    Observable<ApiResult<SchoolOrganizeBean>> getSchoolOrOrganize(@Body SchoolInfoReq params);

    /**
     * 获取消息列表
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-common/app/sysmessage/messagelist")
    Observable<ListResult<MessageListBean>> getMessageList(@Body MessageListReq params);

    /**
     * 获取消息详情列表
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-common/app/sysmessage/detailpage")
    Observable<ApiResult<MessageListBean>> getMessageDetailList(@Body MessageListReq params);

    /**
     * 获取轮播图
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-common/app/banner/getBanner")
    Observable<HomeBannerResponse> getBanner(@Body MessageReq params);


    /**
     * 查找敏感词
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-common/app/sensitivewords/wordsfilter")
    Observable<ApiResult> doFilter(@Body FilterWordReq params);

    /**
     * 获取未读消息数量
     *
     * @return
     */
    @POST("mix-biz-common/app/sysmessage/getunreadmessagenum")
    Observable<ApiResult<MessageListBean>> getUnreadNum();

    /**
     * 更新未读消息
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-common/app/sysmessage/updatemessage")
    Observable<ApiResult<MessageListBean>> updateState(@Body MessageReq params);

    /**
     * 更新全部消息已读
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-common/app/sysmessage/updateUnreadMessage")
    Observable<ApiResult> updateUnreadMsg(@Body MessageReq params);

    /**
     * 获取学生考勤数据
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/classstudent/classStudentAttend")
    Observable<ApiResult<List<StudentCheckinRecord>>> getStudentCheckins(@Body CheckinReq params);

    /**
     * 老师用户考勤数据
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/schoolStaff/schoolStaffAttend")
    Observable<ApiResult<List<StaffBean>>> getStaffCheckins(@Body CheckinReq params);

    /**
     * 老师考勤统计
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/schoolStaff/staffAttend")
    Observable<ApiResult<StatisticsCheckin>> getStaffStatistics(@Body CheckinReq params);

    /**
     * 班级考勤统计
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/classstudent/classAttend")
    Observable<ApiResult<StatisticsCheckin>> getStudentStatistics(@Body CheckinReq params);

    /**
     * 老师考勤异常原因字典
     *
     * @return
     */
    @POST("mix-biz-facescan/app/schoolStaff/absenteeismreason")
    Observable<ApiResult<List<Absenteeism>>> getStaffAbsenteeisms();

    /**
     * 班级异常原因字典
     *
     * @return
     */
    @POST("mix-biz-facescan/app/classstudent/absenteeismreason")
    Observable<ApiResult<List<Absenteeism>>> getStudentAbsenteeisms();

    /**
     * 某天的考勤记录
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/staffleave/getStaffCheckinRecords")
    Observable<ApiResult<List<CalendarRecord>>> queryCalendarRecord(@Body CalendarReq params);

    /**
     * 老师某个月的考勤状态
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/staffleave/monthAttend")
    Observable<ApiResult<List<CalendarBean>>> queryCalendarState(@Body CalendarReq params);

    /**
     * 学生考勤
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/classstudent/addstudentattend")
    Observable<ApiResult> doStuCheckin(@Body CheckinReq params);

    /**
     * 编辑老师考勤异常
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/schoolStaff/absenteeismedit")
    Observable<ApiResult> editStaffAbsenteeism(@Body AbsenteeismReq params);

    /**
     * 编辑学生考勤异常
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/classstudent/absenteeismedit")
    Observable<ApiResult> editAbsenteeism(@Body AbsenteeismReq params);

    /**
     * 批量添加学生请假
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/studentleave/addBatch")
    Observable<ApiResult> addBatchTakeLeave(@Body AddLeaveReq params);

    /**
     * 添加学生请假
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/studentleave/add")
    Observable<ApiResult> addTakeLeave(@Body AddLeaveReq params);

    /**
     * 编辑学生请假
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/studentleave/edit")
    Observable<ApiResult> editTakeLeave(@Body AddLeaveReq params);

    /**
     * 删除学生请假
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/studentleave/del")
    Observable<ApiResult> delStudentTakeLeave(@Body AddLeaveReq params);

    /**
     * 学生请假详情
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/studentleave/one")
    Observable<ApiResult<LeaveListBean.LeaveBean>> queryTakeLeave(@Body CalendarReq params);

    /**
     * 学生请假列表
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/studentleave/page")
    Observable<ApiResult<LeaveListBean>> queryTakeLeaves(@Body CalendarReq params);

    /**
     * 查询班级请假列表
     * * @param params 参数
     *
     * @return
     */
    @POST("mix-biz-facescan/app/classstudent/classLeavePage")
    Observable<ApiResult<LeaveListBean>> queryClassTakeLeaves(@Body CalendarReq params);

    /**
     * 老师请假详情
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/staffleave/get")
    Observable<ApiResult<LeaveListBean.LeaveBean>> queryTeacherTakeLeave(@Body CalendarReq params);

    /**
     * 老师请假列表
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/staffleave/myStaffLeave")
    Observable<ApiResult<LeaveListBean>> queryTeacherTakeLeaves(@Body CalendarReq params);


    /**
     * 查询班级直播视频
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-biboard/app/monitor/pageListMonitor")
    Observable<ApiResult<List<CameraBean>>> queryCameraList(@Body JsonObject params);

    /**
     * 查询监控记录
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-biboard/app/monitor/pageListMonitor")
    Observable<ApiResult<CameraRecord>> queryCameraRecord(@Body JsonObject params);

    /**
     * 查询车辆轨迹
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/carRecord/getById")
    Observable<ApiResult<MyTrackBean>> queryTracks(@Body JsonObject params);

    /**
     * 查询车辆记录
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/carRecord/listByCarId")
    Observable<ApiResult<List<MyTrackRecord>>> queryCarRecords(@Body JsonObject params);

    /**
     * 查询学校车辆
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/schoolCar/listBySchoolIdV2")
    Observable<ApiResult<List<MyTrackCar>>> querySchoolCars(@Body JsonObject params);

    /**
     * 修改车牌照片
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/schoolCar/changeStudentCarPhoto")
    Observable<ApiResult> changeStudentCarPhoto(@Body JsonObject params);

    /**
     * 上传车牌照片
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/schoolCar/uploadStudentCarPhoto")
    Observable<ApiResult> uploadStudentCarPhoto(@Body JsonObject params);

    /**
     * 班级学生乘车考勤数据
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/schoolCar/classStudentCarAttend")
    Observable<ApiResult<List<StudentCheckinRecord>>> classStudentCarAttend(@Body CheckinReq params);

    /**
     * 班级学生乘车考勤统计
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/schoolCar/classStudentCarAttendStatis")
    Observable<ApiResult<StatisticsCheckin>> classStudentCarAttendStatis(@Body CheckinReq params);

    /**
     * 查询活动列表
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/schoolactivity/schoolActivityPage")
    Observable<ApiResult<NoticeListBean>> getActivityList(@Body NoticeListReq req);

    /**
     * 查询未读活动列表
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/schoolactivity/schoolActivityUnreadPage")
    Observable<ApiResult<GroupNoticeListBean>> getUnreadActivityList(@Body NoticeListReq req);

    /**
     * 查询活动详情
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/schoolactivity/get")
    Observable<ApiResult<NoticeBean>> getActivityDetail(@Body NoticeDetailReq req);


    /**
     * 查询活动已读名单
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/schoolactivity/querySchoolActivityReader")
    Observable<ApiResult<ReadCommitManuList>> getNoticeReadManu(@Body ReadCommitManuReq req);

    /**
     * 查询动态已读名单
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/babyactivity/queryBabyActivityReader")
    Observable<ApiResult<ReadCommitManuList>> getDynamicReadManu(@Body ReadCommitManuReq req);

    /**
     * 查询作业提交名单
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/babyhomework/queryHomeworkCommitStudents")
    Observable<ApiResult<List<ReadCommitManu>>> getHomeworkReadManu(@Body ReadCommitManuReq req);

    ////////////homework///////////////////////////

    /**
     * 查询作业列表
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/babyhomework/queryHomeworkList")
    Observable<ApiResult<BabyTaskListBean>> queryHomeworkList(@Body BabyTaskListReq req);

    /**
     * 查询作业详情
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/babyhomework/oneHomework")
    Observable<ApiResult<BabyTaskBean>> queryHomework(@Body BabyTaskReq req);

    /**
     * 添加作业
     */
    @POST("mix-biz-homeworld/app/babyhomework/insertHomework")
    Observable<ApiResult> insertHomework(@Body BabyTaskReq req);

    /**
     * 修改作业
     */
    @POST("mix-biz-homeworld/app/babyhomework/updateHomework")
    Observable<ApiResult> updateHomework(@Body BabyTaskReq req);

    /**
     * 删除作业
     */
    @POST("mix-biz-homeworld/app/babyhomework/removeHomework")
    Observable<ApiResult> removeHomework(@Body BabyTaskReq req);

    /**
     * 修改作业状态
     */
    @POST("mix-biz-homeworld/app/babyhomework/updateHomeworkStatus")
    Observable<ApiResult> updateHomeworkStatus(@Body BabyTaskReq req);

    /**
     * 作业上下架
     */
    @POST("mix-biz-homeworld/app/babyhomework/updateHomeworkPutaway")
    Observable<ApiResult> updownHomework(@Body HashMap req);

    /**
     * 查询未读作业列表
     */
    @POST("mix-biz-homeworld/app/babyhomework/homeworkUnreadPage")
    Observable<ApiResult<GroupNoticeListBean>> getUnreadhomeworkList(@Body NoticeListReq req);

    /**
     * 查询作业提交列表
     */
    @POST("mix-biz-homeworld/app/babyhomeworkcommit/queryHomeworkCommit")
    Observable<ApiResult<BabyTaskListBean>> getHomeworkComments(@Body BabyTaskListReq req);

    /**
     * 添加作业点评
     */
    @POST("mix-biz-homeworld/app/babyhomeworkcomment/insertHomeworkComment")
    Observable<ApiResult> insertHomeworkComment(@Body HomeworkReq req);

    /**
     * 修改作业点评
     */
    @POST("mix-biz-homeworld/app/babyhomeworkcomment/updateHomeworkComment")
    Observable<ApiResult> updateHomeworkComment(@Body HomeworkReq req);

    /**
     * 作业过期
     */
    @POST("mix-biz-homeworld/app/babyhomeworkcommit/expired")
    Observable<ApiResult> expiredHomework(@Body BabyTaskReq req);

    /**
     * 查询问卷列表
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/questionnaire/page")
    Observable<ApiResult<NoticeListBean>> getQuestionList(@Body NoticeListReq req);

    /**
     * 查询未读问卷列表
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/questionnaire/questionUnreadPage")
    Observable<ApiResult<GroupNoticeListBean>> getUnreadQuestionList(@Body NoticeListReq req);

    /**
     * 查询问卷详情
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/questionnaire/view")
    Observable<ApiResult<NoticeBean>> getQuestionDetail(@Body NoticeDetailReq req);

    /**
     * 查询学校通知列表
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/schoolactivity/schoolNoticePage")
    Observable<ApiResult<NoticeListBean>> getNoticeList(@Body NoticeListReq req);

    /**
     * 查询未读学校通知列表
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/schoolactivity/schoolNoticeUnreadPage")
    Observable<ApiResult<GroupNoticeListBean>> getUnreadNoticeList(@Body NoticeListReq req);

    /**
     * 查询学校通知详情
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/schoolactivity/schoolNoticeView")
    Observable<ApiResult<NoticeBean>> getNoticeDetail(@Body NoticeDetailReq req);

    /**
     * 查询餐点类型
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/schoolrecipe/mealDict")
    Observable<ApiResult<List<BabyFoodType>>> getFoodTypes();

    /**
     * 查询投票列表
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/vote/votePage")
    Observable<ApiResult<NoticeListBean>> getVoteList(@Body NoticeListReq req);

    /**
     * 查询未读投票列表
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/vote/voteUnreadPage")
    Observable<ApiResult<GroupNoticeListBean>> getUnreadVoteList(@Body NoticeListReq req);

    /**
     * 查询投票详情
     *
     * @return
     */
    @POST("mix-biz-homeworld/app/vote/voteView")
    Observable<ApiResult<NoticeBean>> getVoteDetail(@Body NoticeDetailReq req);


    /**
     * 查询幼儿健康信息
     *
     * @return
     */
    @POST("mix-biz-base/app/studentHealth/studentHealth")
    Observable<ApiResult<HealthBean>> queryHeathInfo(@Body JsonObject entity);

    /**
     * 查询宝宝详细信息
     *
     * @return 返回幼儿详情
     */
    @POST("mix-biz-base/app/student/studentAccountInfo")
    Observable<ApiResult<HealthBaseBean>> queryStudentInfo(@Body JsonObject entity);


    /**
     * 查询未读消息类型
     *
     * @return 返回消息未读类型
     */
    @GET("mix-biz-common/app/sysmessage/unreadMessageType")
    Observable<ListResult<MessageBean>> getHomeUnreadMsg();

    ////老师考勤

    /**
     * 老师添加请假
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/staffleave/add")
    Observable<ApiResult> addTeacherTakeLeave(@Body AddLeaveReq params);

    /**
     * 老师编辑请假
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/staffleave/edit")
    Observable<ApiResult> editTeacherTakeLeave(@Body AddLeaveReq params);


    /**
     * 老师删除请假
     *
     * @param params 参数
     * @return
     */
    @POST("mix-biz-facescan/app/staffleave/del")
    Observable<ApiResult> delTeacherTakeLeave(@Body AddLeaveReq params);

    /**
     * 获取监控token
     *
     * @return
     */
    @POST("mix-biz-biboard/app/monitor/getAccessToken")
    Observable<ApiResult<CameraToken>> getAccessToken();

    /**
     * 获取未登录用户的通知配置
     *
     * @return
     */
    @GET("api/mix-biz-common/app/sysmessage/getNoneUserConfig")
    Observable<ApiResult<ParentCall>> getNoneUserConfig();

    /**
     * 获取用户的通知配置
     *
     * @return
     */
    @GET("mix-biz-common/app/sysmessage/getUserConfig")
    Observable<ApiResult<ParentCall>> getParentCall();

    /**
     * 获取监护人
     *
     * @param studentId 学生id
     * @return
     */
    @GET("mix-biz-base/app/user/myGuardian/{studentId}")
    Observable<ApiResult<List<UserGuarder>>> getParents(@Path("studentId") int studentId);

}
