/*
 * Handles the payment-channel response. The loading dialog is dismissed first; then, on code
 * "200", the data's nextUrl is passed as redirect_url to PayWebActivity. On any other code the
 * server message is shown as a short toast.
 */
package app.ui.listener;

import android.content.Intent;
import android.widget.Toast;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.PayWebActivity;
import com.example.ins.ui.activity.SelectPayChannelActivity;

public class PayChannelCallback implements SuccessCallback {

	public final SelectPayChannelActivity activity;


	public PayChannelCallback(SelectPayChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String dd) {

		// Dismissing before parsing closes the dialog even if the response is not 200 or fails to
		// parse.
		this.activity.loadingDialog.dismiss();
		JSONObject jsonObject = JSON.parseObject(dd);
		String code = jsonObject.getString("code");
		if(code.equals("200"))
		{
			JSONObject dataObject = jsonObject.getJSONObject("data");
			String nextUrl = dataObject.getString("nextUrl");
			Intent intent = new Intent(this.activity, PayWebActivity.class);
			intent.putExtra("redirect_url", nextUrl);
			this.activity.startActivity(intent);
		}
		else
		{
			Toast.makeText(this.activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
		}



	}
}
