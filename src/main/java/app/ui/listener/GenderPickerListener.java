/*
 * Applies a choice from the options picker to the profile screen. The first-level index picks a
 * GenderBean from the activity's gender list; its flag is stored as the gender and its text is
 * shown. The second and third levels are ignored.
 */
package app.ui.listener;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import app.util.AppLog;

import com.example.ins.ui.activity.InfoActivity;
import com.example.ins.ui.bean.GenderBean;

public class GenderPickerListener implements OnOptionsSelectListener {

	public final InfoActivity activity;

	public GenderPickerListener(InfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOptionsSelect(int options1, int option2, int options3, View v) {
		//返回的分别是三个级别的选中位置
		String groupSize = ((GenderBean) InfoActivity.getGenderList(this.activity).get(options1)).getGender();
		InfoActivity.setGender(this.activity, ((GenderBean) InfoActivity.getGenderList(this.activity).get(options1)).getFlag());

		this.activity.mTvGender.setText(groupSize);
		AppLog.logTagged("TAG", (Object) (InfoActivity.getGender(this.activity)+"性别标识"));
	}
}
