/*
 * Carries a numeric result code, a message and an optional extra string from an API call, and maps
 * known codes to shared preset results. AuthApi builds instances directly from server replies,
 * while fromCode looks a code up in the static CODES table.
 */
package cn.sylatec.sso.result;

import java.util.HashMap;

public class ApiResult {

    private Integer code;

    private String message;

    private String extra;

    /**
     * These are public, mutable statics whose values match the 1000 and 1001 entries in CODES.
     */
    public static Integer NETWORK_ERROR = 1000;
    public static Integer NETWORK_RETRY = 1001;

    /**
     * CODES is filled once in the static block, and its entries are shared instances. Calling
     * setCode, setMessage or setExtra on a result from fromCode therefore changes it for every
     * later caller.
     */
    static HashMap<Integer, ApiResult> CODES = new HashMap<Integer, ApiResult>();

    static {
        CODES.put(-1, new ApiResult(-1, "网络错误，请稍后再试"));
        CODES.put(0, new ApiResult(0, "成功"));
        CODES.put(1, new ApiResult(1, "未知错误"));
        CODES.put(49, new ApiResult(49, "暂无数据"));
        CODES.put(100, new ApiResult(100, "未登录"));
        CODES.put(101, new ApiResult(101, "没有权限"));
        CODES.put(102, new ApiResult(102, "用户不存在"));
        CODES.put(103, new ApiResult(103, "无法对自己进行操作"));
        CODES.put(200, new ApiResult(200, "内容包含敏感信息"));
        CODES.put(201, new ApiResult(201, "当天的短消息配额已用完"));
        CODES.put(202, new ApiResult(202, "当前用户不能群发短消息"));
        CODES.put(301, new ApiResult(301, "新用户注册禁言期内不能发帖"));
        CODES.put(302, new ApiResult(302, "发新帖失败"));
        CODES.put(303, new ApiResult(303, "发帖过快"));
        CODES.put(304, new ApiResult(304, "重复发帖"));
        CODES.put(305, new ApiResult(305, "当天的发帖配额已用完"));
        CODES.put(306, new ApiResult(306, "版面不存在"));
        CODES.put(307, new ApiResult(307, "标题太长"));
        CODES.put(308, new ApiResult(308, "标题为空"));
        CODES.put(309, new ApiResult(309, "标题太短"));
        CODES.put(310, new ApiResult(310, "正文太短"));
        CODES.put(311, new ApiResult(311, "邮箱格式不正确"));
        CODES.put(312, new ApiResult(312, "请求失败"));
        CODES.put(313, new ApiResult(313, "帖子不存在"));
        CODES.put(314, new ApiResult(314, "帖子已收藏"));
        CODES.put(315, new ApiResult(315, "收藏数量超过限制"));
        CODES.put(316, new ApiResult(316, "帖子被锁定，投票失败"));
        CODES.put(317, new ApiResult(317, "投票失败"));
        CODES.put(318, new ApiResult(318, "你已投票"));
        CODES.put(404, new ApiResult(404, "资源不存在"));
        CODES.put(601, new ApiResult(601, "未选择付款付款类型"));
        CODES.put(602, new ApiResult(602, "无效图书"));
        CODES.put(603, new ApiResult(603, "支付校验失败"));
        CODES.put(604, new ApiResult(604, "用户未购买该图书"));
        CODES.put(605, new ApiResult(605, "请求错误"));
        CODES.put(606, new ApiResult(606, "购买失败"));
        CODES.put(609, new ApiResult(609, "用户已购买图书"));
        CODES.put(610, new ApiResult(610, "微信支付交互异常"));
        CODES.put(611, new ApiResult(611, "该图书为付费图书"));
        CODES.put(1000, new ApiResult(1000, "网络异常，请检测网络配置"));
        CODES.put(1001, new ApiResult(1001, "网络异常，请稍后再试"));
    }

    /**
     * The two-argument form leaves extra null, as on every preset entry in CODES.
     */
    public ApiResult(int code, String message) {
        setCode(code);
        setMessage(message);
    }

    public ApiResult(int code, String message, String extra) {
        setCode(code);
        setMessage(message);
        setExtra(extra);

    }

    /**
     * Any unknown code falls back to the -1 entry. For example, fromCode(999) returns the code -1
     * network-error result. Callers must read getCode from the result rather than assume it equals
     * the code they passed.
     */
    public static ApiResult fromCode(int code) {
        ApiResult result = CODES.get(code);
        if (result == null) {
            result = CODES.get(-1);
        }
        return result;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return this.extra;
    }

}
