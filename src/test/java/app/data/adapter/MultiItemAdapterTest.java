package app.data.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.course.parse.TeacherListParser2;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ins.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A MultiItemAdapter picks each row's layout by the row's item type and hands it an
 * ItemViewHolder, as the app's list adapters expect.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiItemAdapterTest {

    /** Two of the app's row layouts, bound the way its adapters bind them. */
    static final class TeacherTagAdapter extends MultiItemAdapter {
        final List<String> holderTypes = new ArrayList<>();

        TeacherTagAdapter(List<DataMap> data) {
            super(data);
            addItemType(111, R.layout.tag_item);
            addItemType(112, R.layout.list_item_tab_2);
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            super.convert(helper, item);
            ItemViewHolder holder = (ItemViewHolder) helper;
            DataMap map = (DataMap) item;
            holderTypes.add(holder.getClass().getSimpleName());
            if (holder.getItemViewType() == 111) {
                holder.setText(R.id.item_tag, (String) map.get(DataKey.NAME));
            } else {
                holder.setText(R.id.tv, (String) map.get(DataKey.TEXT));
            }
        }
    }

    @Test
    public void bindsEachItemTypeWithItsLayout() {
        TeacherListParser2 parser = new TeacherListParser2();
        parser.data = "{\"data\":{\"records\":[{\"tid\":\"7\",\"name\":\"Li\"},{\"tid\":\"8\",\"name\":\"Wang\"}]}}";
        List<DataMap> rows = new ArrayList<>(parser.getItems());
        rows.add(DataMap.builder().put(DataKey.ITEM_TYPE, 112).put(DataKey.TEXT, "HSK 3").build());

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        TeacherTagAdapter adapter = new TeacherTagAdapter(rows);
        list.setAdapter(adapter);
        FrameLayout parent = new FrameLayout(list.getContext());
        parent.addView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(3, list.getChildCount());
        assertEquals("Li", ((TextView) list.getChildAt(0).findViewById(R.id.item_tag)).getText().toString());
        assertEquals("Wang", ((TextView) list.getChildAt(1).findViewById(R.id.item_tag)).getText().toString());
        assertEquals("HSK 3", ((TextView) list.getChildAt(2).findViewById(R.id.tv)).getText().toString());
        assertTrue(adapter.holderTypes.stream().allMatch("ItemViewHolder"::equals));
    }
}
