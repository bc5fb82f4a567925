/*
 * Holds the fixed identifiers, key strings and device type codes the client shares between
 * classes. There is no state and there are no methods: other classes read these public static
 * final fields directly. ScenesIconManager compares its tag argument against the four
 * SCENES_ICON_* values here to pick an icon family. Java compares strings exactly, case included,
 * so a value here and the text it is matched against must be identical.
 */
package com.brarovik.client.wxchUtils;

/**
 * Every field is a compile-time constant, so its value is copied into each class that uses it when
 * that class is compiled; after changing a value, recompile the users too rather than rebuilding
 * this class alone.
 */
public class Constants {
    public static final String MAJOR_DOMAIN = "wifibeijing";
    public static final String SUB_DOMAIN = "832149";

    /**
     * The two domain ids differ in type: SUB_DOMAIN_ID is text and MAJOR_DOMAIN_ID is a long, so
     * one cannot be passed where the other is expected without a conversion.
     */
    public static final String SUB_DOMAIN_ID = "6219";
    public static final long MAJOR_DOMAIN_ID = 6187;



    //region 微信登陆
    public static final String  WINXIN_APPID = "YOUR_WECHAT_APP_ID";
    public static final String  WINXIN_APPSECRET = "YOUR_WECHAT_APP_SECRET";
    //endregion

    //region SharedPreferences存储字段
    public static final String SP_USER_ID = "sp_user_id";
    public static final String SP_USER_INFO = "sp_user_info";
    public static final String SP_IS_NOT_FIRST_START = "sp_is_not_first_start";
    public static final String SP_USER_TOKEN = "sp_user_token";
    public static final String SP_USER_ORGID = "sp_user_org_id";
    public static final String SP_USER_INDEX = "sp_user_index";
    //endregion

    //region 注册用户字段
    public static final String REGISTER_PHONE_NUMBER = "register_phone_number";
    public static final String REGISTER_VERIFICATION_CODE = "register_verification_code";
    public static final String REGISTER_PWD = "register_pwd";
    public static final String REGISTER_PNONE = "register_pnone";

    //endregion

    //region 会议部分字段
    public static final String APPROVING_MEETING_BEAN_LIST = "approving_meeting_bean_list";
    public static final String APPROVED_MEETING_BEAN_LIST = "approved_meeting_bean_list";
    public static final String ADDRESS_BEAN_LIST = "address_bean_list";
    public static final String DEPARTMENT_BEAN_LIST = "department_bean_list";
    public static final String UPDATE_ICON_URL = "update_icon_url";
    public static final String AUTH_OR_APPROVE = "auth_or_approve";
    public static final String SELECT_DEVICE_NUM = "select_device_num";
    public static final String SELECT_DEVICE_ID_STR = "select_device_id_str";
    public static final String TEAM_ID = "team_id";
    public static final String NAME = "name";
    public static final String PERSON_ID = "person_id";
    public static final String DEPARTMENT_ID = "department_id";
    public static final String DDC_ID = "ddc_id";
    public static final String OPEN_ID = "open_id";
    public static final String OPEN_ID_TYPE = "open_id_type";
    public static final String START_TIME = "start_time";
    public static final String END_TIME = "end_time";
    public static final String DEVICE_ID = "device_id";
    public static final String LOGIN_TAG = "login_tag";
    public static final String DEPARTMENT_NAME= "department_name";
    //endregion

    public static final String ADDRESS_TAB = "address_tab";
    public static final String APPROVAL_TAB = "approval_tab";

    /**
     * This value starts with an upper-case L, unlike the lower-case values around it; text written
     * in lower case would not match it.
     */
    public static final String LATE_USER_BEAN_LIST = "Late_user_bean_list";
    public static final String UPDATE_APPROVE_MEETING_LIST = "update_approve_meeting_list";

    //region 文章字段
    public static final String NEWS_URL = "news_url";
    public static final String NEWS_TITLE = "news_title";
    //endregion


    //region 自定义场景字段
    public static final String SCENES_ICON_CHOOSE = "scenes_icon_choose";
    public static final String SCENES_ICON_HOME = "scenes_icon_home";
    public static final String SCENES_ICON_MY = "scenes_icon_my";
    public static final String SCENES_ICON_DEVICE = "scenes_icon_device";
    public static final String SCENES_TYPE = "scenes_type";
    public static final String CMD_BEAN = "cmd_bean";
    public static final String IS_SEND_CMD = "is_send_cmd";
    public static final String CMD_DATA = "cmd_data";
    public static final String DEVICE_BEAN = "device_bean";
    public static final String CHOOSE_DEVICE = "choose_device";
    public static final String SOURCE_ID = "source_id";
    public static final String SOURCE_BEAN = "source_bean";
    //endregion
    public static final String SCENES_ICON_CHOOSE_ID = "scenes_icon_choose_id";
    public static final String SCENE_DEVICE_CMD = "scene_device_cmd";//场景下发的设备指令
    /**
     * The device type codes from here on are short upper-case strings compared as text. This first
     * code is a single word, while the others take a letters-hyphen-letters form.
     */
    public static final String DEVICE_TYPE_AIR_CONDIONER = "AIR";

    public static final String DEVICE_TYPE_AIR_AC = "AC-TPC";
    public static final String DEVICE_TYPE_AIR_AD = "AD-TPC";

    public static final String DEVICE_TYPE_LIGHT = "LT-CTM";

    /**
     * The five curtain codes do not share a first part (CL, WD, SW). SW-TK0 here and SW-TK4
     * further down share the SW part, so a test on that part alone cannot tell them apart.
     */
    public static final String DEVICE_TYPE_CURTAIN_CL_PU6 = "CL-PU6";
    public static final String DEVICE_TYPE_CURTAIN_CL_RL6 = "CL-RL6";
    public static final String DEVICE_TYPE_CURTAIN_WD_RXJ = "WD-RXJ";
    public static final String DEVICE_TYPE_CURTAIN_WD_DYK = "WD-DYK";
    public static final String DEVICE_TYPE_CURTAIN_SW_TK0 = "SW-TK0";

    /**
     * The two sensor codes follow the device pattern, while MICROWAVE_TYPE after them is a
     * lower-case key name, not a device code.
     */
    public static final String DEVICE_TYPE_MICROWAVE_SS_PIR = "SS-PIR";//人体感应
    public static final String DEVICE_TYPE_MICROWAVE_SS_PMW = "SS-PMW";//微波感应
    public static final String MICROWAVE_TYPE = "microwave_type";//微波感应分类

    public static final String DEVICE_TYPE_SW_TK4 = "SW-TK4";

    public static final String DEVICE_TYPE_IR_BYT = "IR-BYT";

    public static final String COMPANY_NAME = "company_name";
    public static final String COMPANY_CODE = "company_code";
    public static final String IS_BIND_PHONE = "is_bind_phone";
    public static final String SHARE_URL = "share_url";
    /**
     * The registration profile keys come in name and id pairs for department and post;
     * REGISTER_DEPARTMENT_ID is declared last, apart from REGISTER_DEPARTMENT.
     */
    public static final String REGISTER_GENDER = "register_gender";//性别
    public static final String REGISTER_DEPARTMENT = "register_department";//部门

    public static final String REGISTER_POST_ID = "register_post_id";//岗位id
    public static final String REGISTER_POST = "register_post";//岗位

    public static final String REGISTER_DEPARTMENT_ID = "register_department_id";//部门id
}
