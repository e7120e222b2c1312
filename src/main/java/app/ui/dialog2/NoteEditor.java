/*
 * Runs the note dialog for a single ware item, which is identified by course, unit, ware, module
 * index and item index. onNotesLoaded finds the stored note whose five keys match, keeps its id
 * and text in noteId and savedNote, and shows it through showDisplay. openEditor switches to
 * editing, and InputWatcher compares the text with savedNote. checkVipAndEdit checks membership on
 * the server before saveNote, which removes, adds or updates the note. Callers must set the views,
 * keys, dialog and activity fields first, since no shown code fills them.
 */
package app.ui.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.util.AppUtils;
import common.util.AlertUtil;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.example.ins.ui.activity.SubscribeActivity;
import com.example.ins.ui.activity.WareActivity;

import java.util.WeakHashMap;

public class NoteEditor {
    static {
        NoteEditor.class.getSimpleName();
    }

    public Dialog dialog;
    public EditText editText;
    public TextView displayText;
    public RelativeLayout displayLayout;
    public LinearLayout editLayout;
    public TextView saveButton;

    public long noteId;
    public long courseId;
    public long unitId;
    public long wareId;
    public int moduleIndex;
    public int itemIndex;
    public String wareType;

    public WareActivity activity;
    public String savedNote;

    /**
     * These static getters give InputWatcher the fields it compares and toggles.
     */
    public static EditText getEditText(NoteEditor editor) {
        return editor.editText;
    }

    public static String getSavedNote(NoteEditor editor) {
        return editor.savedNote;
    }

    public static TextView getSaveButton(NoteEditor editor) {
        return editor.saveButton;
    }


    /**
     * Hides the display layout, shows the edit layout, and puts the cursor after the last
     * character so typing continues the loaded note. The container argument is not read.
     */
    public void openEditor(View container) {
        displayLayout.setVisibility(View.GONE);
        editLayout.setVisibility(View.VISIBLE);
        Editable text = editText.getText();
        if (text != null) {
            String content = text.toString();
            if (!TextUtils.isEmpty(content)) {
                editText.setSelection(content.length());
            }
        }
    }


    /**
     * There are two gates: a local VIP check first, which shows a toast and stops, then a server
     * check of the membership end time. The loading indicator started here is dismissed on each
     * path shown, except when the save goes ahead, which dismisses it itself.
     */
    public void checkVipAndEdit(View container) {
        activity.showLoading();

        boolean isSubscribe = AppUtils.isVip(activity);
        if (!isSubscribe) {
            AlertUtil.showToast(activity, R.string.no_vip_function, activity, 1);
            activity.dismissLoading();
            return;
        }
        WeakHashMap<String, String> headers = new WeakHashMap<>();
        SuccessCallback callback = (SuccessCallback) response -> {
            try {
                JSONObject json = JSON.parseObject(response);
                JSONObject data = json.getJSONObject("data");
                //到期时间戳
                String endDateString = data.getString("memberEndTime");
                // A missing or blank end time stays 0, so the check below fails and the subscribe
                // screen opens.
                long endDate = 0;
                if (endDateString != null && !TextUtils.isEmpty(endDateString.trim())) {
                    endDate = Long.parseLong(endDateString);
                }
                //现在时间戳
                long now = System.currentTimeMillis() / 1000;
                //会员是否仍在有效期内
                boolean isExpired = now < endDate;
                // True while now is before the end time. For example, an end of 1000 and a now of
                // 999 saves the note, and a now of 1000 goes to subscribe.
                if (isExpired) {
                    saveNote();
                } else {
                    activity.dismissLoading();
                    SubscribeActivity.start((Activity) activity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        // A GET with no body. Only the success callback is passed, so no handling for failed
        // requests is set here.
        ApiRequest request = new ApiRequest("/api/1/user/usercharge", headers, null, null, null, callback, null, null, null, null, null);
        request.get();
    }

    /**
     * Parses the notes list response. A code other than 200 shows the server's msg. A missing code
     * or data throws, and the catch prints it without showing the dialog.
     */
    public void onNotesLoaded(final String response) {
        try {
            activity.dismissLoading();
            JSONObject json = JSON.parseObject(response);
            String code = json.getString("code");
            if (code.equals("200")) {
                // Resetting before the search means "no match" leaves noteId at -1 and savedNote
                // at "", so saveNote adds a new note instead of updating an old one.
                noteId = -1;
                savedNote = "";
                JSONObject data = json.getJSONObject("data");
                JSONArray unitNotes = data.getJSONArray("unitNotes");
                for (int i = 0; i < unitNotes.size(); i++) {
                    JSONObject unitNote = unitNotes.getJSONObject(i);
                    JSONArray noteItems = unitNote.getJSONArray("wareItemNoteList");
                    for (int j = 0; j < noteItems.size(); j++) {
                        JSONObject noteItem = noteItems.getJSONObject(j);
                        JSONObject note = noteItem.getJSONObject("note");
                        int moduleIndex = note.getIntValue("moduleIndex");
                        int itemIndex = note.getIntValue("itemIndex");
                        long noteWareId = note.getLongValue("wareId");
                        long noteUnitId = note.getLongValue("unitId");
                        long noteCoursetId = note.getLongValue("courseId");
                        // All five keys must match. The first match ends the inner loop.
                        boolean isCurrentNote = courseId == noteCoursetId && unitId == noteUnitId && wareId == noteWareId && this.moduleIndex == moduleIndex && this.itemIndex == itemIndex;
                        if (isCurrentNote) {
                            noteId = note.getLongValue("id");
                            savedNote = note.getString("note");
                            break;
                        }
                    }
                    // Stops the outer loop once the inner loop found a match. The test is 0 <=
                    // noteId, so a note with id 0 also stops the search.
                    if (0 <= noteId) {
                        break;
                    }
                }
                showDisplay();
            } else {
                MessageDialogs.showLong(activity, json.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the trimmed text ("" if the view or editable is null) and picks one of three paths:
     * unchanged text closes the dialog without a request, empty text removes the note, and
     * anything else saves it. Success shows a message, hides loading and closes the dialog; a
     * non-200 code shows the server's msg.
     */
    public final void saveNote() {

        String note = "";
        if (editText != null) {
            Editable edit = editText.getText();
            if (edit != null) {
                note = edit.toString().trim();
            }
        }
        //笔记没有修改，不需要调用网络
        if (note.equals(savedNote)) {
            activity.dismissLoading();
            dialog.dismiss();
            return;
        }
        // The VIP check runs again, because this method may be called without going through
        // checkVipAndEdit.
        boolean isSubscribe = AppUtils.isVip(activity);
        if (!isSubscribe) {
            AlertUtil.showToast(activity, R.string.no_vip_function, activity, 1);
            return;
        }

        // When savedNote is "", an empty note already returned above. So with a loaded list, this
        // branch only runs when an existing note is cleared and noteId came from a match.
        if (TextUtils.isEmpty(note)) {
            WeakHashMap<String, String> headers = new WeakHashMap<>();
            // The id goes at the end of the path, for example id 42 gives
            // /api/1/course/note/remove/42.
            String url = AlertUtil.newBuilder("/api/1/course/note/remove/").append(noteId).toString();
            SuccessCallback callback = (SuccessCallback) response -> {
                JSONObject json = JSON.parseObject(response);
                if (json.getString("code").equals("200")) {
                    MessageDialogs.showLong(activity, activity.getResources().getString(R.string.note_updated));
                    activity.dismissLoading();
                    dialog.dismiss();
                } else {
                    activity.dismissLoading();
                    MessageDialogs.showLong(activity, json.getString("msg"));
                }
            };
            ApiRequest request = new ApiRequest(url, headers, null, null, null, callback, null, null, null, null, null);
            request.post();
        } else {
            JSONObject json = new JSONObject();
            json.put("courseId", courseId);
            // The id is sent only for an existing note. Left at -1 (no match), the request saves a
            // new note, and the success message below says added instead of updated.
            if (0 < noteId) {
                json.put("id", noteId);
            }
            json.put("itemIndex", itemIndex);
            json.put("moduleIndex", moduleIndex);
            json.put("unitId", unitId);
            json.put("wareId", wareId);
            json.put("wareType", wareType);
            json.put("note", note);
            WeakHashMap<String, String> headers = new WeakHashMap<>();
            String content = json.toString();
            okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"), content);
            SuccessCallback callback = (SuccessCallback) response -> {
                JSONObject body = JSON.parseObject(response);
                if (body.getString("code").equals("200")) {
                    if (0 < noteId) {
                        MessageDialogs.showLong(activity, activity.getResources().getString(R.string.note_updated));
                    } else {
                        MessageDialogs.showLong(activity, activity.getResources().getString(R.string.note_added));
                    }
                    activity.dismissLoading();
                    dialog.dismiss();
                } else {
                    activity.dismissLoading();
                    MessageDialogs.showLong(activity, body.getString("msg"));
                }
            };
            ApiRequest request = new ApiRequest("/api/1/course/note/save", headers, null, null, null, callback, null, null, requestBody, null, null);
            request.post();
        }
    }

    /**
     * Switches to the display layout and copies savedNote into both the display text and the edit
     * field, so InputWatcher starts from the saved text. An empty note is shown as a blank,
     * centered display with an empty editor; a note is shown aligned to the top. Calling this also
     * shows the dialog.
     */
    public final void showDisplay() {
        displayLayout.setVisibility(View.VISIBLE);
        editLayout.setVisibility(View.GONE);
        boolean isEmpty = TextUtils.isEmpty(savedNote);
        if (isEmpty) {
            displayText.setText("");
            displayText.setGravity(Gravity.CENTER);
            editText.setText("");
        } else {
            displayText.setText(savedNote);
            displayText.setGravity(Gravity.TOP);
            editText.setText(savedNote);
        }
        dialog.show();
    }


}
