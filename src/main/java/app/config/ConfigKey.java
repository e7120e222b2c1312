package app.config;

/**
 * 需要配置的全局变量
 */
public enum ConfigKey
{

    /**
     * 后台接口地址
     */
    NATIVE_API_HOST,
     /**
     * 后台接口地址
     */
    WEB_API_HOST,

    /**
     * APPLICATION CONTEXT
     */
    APPLICATION_CONTEXT,

    /**
     * 配置初始化标识
     */
    CONFIG_READY,

    LOADER_DELAYED,
    /**
     * 网络框架 拦截器
     */
    INTERCEPTOR,
    /**
     * 微信AppSecret
     */
    WE_CHAT_APP_SECRET,
    /**
     * Activity
     */
    ACTIVITY,
    /**
     * 辅助Handler
     */
    HANDLER,

    /**
     * JavaScript接口
     */
    JAVASCRIPT_INTERFACE,

    /**
     * 前端页面的host
     */
    WEB_HOST,
    /**
     * user agents
     */
    USER_AGENTS,
    /**
     * COOKIE
     */
    COOKIE,
    /**
     * LOG_ID
     */
    LOG_ID,

    /**
     * Stored as a Long by Config.setLearnTime, so readers going through Config.get must expect a
     * Long.
     */
    LEARN_TIME
}
