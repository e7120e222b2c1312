package app.ui.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import a.w.M;

import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import app.ui.base.MultiItemAdapter;

import c.e.a.a.a.h_2;

import com.example.ins.R;

import java.util.List;

/**
 * Money record list of view type 107. Each row shows a name, a formatted time and an amount
 * string.
 */
public class MoneyRecordAdapter extends MultiItemAdapter {


    public MoneyRecordAdapter(List<DataMap> data) {
        super(data);
        a(107, R.layout.item_money_record);
    }

    @Override
    public void a(h_2 helper, Object item) {
        ItemViewHolder holder = (ItemViewHolder) helper;
        DataMap dataMap = (DataMap) item;
        super.a(holder, dataMap);
        final int viewType = holder.h();
        switch (viewType) {
            case 107:
                final String name = (String) dataMap.get(DataKey.NAME);
                // TIME must hold a Long. Unboxing throws NullPointerException when it is missing
                // and ClassCastException for any other type.
                final long time = (long) dataMap.get(DataKey.TIME);
                final String amount = (String) dataMap.get(DataKey.AMOUNT);
                final AppCompatTextView textName = (AppCompatTextView)holder.c(R.id.textName);
                final AppCompatTextView textTime = (AppCompatTextView)holder.c(R.id.timeText);
                final AppCompatTextView amountText = (AppCompatTextView)holder.c(R.id.amountText);
                textName.setText(name);
                textTime.setText(M.a(time, "yyyy-MM-dd HH:mm:ss"));
                amountText.setText(amount);
                break;
            default:
                break;
        }
    }
}
