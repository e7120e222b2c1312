/*
 * Handles taps on a category label in the read-album screen. It records a statistics event with
 * the label name, marks only the tapped label as selected, stores its id as the group filter,
 * resets to page 1 and reloads the albums.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.baidu.mobstat.StatService;
import com.example.ins.R;
import com.example.ins.ui.activity.ReadAlbumActivity;
import com.example.ins.ui.bean.LabelBean;

import java.util.HashMap;

public class LabelItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

	public final CategoryLoadCallback callback;

	public LabelItemClickListener(CategoryLoadCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

		// Only taps on the label_item child view are acted on.
		if (view.getId() == R.id.label_item) {
			// 设置参数
			HashMap<String, String> map = new HashMap<>();
			map.put("type", ((LabelBean) ReadAlbumActivity.getLabelList(this.callback.activity).get(position)).getName());
			StatService.onEvent(this.callback.activity, "articleCategory", "文章分类标签", 1, map);
			// Every label is cleared first, so exactly one stays selected.
			for (int i=0; i<ReadAlbumActivity.getLabelList(this.callback.activity).size(); i++)
			{
				((LabelBean) ReadAlbumActivity.getLabelList(this.callback.activity).get(i)).setSelected(false);
			}
			((LabelBean) ReadAlbumActivity.getLabelList(this.callback.activity).get(position)).setSelected(true);
			// The adapter's selectedPosition is set together with the bean flags before the
			// redraw.
			ReadAlbumActivity.getAlbumAdapter(this.callback.activity).selectedPosition = position;
			ReadAlbumActivity.getAlbumAdapter(this.callback.activity).notifyDataSetChanged();

			ReadAlbumActivity.setGroupFilter(this.callback.activity, ((LabelBean) ReadAlbumActivity.getLabelList(this.callback.activity).get(position)).getId());
			// Resetting to page 1 makes the reload start from the first page of the new category.
			ReadAlbumActivity.setCurrentPage(this.callback.activity, 1);
			// 重新获取
			this.callback.activity.loadAlbumGroups();
		}

	}
}
