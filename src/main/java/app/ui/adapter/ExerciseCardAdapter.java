/*
 * Binds exercise cards of item type 127 and styles each by two flags from its DataMap:
 * unsubscribed and unpaid, subscribed and unpaid, or subscribed and paid. Only the
 * subscribed-but-unpaid card gets a click listener, an UnlockExerciseClickListener that compares
 * the adapter's position with the card's count and either shows a ConfirmDialog kept on the
 * adapter or opens the exercise. The count, flags and row views are adapter fields overwritten on
 * every bind, so they describe the last row drawn rather than any given row.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseViewHolder;

import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.ItemViewHolder;
import app.ui.dialog2.ConfirmDialog;

import com.example.ins.R;

import java.util.List;

/**
 * 练习界面布局适配器
 */
public class ExerciseCardAdapter extends MultiItemAdapter {
    //当前活动的上下文对象
    public Context context;
    /**
     * Set by UnlockExerciseClickListener just before it shows the dialog; null until a locked card
     * is clicked.
     */
    public ConfirmDialog dialog;

    /**
     * Sent as the useAd extra to TestExerciseActivity when an exercise opens; starts as false.
     */
    public boolean useAd = false;
    /**
     * Holds the NUM value of the most recently bound card, which is what getNum returns, not the
     * count of any particular row.
     */
    public int num = 0;
    /**
     * Set at construction and by each energy response; UnlockExerciseClickListener compares it with num to choose between
     * the dialog and opening the exercise.
     */
    public int position;
    /**
     * Like num, these flags and the view fields below are replaced on each bind; click handling
     * reads the item's own DataMap instead of them.
     */
    public boolean subscribed;
    public boolean paid;

    public AppCompatTextView tagView;
    public AppCompatTextView nameView;
    public AppCompatTextView textView;
    public AppCompatImageView iconView;
    public AppCompatTextView countView;
    public RelativeLayout rootLayout;

    public ExerciseCardAdapter(Context context, List<DataMap> data, int position) {
        super(data);
        this.context = context;
        this.position = position;
        // Registers type 127 with the exercise card layout; convert styles only rows of this type.
        addItemType(127, R.layout.item_exercise_card);

    }

    public static int getNum(ExerciseCardAdapter adapter) {
        return adapter.num;
    }

    public static ConfirmDialog getDialog(ExerciseCardAdapter adapter) {
        return adapter.dialog;
    }

    public static Context getContext(ExerciseCardAdapter adapter) {
        return adapter.context;
    }

    public static ConfirmDialog setDialog(ExerciseCardAdapter adapter, ConfirmDialog dialog) {
        adapter.dialog = dialog;
        return dialog;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ItemViewHolder viewHolder = (ItemViewHolder) helper;
        DataMap bean = (DataMap) item;
        super.convert(viewHolder, bean);
        if (bean.getItemType() == 127) {
            String name = (String) bean.get2(DataKey.TAG);
            String type = (String) bean.get2(DataKey.NAME);
            String tag = (String) bean.get2(DataKey.TEXT);
            // Unboxing casts: NUM must hold an Integer and BOOL and STATUS Booleans, or the bind
            // throws.
            num = (int) bean.get2(DataKey.NUM);
            subscribed = (boolean) bean.get2(DataKey.BOOL);
            paid = (boolean) bean.get2(DataKey.STATUS);

            rootLayout = viewHolder.getView(R.id.layout_root);
            tagView = viewHolder.getView(R.id.tv_tag_text);
            nameView = viewHolder.getView(R.id.tv_name);
            textView = viewHolder.getView(R.id.tv_text);
            iconView = viewHolder.getView(R.id.iv_gold);
            countView = viewHolder.getView(R.id.tv_lock);

            tagView.setText(name);
            nameView.setText(type);
            textView.setText(tag);
            // Appending an empty string turns the count into text, e.g. 5 becomes "5", so setText
            // does not take the int as a resource id.
            countView.setText(num + "");
            // Cleared first because rows are reused; only the subscribed-but-unpaid branch sets a
            // new listener, so every other state ends up not clickable.
            rootLayout.setOnClickListener(null);

            // Locked look: gold icon shown, count hidden. The unsubscribed-but-paid combination
            // matches no branch, so such a row keeps whatever backgrounds and colours its view
            // already had.
            if (!subscribed && !paid) {
                rootLayout.setBackground(context.getResources().getDrawable(R.drawable.qb_d));
                tagView.setBackground(context.getResources().getDrawable(R.drawable.bg_qb_d));
                tagView.setTextColor(Color.parseColor("#9CC7FF"));
                nameView.setTextColor(Color.parseColor("#E7F2FC"));
                textView.setTextColor(Color.parseColor("#E7F2FC"));
                iconView.setVisibility(View.VISIBLE);
                countView.setVisibility(View.GONE);
            } else if (subscribed && !paid) {
                rootLayout.setBackground(context.getResources().getDrawable(R.drawable.qb_a));
                tagView.setBackground(context.getResources().getDrawable(R.drawable.bg_qb_a));
                tagView.setTextColor(Color.parseColor("#FFBC00"));
                nameView.setTextColor(Color.parseColor("#006ECE"));
                textView.setTextColor(Color.parseColor("#8C8C8C"));
                iconView.setVisibility(View.GONE);
                countView.setVisibility(View.VISIBLE);
                countView.setBackground(context.getResources().getDrawable(R.drawable.bg_qb_unlock));
                // The listener keeps this row's DataMap, so the click uses this card's own NUM and
                // ID.
                rootLayout.setOnClickListener(new UnlockExerciseClickListener(this, bean));
            } else if (subscribed && paid) {
                rootLayout.setBackground(context.getResources().getDrawable(R.drawable.qb_b));
                tagView.setBackground(context.getResources().getDrawable(R.drawable.bg_qb_d));
                tagView.setTextColor(Color.parseColor("#9CC7FF"));
                nameView.setTextColor(Color.parseColor("#ADD5FF"));
                textView.setTextColor(Color.parseColor("#B1B1B1"));
                iconView.setVisibility(View.GONE);
                countView.setVisibility(View.VISIBLE);
                // Paid look: same tag style as the locked state, count shown on its own
                // background, and no listener.
                countView.setBackground(context.getResources().getDrawable(R.drawable.bg_qb_c));
            }
        }
    }
}
