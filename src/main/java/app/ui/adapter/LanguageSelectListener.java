/*
 * Returns the tapped language to the caller of LanguageActivity: RESULT_OK with extras langCode
 * from TAG and langName from TEXT, then finishes the activity.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.data.model.DataKey;
import app.data.model.DataMap;

public class LanguageSelectListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final DataMap item;

    public LanguageSelectListener(LanguageAdapter languageAdapter, DataMap dataMap) {
        this.adapter = languageAdapter;
        this.item = dataMap;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // String concatenation turns any value into text; a null TAG becomes the four letters
        // null.
        intent.putExtra("langCode", "" + item.get2(DataKey.TAG));
        intent.putExtra("langName", "" + item.get2(DataKey.TEXT));
        LanguageAdapter.getActivity(adapter).setResult(Activity.RESULT_OK, intent);
        LanguageAdapter.getActivity(adapter).finish();
    }
}
