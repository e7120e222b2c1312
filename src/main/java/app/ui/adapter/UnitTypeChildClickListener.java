/*
 * On a tap of a row's ll_self_learn child, starts WareActivity with the tapped unit type's ware id
 * and type, the adapter's course id and this subject. It then logs a videoLearn event with that
 * ware id through StatService.
 */
package app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.baidu.mobstat.StatService;
import com.example.ins.R;
import com.example.ins.ui.activity.WareActivity;
import com.example.ins.ui.bean.UnitTypeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnitTypeChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final CourseUnitAdapter host;
    public final String subjectId;
    public final List unitTypes;

    public UnitTypeChildClickListener(CourseUnitAdapter courseUnitAdapter, String subjectId, List unitTypes) {
        this.host = courseUnitAdapter;
        this.subjectId = subjectId;
        this.unitTypes = unitTypes;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final int id = view.getId();
        if (id == R.id.ll_self_learn) {
            // position indexes unitTypes, so that list must match the adapter's rows in content
            // and order.
            WareActivity.start(CourseUnitAdapter.getActivity(host), CourseUnitAdapter.getCourseId(host), subjectId, ((UnitTypeBean) unitTypes.get(position)).getWareId(), ((UnitTypeBean) unitTypes.get(position)).getWareType(), false);
            final Map<String, String> params = new HashMap<>();
            params.put("id", ((UnitTypeBean) unitTypes.get(position)).getWareId());
            StatService.onEvent(CourseUnitAdapter.getContext(host), "videoLearn", "视频讲解", 1, params);
        }
    }
}
