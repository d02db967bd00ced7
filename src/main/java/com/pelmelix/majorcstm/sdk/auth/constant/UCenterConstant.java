/*
 * Shared string constants: the result status codes handed to the host app, the intent extra keys,
 * the image cache folder name and the request paths the models post to.
 */
package com.pelmelix.majorcstm.sdk.auth.constant;

public class UCenterConstant {

    /** 结果状态（回调给接入方，"1001" 为成功） */
    public static final String VEHICLE_STATUS_SUCCESS = "1001";
    /**
     * RetrofitRequest treats every status except VEHICLE_STATUS_SUCCESS as an error, and that
     * includes these three.
     */
    public static final String VEHICLE_STATUS_NO_RESULT = "1002";
    public static final String VEHICLE_STATUS_CANCEL = "1003";
    public static final String VEHICLE_STATUS_FINISH = "1004";
    /** 隐私协议同意已过期，需重新同意 */
    public static final String VEHICLE_STATUS_PRIVACY_TIMEOUT = "1005";
    /** 无服务端状态时使用的错误码 */
    public static final String ERROR_CODE_1000N = "10000";

    /** 页面参数 */
    public static final String PARAM_URL = "url";
    /**
     * Intent extra keys. VipAuthWebViewActivity reads its page from PARAM_URL, so the sender and
     * the reader must use the same key.
     */
    public static final String PARAM_TITLE = "title";
    public static final String PARAM_TYPE = "optType";
    public static final String PARAM_TICKET = "ticket";
    public static final String VEHICLE_APP_USERID = "appUserId";
    public static final String IMAGE_FILE_PATH = "imageFilePath";
    /** 拍照/压缩图片的缓存目录，拼在外部缓存目录之后 */
    public static final String IMAGE_CACHE_PATH = "/ucenter_image/";

    /** 接口路径（相对 UserCenterConfig.getHost()/getVehicleHost()） */
    public static final String APP_INIT = "ucenter/app/init";
    /**
     * Paths have no leading slash, so Retrofit resolves them under the path of the base url. A
     * base ending in "api/" gives ".../api/ucenter/vehicle/authInfo"; with a leading slash the
     * "api/" part would be dropped.
     */
    public static final String VEHICLE_AUTH_INFO = "ucenter/vehicle/authInfo";
    public static final String VEHICLE_AUTH_SEND_SMS_CODE = "ucenter/sms/send";
    public static final String VEHICLE_AUTH_SEND_SMS_IMG_CODE = "ucenter/sms/imageCode";
    public static final String VEHICLE_AUTH_USER_VALID = "ucenter/user/valid";
    public static final String VEHICLE_AGREE_PROTOCOL = "ucenter/protocol/check";
    public static final String VEHICLE_AGREE_AUTH_BOOK = "ucenter/protocol/agree";
    public static final String VEHICLE_AGREE_AUTH_TWOBOOKS = "ucenter/protocol/agreeTwoBooks";
    public static final String VEHICLE_AUTH_CERTIFICATE = "ucenter/realName/certificate";
    public static final String NAME_AUTH_UPIMG = "ucenter/realName/uploadImg";
    public static final String VEHICLE_AUTH_OCR_ID_AUTH = "ucenter/ocr/idCard";
    public static final String VEHICLE_DRIVINGLISENCE_OCR = "ucenter/ocr/drivingLicense";
    public static final String VEHICLE_APPLY_AUTH = "ucenter/vehicle/applyAuth";
    public static final String VEHICLE_AUTH_URL = "ucenter/vehicle/shareUrl";
}
