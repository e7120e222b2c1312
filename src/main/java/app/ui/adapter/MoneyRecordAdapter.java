/*
 * Binds DataMap rows of view type 107 into item_money_record. Each row shows a name, the time
 * formatted as yyyy-MM-dd HH:mm:ss, and an amount string. The base MultiItemAdapter binds the row
 * first.
 */
package app.ui.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import app.data.adapter.MultiItemAdapter;

import com.chad.library.adapter.base.BaseViewHolder;

import common.util.AppUtils;

import com.example.ins.R;

import java.util.List;

public class MoneyRecordAdapter extends MultiItemAdapter {


    public MoneyRecordAdapter(List<DataMap> data) {
        super(data);
        // 107 must equal the case label in convert(...), or rows of this type bind no fields.
        addItemType(107, R.layout.item_money_record);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The cast assumes MultiItemAdapter creates ItemViewHolder instances.
        ItemViewHolder holder = (ItemViewHolder) helper;
        DataMap dataMap = (DataMap) item;
        super.convert(holder, dataMap);
        final int viewType = holder.getItemViewType();
        switch (viewType) {
            case 107:
                final String name = (String) dataMap.get(DataKey.NAME);
                // The cast to long unboxes, so TIME must hold a Long; a missing key yields null
                // and throws NullPointerException.
                final long time = (long) dataMap.get(DataKey.TIME);
                final String amount = (String) dataMap.get(DataKey.AMOUNT);
                final AppCompatTextView textName = (AppCompatTextView)holder.getView(R.id.textName);
                final AppCompatTextView textTime = (AppCompatTextView)holder.getView(R.id.timeText);
                final AppCompatTextView amountText = (AppCompatTextView)holder.getView(R.id.amountText);
                textName.setText(name);
                textTime.setText(AppUtils.formatDate(time, "yyyy-MM-dd HH:mm:ss"));
                amountText.setText(amount);
                break;
            default:
                break;
        }
    }
}
