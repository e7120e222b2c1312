/*
 * Fills the profile screen from the user-info response. It dismisses the dialog and copies birth,
 * gender, country, native and learning languages, contact tools and profile text into the
 * activity. It then loads the head icon with Glide and sets the text views. Missing optional
 * objects are skipped; any exception stops the remaining updates and is only printed.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;
import app.util.AppLog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.InfoActivity;

public class UserInfoCallback implements SuccessCallback {

	public final InfoActivity activity;

	public UserInfoCallback(InfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String data)
	{
		try {
			AppLog.logTagged("TAG", (Object) (data+"用户信息"));
			// 获取资料
			InfoActivity.getDialog(this.activity).dismiss();
			JSONObject json = JSON.parseObject(data);
			JSONObject dataObject = json.getJSONObject("data");
			String headIcon = dataObject.getString("headIcon");
			String userName = dataObject.getString("userName");
			String birth = dataObject.getString("birth");
			InfoActivity.setOriginalBirth(this.activity, birth);
			String gender = dataObject.getString("gender");
			// gender must be a numeric string; a missing or non-numeric value throws and skips
			// every later step.
			InfoActivity.setGender(this.activity, Integer.parseInt(gender));
			String userFrom = dataObject.getString("userFrom");
			InfoActivity.setCountry(this.activity, userFrom);
			JSONObject langCode = dataObject.getJSONObject("languageCode");
			// If languageCode is absent, the language and mother-tongue text keep what they held.
			if(langCode != null)
			{
				String langCode1 = langCode.getString("langCode");
				InfoActivity.setLanguage(this.activity, langCode1);
				String nativeName = langCode.getString("nativeName");
				this.activity.mTvMotherTongue.setText(nativeName);
			}
			JSONObject learningLang = dataObject.getJSONObject("learningCode");
			if(learningLang != null)
			{
				String langCode1 = learningLang.getString("langCode");
				InfoActivity.setLearningLanguage(this.activity, langCode1);
				String nativeName = learningLang.getString("nativeName");
				this.activity.mTvOtherLanguage.setText(nativeName);
			}

			JSONObject classTools = dataObject.getJSONObject("classTools");
			// Each tool is stored even when its key is missing, as null.
			if(classTools != null)
			{
				String skype = classTools.getString("skype");
				InfoActivity.setSkype(this.activity, skype);
				String qq = classTools.getString("qq");
				InfoActivity.setQq(this.activity, qq);
				String facetime = classTools.getString("facetime");
				InfoActivity.setFacetime(this.activity, facetime);
				String wechat = classTools.getString("wechat");
				InfoActivity.setWechat(this.activity, wechat);
				String hangouts = classTools.getString("hangouts");
				InfoActivity.setHangouts(this.activity, hangouts);
			}
			String personalProfile = dataObject.getString("personalProfile");
			InfoActivity.setPersonalProfile(this.activity, personalProfile);
			// Profile text is shown only when present; a null value leaves the current text.
			if(InfoActivity.getPersonalProfile(this.activity) != null)
			{
				this.activity.mTvPersonal.setText(InfoActivity.getPersonalProfile(this.activity));
			}

			// Glide loads the head icon asynchronously using the activity's shared request
			// options.
			com.bumptech.glide.Glide.with(this.activity).load(headIcon).apply(InfoActivity.requestOptions).into(this.activity.mHeaderCircle);
			this.activity.mEditName.setText(userName);

			this.activity.mTvBirth.setText(InfoActivity.getOriginalBirth(this.activity));
			// Gender codes 1 and 2 each pick their own string; any other value, including 0, uses
			// a third.
			if(InfoActivity.getGender(this.activity) == 1)
			{
				this.activity.mTvGender.setText(this.activity.getResources().getString(2131755366));
			}
			else if(InfoActivity.getGender(this.activity) == 2)
			{
				this.activity.mTvGender.setText(this.activity.getResources().getString(2131755675));
			}
			else {
				this.activity.mTvGender.setText(this.activity.getResources().getString(2131755415));
			}
			this.activity.mTvCountry.setText(InfoActivity.getCountry(this.activity));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
