/*
 * Holds one parsed dictionary entry (pronunciation text, headword, list of meanings and an error
 * code) that ChDictUtils.initWord fills through the setters. The remaining methods hand the
 * headword to DictUtils to build a web address, open a dictionary app or open a result page.
 * success() reads only errorCode.
 */
package com.youdao.sdk.chdict;

import android.content.Context;
import android.text.TextUtils;

import app.dict.util.DictUtils;
import app.dict.util.LangCode;
import app.dict.util.SdkConfig;
import common.util.AlertUtil;

import java.io.Serializable;
import java.util.List;

public class ChDictTranslate implements Serializable
{
	/**
	 * Fixed at 1L, the same value getSerialversionuid returns.
	 */
	public static final long serialVersionUID = 1L;
	public String speakUrl;
	public String phone;
	public String query;
	public List<ChdictMeans> translations;
	/**
	 * ChDictUtils.initWord sets this to 0 for every parsed entry, and success() treats only 0 as
	 * success.
	 */
	public int errorCode;

	public boolean success()
	{
		return errorCode == 0;
	}

	private String getSpeakUrl()
	{

		// Built on each call from the current query and SdkConfig.channel; it does not read
		// the speakUrl field.
		StringBuilder url = AlertUtil.newBuilder("http://dict.youdao.com/dictvoice?&rate=4&le=chn&channel=");
		url.append(SdkConfig.channel);
		url.append("&audio=").append(query);
		return url.toString();
	}

	public String getPhone()
	{
		return phone;
	}

	public String getQuery()
	{
		return query;
	}

	public void setPhone(String phone)
	{
		this.phone = phone;
	}

	public void setQuery(String query)
	{
		this.query = query;
	}

	public void setTranslations(List<ChdictMeans> translations)
	{
		this.translations = translations;
	}

	public void setSpeakUrl(String speak_url)
	{
		this.speakUrl = speak_url;
	}

	public List<ChdictMeans> getTranslations()
	{
		return translations;
	}

	public void setErrorCode(int errorCode)
	{
		this.errorCode = errorCode;
	}

	/**
	 * 获取词典网页版的url
	 */
	public String getDictWebUrl()
	{
		// Passes the English language code and two nulls, the same arguments openDict passes to
		// DictUtils.openAppDict.
		return DictUtils.buildWebUrl(query, LangCode.ENGLISH.code, null, null);
	}

	/**
	 * 打开词典app
	 * @return 是否已打开
	 */
	public boolean openDict(Context context)
	{
		boolean isOpened = false;

		// When query is null or empty, or no supported dictionary app is found, nothing is opened
		// and false is returned.
		if (!TextUtils.isEmpty(query) && DictUtils.isDictAppSupported(context))
		{
			// 有词典app
			DictUtils.openAppDict(context, query, LangCode.ENGLISH.code, null, null);

			isOpened = true;
		}

		return isOpened;
	}

	/**
	 * 打开词典查询结果页
	 */
	public void openMore(Context context)
	{
		// The locale picks the route: openDictPage with Chinese codes in a Chinese locale,
		// otherwise jumpToQueryResult with the literal "zh-CN" and "en" codes.
		if (DictUtils.isChineseLocale(context))
		{
			// 系统是中文环境
			DictUtils.openDictPage(
					context, query, LangCode.ENGLISH.code,
					LangCode.CHINESE, LangCode.CHINESE);
		}
		else
		{
			// 系统是英文环境
			DictUtils.jumpToQueryResult(
					context, query, null, "zh-CN", "en", LangCode.ENGLISH.code);
		}
	}

	public static long getSerialversionuid()
	{
		return 1L;
	}
}
