/*
 * Answers offline translation requests by combining a word-dictionary lookup with a line
 * (sentence) engine and reporting the outcome through a TranslateListener. The line engine is
 * either the neural one (EnLineNMTTranslator/YoudaoNMT) or TransEngine, and getUseN re-decides
 * which one on every call. initWordDict or initWordDictWithWordConvert fill the shared
 * enWordTranslator field, and initLineDict sets the isLineOfflineInit flag; a lookup only uses the
 * sources whose init has run. lookupNative checks its input, takes the word result, adjusts its
 * language labels, merges in the line result, falls back to echoing the query, and then calls
 * onResult or onError exactly once. lookupNativeWithList runs the same steps for each item and
 * keeps the results and error codes in lists that line up by index.
 */
package com.youdao.sdk.ydtranslate;

import android.text.TextUtils;

import app.dict.util.DictUtils;
import app.dict.util.LangCode;
import app.dict.util.LangConverter;
import app.dict.util.SdkConfig;
import app.request.YouDaoLog;

import com.youdao.localtransengine.LanguageConvert;
import com.youdao.localtransengine.TransEngine;
import com.youdao.nmt.YoudaoNMT;
import com.youdao.sdk.app.Auth;

import java.util.ArrayList;
import java.util.List;

/**
 * OfflineTranslator
 */

public class TranslatorOffline {

    /**
     * Holds the word-dictionary translator; it stays null until one of the initWord methods runs,
     * and while it is null the lookups skip the word step and rely on the line engine alone.
     */
    public EnWordTranslator enWordTranslator;

    /**
     * Gates the line-engine step in both lookups; initLineDict sets it only after the storage
     * permission check passes, and close does not reset it.
     */
    public boolean isLineOfflineInit = false;


    // 判断词典是否初始化
    public static boolean isWordInited() {
        return DictParser.isInited();
    }




    public TranslatorOffline() {

    }

    /**
     * 释放资源
     */
    @SuppressWarnings("unused")
    public void close() {
        // Releases only the engine that getUseN selects at the moment of the call;
        // enWordTranslator and isLineOfflineInit are left as they are.
        if (getUseN()) {
            EnLineNMTTranslator.close();
        } else {
            TransEngine.getInstance().release();
        }
    }

    public boolean getUseN() {
        // Evaluated fresh on every call, so init, lookup, isLineInited and close all follow
        // whatever LangConverter reports at that moment.
        return LangConverter.isSupportNMT();
    }

    /**
     * 由于线下引擎切换（传统和神经网络），加载地址不同
     * 请注意：调用此方法前，请调用系统接口申请权限，无权限将无法初始化成功
     *
     * @param lineDictPath 离线文件地址
     */
    public synchronized void initLineDict(String lineDictPath) {
        // Without the permission it returns after logging, leaving both engines' data directories
        // untouched and isLineOfflineInit false.
        if (!DictUtils.hasPermission(SdkConfig.context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            YouDaoLog.logSevere("Init failed, storage permission request.", null);
            return;
        }
        if (getUseN()) {
            // The neural path sets its data directory and then calls getInstance so the engine is
            // created now; the TransEngine path only records the directory.
            YoudaoNMT.dataDir = lineDictPath;
            YoudaoNMT.getInstance();
        } else {
            TransEngine.dataDir = lineDictPath;
        }
        if (!DictUtils.hasPermission(SdkConfig.context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            YouDaoLog.logSevere("Init failed, storage permission request.", null);
            return;
        }
        // Reached only when both permission checks pass, which lets the lookups start running the
        // line step.
        isLineOfflineInit = true;
    }


    /**
     * 线下词典指定语言种类初始化
     * @param languageConvert
     * @param enLineInitListener
     */
    public synchronized void initLineLanguage(LanguageConvert languageConvert, EnLineNMTTranslator.EnLineInitListener enLineInitListener) {
        // Always delegates to EnLineNMTTranslator, whichever engine getUseN currently selects; the
        // listener receives the outcome.
        EnLineNMTTranslator.init(languageConvert,enLineInitListener);
    }


    /**
     * 词典在使用之前必须调用此方法初始化.
     * 请注意：调用此方法前，请调用系统接口申请权限，无权限将无法初始化成功
     *
     * @param dictFilePath    词典路径位置
     * @param useLocalDir     是否使用本地目录
     * @param enWordInitListener 初始化后回调
     */
    public void initWordDict(String dictFilePath, boolean useLocalDir, EnWordTranslator.EnWordInitListener enWordInitListener) {
        // On missing permission the caller's listener gets STORAGE_PERMISSION_ERROR, unlike
        // initLineDict, which only logs.
        if (!DictUtils.hasPermission(SdkConfig.context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            enWordInitListener.fail(TranslateErrorCode.STORAGE_PERMISSION_ERROR);
            YouDaoLog.logSevere("Init failed, storage permission request.", null);
            return;
        }
        // useLocalDir chooses between a context-based constructor and a plain path constructor;
        // each call replaces any earlier enWordTranslator.
        if (useLocalDir) {
            enWordTranslator = new EnWordTranslator(SdkConfig.context, dictFilePath);
        } else {
            enWordTranslator = new EnWordTranslator(dictFilePath, true);
        }
        enWordTranslator.init(enWordInitListener, useLocalDir);
    }


    /**
     * 特殊情况下需要指定路径下词典文件
     *
     * @param dictFilePath       路径
     * @param useLocalDir
     * @param wordConvert
     * @param enWordInitListener
     */
    public synchronized void initWordDictWithWordConvert(String dictFilePath, boolean useLocalDir, WordConvert wordConvert, EnWordTranslator.EnWordInitListener enWordInitListener) {
        // Same permission failure path as initWordDict, reporting through the listener.
        if (!DictUtils.hasPermission(SdkConfig.context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            enWordInitListener.fail(TranslateErrorCode.STORAGE_PERMISSION_ERROR);
            YouDaoLog.logSevere("Init failed, storage permission request.", null);
            return;
        }
        // Unlike initWordDict, an existing translator is reused and re-initialised with the given
        // path and WordConvert instead of being replaced.
        if (enWordTranslator == null) {
            enWordTranslator = new EnWordTranslator();
        }
        enWordTranslator.init(enWordInitListener, dictFilePath, wordConvert, useLocalDir);
    }

    /**
     * 线下词典对当前语言是否可用
     * 两个版本生效不同，请单独判断
     *
     * @return 是否可用
     */
    public boolean isLineInited() {
        // Asks the selected engine itself whether it is ready, not isLineOfflineInit, so the two
        // can disagree, for example after initLineDict has only set a data directory.
        if (getUseN()) {
            return EnLineNMTTranslator.isLineInited();
        } else {
            return TransEngine.getInstance().isInitialized();
        }
    }



    /**
     * 线下词典查询
     *
     * @param query                 字符串
     * @param translateParameters 请求参数
     * @param requestId             请求序列（用户保证请求准确性可传，可以不传）
     * @param translateListener     回调
     */
    public synchronized void lookupNative(final String query,
                                          TranslateParameters translateParameters, final String requestId,
                                          final TranslateListener translateListener) {
        // With no listener there is no way to report, so it only logs and returns.
        if (translateListener == null) {
            YouDaoLog.logSevere("translate result callback is null listener!", null);
            return;
        }

        // The checks run in a fixed order (empty input, length, language pair, authorisation,
        // permission) and each stops at the first failure with its own error code.
        if (TextUtils.isEmpty(query)) {
            translateListener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL, requestId);
            YouDaoLog.logSevere("input is null", null);
            return;
        }

        // Limits the number of characters in the query to TransEngine.bufferSize.
        if (query.length() > TransEngine.bufferSize) {
            YouDaoLog.logSevere("more than the maximum characters of queries.", null);
            translateListener.onError(TranslateErrorCode.TRANS_MAX_QUERY_LENGTH_ERROR, requestId);
            return;
        }

        // Rejects any from/to pair that LangConverter does not list for offline use before any
        // engine is touched.
        if (!LangConverter.isOfflineSuppurtLang(translateParameters.getFrom().code,
                translateParameters.getTo().code)) {
            translateListener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL_NOT_SPPORT_LANG, requestId);
            YouDaoLog.logSevere("from or to must be one Chinese", null);
            return;
        }

        if (!Auth.isOfflineAuth()) {

            YouDaoLog.logSevere("This application may be not init or authorized," +
                    "please use YouDaoApplication init", null);
            translateListener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL_KEY_INVALID,
                    requestId);
            return;
        }

        if (!DictUtils.hasPermission(SdkConfig.context,
                "android.permission.WRITE_EXTERNAL_STORAGE")) {
            translateListener.onError(TranslateErrorCode.STORAGE_PERMISSION_ERROR, requestId);
            YouDaoLog.logSevere("lookup failed, storage permission request.", null);
            return;
        }

        // The word result may stay null, either because no dictionary is set up or because the
        // lookup found nothing; every later step checks for null.
        Translate translate = null;
        if (enWordTranslator != null) {
            translate = enWordTranslator.lookupNative(query, translateParameters);
        }

        // 自动跟随判断
        if (!translateParameters.isUseAutoConvertWord()) {
            boolean isEn2En = translateParameters.getTo().equals(LangCode.ENGLISH) &&
                    TransEngine.isMostlyEnglish(query);
            boolean isCh2Ch = translateParameters.getTo().equals(LangCode.CHINESE) &&
                    TransEngine.containsChinese(query) &&
                    translateParameters.getFrom().equals(LangCode.ENGLISH);

            if (isEn2En) {
                List<String> temp = new ArrayList<>();
                temp.add(query);
                if (translate != null) {
                    translate.setExplains(temp);
                    translate.setFrom(LangCode.ENGLISH.code);
                    translate.setTo(LangCode.ENGLISH.code);
                    translate.setLe(LangCode.ENGLISH.leCode);
                }
            } else if (isCh2Ch) {
                List<String> temp = new ArrayList<>();
                temp.add(query);
                if (translate != null) {
                    translate.setExplains(temp);
                    translate.setFrom(LangCode.CHINESE.code);
                    translate.setTo(LangCode.CHINESE.code);
                    translate.setLe(LangCode.ENGLISH.leCode);
                }
            }
        } else {
            // With word auto-convert on and English on either side, the direction is taken from
            // the text and not from the parameters: mostly English input is labelled en→zh and
            // anything else zh→en. Only the labels change, not the content. The batch method tests
            // containsChinese here instead.
            if (translateParameters.getTo().equals(LangCode.ENGLISH)
                    || translateParameters.getFrom().equals(LangCode.ENGLISH)) {
                if (TransEngine.isMostlyEnglish(query)) {
                    if (translate != null) {
                        translate.setFrom(LangCode.ENGLISH.code);
                        translate.setTo(LangCode.CHINESE.code);
                        translate.setLe(LangCode.ENGLISH.leCode);
                    }
                } else {
                    if (translate != null) {
                        translate.setTo(LangCode.ENGLISH.code);
                        translate.setFrom(LangCode.CHINESE.code);
                        translate.setLe(LangCode.ENGLISH.leCode);
                    }
                }
            }
        }


        // The line step runs only after initLineDict has succeeded; getLanguageConvert may return
        // null, and then the step is skipped.
        if (isLineOfflineInit) {
            LanguageConvert languageConvert = LanguageConvert.getLanguageConvert
                    (translateParameters.getFrom(), translateParameters.getTo());
            // 自动跟随判断
            if (translateParameters.isUseAutoConvertLine() &&
                    (translateParameters.getTo().equals(LangCode.ENGLISH)
                            || translateParameters.getFrom().equals(LangCode.ENGLISH))) {
                // Line auto-convert with English on either side lets the query text pick the
                // direction in place of the requested pair.
                languageConvert = LanguageConvert.AUTO;
            }

            // AUTO is resolved by content, with the English test first: mostly English gives
            // EN2CH, otherwise any Chinese gives CH2EN. If neither matches, AUTO itself is passed
            // to the engine.
            if (languageConvert == LanguageConvert.AUTO) {
                boolean containsEn = TransEngine.isMostlyEnglish(query);
                boolean containsCh = TransEngine.containsChinese(query);
                if (containsEn) {
                    languageConvert = LanguageConvert.EN2CH;
                } else if (containsCh) {
                    languageConvert = LanguageConvert.CH2EN;
                }
            }

            if (languageConvert != null) {
                // Any exception from either engine is logged and swallowed, so the word result, if
                // any, still goes on to the final check.
                try {
                    Translate lineT = null;
                    if (getUseN()) {
                        lineT = EnLineNMTTranslator.lookup(query, languageConvert);
                    } else {
                        lineT = DictUtils.translate(query, languageConvert);
                    }

                    // Merge rule: with no word result the line result is used and labelled with
                    // the resolved direction; otherwise only its translations are copied onto the
                    // word result, which keeps its explains and labels.
                    if (translate == null) {
                        translate = lineT;
                        if (translate != null) {
                            translate.setFrom(languageConvert.getFrom().code);
                            translate.setTo(languageConvert.getTo().code);
                            translate.setLe(languageConvert.getTo().leCode);
                        }
                    } else {
                        if (lineT != null) {
                            translate.setTranslations(lineT.getTranslations());
                        }
                    }
                } catch (Exception e) {
                    YouDaoLog.logSevere("line translate unspecified error occured", e);
                }
            }
        }

        // With line auto-convert off the result is never null after this block, and same-language
        // queries are echoed as their own translation. Here the Chinese test is isMostlyChinese,
        // stricter than the containsChinese used in the word step above.
        if (!translateParameters.isUseAutoConvertLine()) {
            boolean isEn2En = translateParameters.getTo().equals(LangCode.ENGLISH) &&
                    TransEngine.isMostlyEnglish(query);
            boolean isCh2Ch = translateParameters.getTo().equals(LangCode.CHINESE) &&
                    TransEngine.isMostlyChinese(query) &&
                    translateParameters.getFrom().equals(LangCode.ENGLISH);
            if (translate == null) {
                translate = new Translate();
                translate.setFrom(translateParameters.getFrom().code);
                translate.setTo(translateParameters.getTo().code);
                // The le field gets the target's code here, whereas the other branches set a
                // leCode.
                translate.setLe(translateParameters.getTo().code);
                translate.setQuery(query);
            }
            // The echo overwrites any translations merged from the line engine.
            if (isEn2En || isCh2Ch) {
                List<String> temp = new ArrayList<>();
                temp.add(query);
                translate.setTranslations(temp);
            }
        }

        // Success needs translations or explains to be non-null; otherwise the caller gets
        // UN_SPECIFIC_ERROR, so a result with neither is never delivered.
        if (translate != null && (translate.getTranslations() != null ||
                translate.getExplains() != null)) {
            translateListener.onResult(translate, query, requestId);
        } else {
            translateListener.onError(TranslateErrorCode.UN_SPECIFIC_ERROR, requestId);
        }
    }


    /**
     * 对于请求列表中，某项存在错误将回调在error list中
     *
     * @param lists                 请求列表
     * @param translateParametersList 每一项请求参数
     * @param requestId             每一次请求标志
     * @param translateListener     回调
     */
    public synchronized void lookupNativeWithList(final List<String> lists,
                                                  List<TranslateParameters> translateParametersList, final String requestId,
                                                  TranslateListener translateListener) {
        // Whole-request checks report one onError and stop; problems with a single item are
        // reported per item in the lists passed to onResult.
        if (translateListener == null) {
            YouDaoLog.logSevere("translate result callback is null listener!", null);
            return;
        }

        if (lists == null || lists.size() == 0) {
            translateListener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL, requestId);
            YouDaoLog.logSevere("input is null", null);
            return;
        }

        int size = lists.size();
        // This limit counts items in the list, compared with toTransMaxSize, not characters in a
        // query.
        if (size > TransEngine.toTransMaxSize) {
            YouDaoLog.logSevere("more than the maximum characters of queries.", null);
            translateListener.onError(TranslateErrorCode.TRANS_MAX_QUERY_LENGTH_ERROR, requestId);
            return;
        }

        // Parameters pair with queries by index, so the two lists must have the same size.
        if (translateParametersList == null || size != translateParametersList.size()) {
            YouDaoLog.logSevere("words size is not equal parameter size.", null);
            translateListener.onError(TranslateErrorCode.JSON_PARSE_PARAMETER_ERROR, requestId);
            return;
        }

        if (!DictUtils.hasPermission(SdkConfig.context,
                "android.permission.WRITE_EXTERNAL_STORAGE")) {
            translateListener.onError(TranslateErrorCode.STORAGE_PERMISSION_ERROR, requestId);
            YouDaoLog.logSevere("lookup failed, storage permission request.", null);
            return;
        }

        // Unlike lookupNative, permission is checked before authorisation here.
        if (!Auth.isOfflineAuth()) {

            YouDaoLog.logSevere("This application may be not init or authorized," +
                    "please use YouDaoApplication init", null);
            translateListener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL_KEY_INVALID,
                    requestId);
            return;
        }

        // For each index, exactly one of trList and errorCodeList holds a non-null value, and both
        // end up the same length as lists. For example, three items whose second has an
        // unsupported pair give [t0, null, t2] and [null, NOT_SPPORT_LANG, null].
        List<Translate> trList = new ArrayList<>();

        List<TranslateErrorCode> errorCodeList = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            Translate translate = null;
            String chineseText = lists.get(i);
            TranslateParameters parameters = translateParametersList.get(i);

            // An unsupported pair marks only this item as failed and moves on to the next.
            if (!LangConverter.isOfflineSuppurtLang(parameters.getFrom().code, parameters.getTo().code)) {
                errorCodeList.add(TranslateErrorCode.INPUT_PARAM_ILLEGAL_NOT_SPPORT_LANG);
                trList.add(null);
                YouDaoLog.logSevere("from or to must be one Chinese", null);
                continue;
            }

            if (enWordTranslator != null) {
                translate = enWordTranslator.lookupNative(chineseText, parameters);
            }

            // Same label handling as lookupNative, applied to each item with its own parameters.
            if (!parameters.isUseAutoConvertWord()) {
                boolean isEn2En = parameters.getTo().equals(LangCode.ENGLISH) &&
                        TransEngine.isMostlyEnglish(chineseText);
                boolean isCh2Ch = parameters.getTo().equals(LangCode.CHINESE) &&
                        TransEngine.containsChinese(chineseText) &&
                        parameters.getFrom().equals(LangCode.ENGLISH);
                if (isEn2En) {
                    List<String> temp = new ArrayList<>();
                    temp.add(chineseText);
                    if (translate != null) {
                        translate.setExplains(temp);
                        translate.setFrom(LangCode.ENGLISH.code);
                        translate.setTo(LangCode.ENGLISH.code);
                        translate.setLe(LangCode.ENGLISH.leCode);
                    }
                } else if (isCh2Ch) {
                    List<String> temp = new ArrayList<>();
                    temp.add(chineseText);
                    if (translate != null) {
                        translate.setExplains(temp);
                        translate.setFrom(LangCode.CHINESE.code);
                        translate.setTo(LangCode.CHINESE.code);
                        translate.setLe(LangCode.ENGLISH.leCode);
                    }
                }
            } else {
                if (parameters.getTo().equals(LangCode.ENGLISH)
                        || parameters.getFrom().equals(LangCode.ENGLISH)) {
                    // In auto mode the direction is chosen by containsChinese first, so mixed text
                    // with any Chinese is labelled zh→en, whereas lookupNative uses
                    // isMostlyEnglish.
                    if (TransEngine.containsChinese(chineseText)) {
                        if (translate != null) {
                            translate.setFrom(LangCode.CHINESE.code);
                            translate.setTo(LangCode.ENGLISH.code);
                            translate.setLe(LangCode.ENGLISH.leCode);
                        }
                    } else {
                        if (translate != null) {
                            translate.setFrom(LangCode.ENGLISH.code);
                            translate.setTo(LangCode.CHINESE.code);
                            translate.setLe(LangCode.ENGLISH.leCode);
                        }
                    }
                }
            }

            if (isLineOfflineInit) {
                // 语言判断
                LanguageConvert languageConvert = LanguageConvert.getLanguageConvert
                        (parameters.getFrom(), parameters.getTo());
                // 自动跟随判断
                if (parameters.isUseAutoConvertLine() &&
                        (parameters.getTo().equals(LangCode.ENGLISH)
                                || parameters.getFrom().equals(LangCode.ENGLISH))) {
                    languageConvert = LanguageConvert.AUTO;
                }

                // Resolves AUTO from the item's text in the same order as lookupNative; if neither
                // test matches, AUTO is passed on.
                if (languageConvert == LanguageConvert.AUTO) {
                    boolean containsEn = TransEngine.isMostlyEnglish(chineseText);
                    boolean containsCh = TransEngine.containsChinese(chineseText);
                    if (containsEn) {
                        languageConvert = LanguageConvert.EN2CH;
                    } else if (containsCh) {
                        languageConvert = LanguageConvert.CH2EN;
                    }
                }

                if (languageConvert != null) {
                    try {
                        Translate lineT = null;
                        if (getUseN()) {
                            lineT = EnLineNMTTranslator.lookup(chineseText, languageConvert);
                        } else {
                            lineT = DictUtils.translate(chineseText, languageConvert);
                        }
                        // Unlike lookupNative, a line result used on its own keeps whatever
                        // from/to/le labels the engine set and is not relabelled here.
                        if (translate == null) {
                            translate = lineT;
                        } else {
                            if (lineT != null) {
                                translate.setTranslations(lineT.getTranslations());
                            }
                        }
                    } catch (Exception e) {
                        YouDaoLog.logSevere("line translate unspecified error occured", e);
                    }
                }
            }

            // Guarantees a non-null result for the item and echoes same-language items, as in
            // lookupNative.
            if (!parameters.isUseAutoConvertLine()) {
                boolean isEn2En = parameters.getTo().equals(LangCode.ENGLISH) &&
                        TransEngine.isMostlyEnglish(chineseText);
                boolean isCh2Ch = parameters.getTo().equals(LangCode.CHINESE) &&
                        TransEngine.isMostlyChinese(chineseText) &&
                        parameters.getFrom().equals(LangCode.ENGLISH);
                if (translate == null) {
                    translate = new Translate();
                    translate.setFrom(parameters.getFrom().code);
                    translate.setTo(parameters.getTo().code);
                    translate.setLe(parameters.getTo().code);
                    translate.setQuery(chineseText);
                }
                if (isEn2En || isCh2Ch) {
                    List<String> temp = new ArrayList<>();
                    temp.add(chineseText);
                    translate.setTranslations(temp);
                }
            }

            // Items with neither translations nor explains are recorded as UN_SPECIFIC_ERROR in
            // their slot.
            if (translate != null && (translate.getTranslations() != null ||
                    translate.getExplains() != null)) {
                trList.add(translate);
                errorCodeList.add(null);
            } else {
                errorCodeList.add(TranslateErrorCode.UN_SPECIFIC_ERROR);
                trList.add(null);
            }
        }

        // Called exactly once after the loop even if every item failed; item errors never trigger
        // the listener's onError.
        translateListener.onResult(trList, lists, errorCodeList, requestId);
    }


}
