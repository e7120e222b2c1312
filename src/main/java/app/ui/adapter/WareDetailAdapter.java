/*
 * Binds a mixed list of lesson rows, each a DataMap tagged with an item type, to views by
 * switching on the view type in convert: text with pinyin, image, video, audio, choice questions,
 * word-fill and word-sort exercises, a writing prompt, a note entry row and a note display row.
 * State that several rows and the listener classes share, such as answer lists, the single
 * MediaPlayer with its seek widgets and the note views, lives in public fields reached through the
 * static accessors. The constructor registers the layouts and subscribes to the activity's
 * edit-mode switch, which rebinds type-128 rows so their note entry appears or hides. A type-129
 * row swaps to an inline editor when its position is in editedPositions; saving first checks
 * membership, then saveNote posts a save or remove call and updateItem replaces the row with a
 * fresh type-129 map.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.data.adapter.MultiItemAdapter;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.DataMapBuilder;
import app.data.model.ItemViewHolder;
import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.dialog2.InputDialog;
import app.ui.dialog2.MessageDialogs;
import app.ui.dialog2.InputWatcher;
import app.ui.dialog2.NoteEditor;
import common.util.AppUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.SubscribeActivity;
import com.example.ins.ui.activity.WareActivity;
import com.example.ins.ui.bean.ChineseBean;
import com.example.ins.ui.bean.ChoiceWordsBean;
import com.example.ins.ui.bean.ChooseOptionBean;
import com.example.ins.ui.bean.OptionTextBean;
import com.example.ins.ui.bean.WareItemNoteDetailBean;
import com.example.ins.ui.widget.ExpandableTextView;
import com.example.ins.ui.widget.MyListView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class WareDetailAdapter extends MultiItemAdapter {
    /**
     * Host activity, used for resources, Glide, the loading indicator, login checks and the
     * edit-mode and note-enabled flags.
     */
    public WareActivity activity;
    public int courseId;
    /**
     * Both views sit outside the list and belong to the activity; a type-120 bind toggles
     * optionLayout and puts a new click handler on actionView.
     */
    public RelativeLayout optionLayout;
    public AppCompatTextView actionView;

    /**
     * Mirrors the last flag delivered by the activity's edit-mode listener; the type-128 bind
     * reads it to decide whether the note entry shows.
     */
    public boolean inEditMode;
    /**
     * Audio widgets and player are overwritten by every type-110 bind, so they point at the most
     * recently bound audio row.
     */
    public AppCompatImageView playButton;
    public AppCompatSeekBar seekBar;
    public AppCompatTextView elapsedView;
    public AppCompatTextView durationView;
    public MediaPlayer mediaPlayer;

    /**
     * Set by the type-135 bind and read by listener classes through getNoteContainer,
     * getNoteEditContainer and getNoteTextView; they stay null until such a row is bound.
     */
    public LinearLayout noteContainer, noteEditContainer;
    public TextView noteTextView;
    /**
     * Holds the latest InputDialog opened from a type-135 row; a new dialog replaces it on every
     * tap.
     */
    public InputDialog noteDialog;
    /**
     * Pattern gives two-digit minutes and seconds; listeners reach it through getTimeFormat.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    /**
     * Shared with the option and result listeners through the static accessors; the type-120 bind
     * appends the label of every correct option to answerTexts.
     */
    public List<Boolean> checkedList = new ArrayList<>();
    public List<String> selectedTexts = new ArrayList<>();
    public List<String> answerTexts = new ArrayList<>();
    /**
     * Layout positions of note rows in edit state, kept as strings, so contains and remove must
     * use the same "" + position form; row 7 is stored as "7".
     */
    public List<String> editedPositions = new ArrayList<>();
    /**
     * One NoteEditor is reused for every type-128 click: its fields are overwritten per click and
     * its dialog is built only on the first click.
     */
    public NoteEditor wareNotePopup = new NoteEditor();
    /**
     * Runnable built around this adapter, handed out through getHideRunnable to the audio
     * listeners.
     */
    public Runnable hideRunnable = new ProgressTicker(this);
    public int playingPosition = 0;

    /**
     * Registers a layout for every item type this adapter binds, then syncs the activity's edit
     * state and listens for edit-mode changes.
     */
    public WareDetailAdapter(WareActivity activity, List<DataMap> data, int courseId, RelativeLayout optionLayout, AppCompatTextView actionView) {
        super(data);
        this.activity = activity;
        this.courseId = courseId;
        this.optionLayout = optionLayout;
        this.actionView = actionView;

        // 注册各类型条目的布局
        addItemType(102, 2131493109);
        addItemType(103, 2131493108);
        addItemType(104, 2131493110);
        addItemType(110, 2131493082);
        addItemType(120, 2131493085);
        addItemType(128, 2131493155);
        addItemType(129, 2131493153);
        addItemType(132, 2131493091);
        addItemType(133, 2131493154);
        addItemType(134, 2131493152);
        addItemType(135, 2131493111);

        // The adapter starts with no note row in edit state.
        editedPositions.clear();

        // Edit mode is forced off before the listener is attached, so inEditMode (false by
        // default) matches the activity's state.
        activity.initEditState();
        activity.setEditMode(false);
        activity.setOnEditModeChangeListener(isEdit -> {
            // 判断数据集合是否为空 且 是否有子项
            if (getData() == null || getData().size() < 1) {
                return;
            }
            // Only a switch to on, or a switch away from on, matters; an off-to-off call leaves
            // inEditMode and every row untouched.
            if (isEdit || inEditMode) {
                inEditMode = isEdit;
                for (int i = 0; i < getData().size(); i++) {
                    DataMap map = (DataMap) getData().get(i);
                    // Only type-128 rows depend on inEditMode, so just those rows are rebound one
                    // at a time instead of refreshing the whole list.
                    if (map.getItemType() == 128) {
                        notifyItemRangeChanged(i, 1);
                    }
                }
            }
        });
    }

    /**
     * These static accessors give the listener classes in this package access to the adapter's
     * fields.
     */
    public static WareActivity getActivity(WareDetailAdapter adapter) {
        return adapter.activity;
    }

    public static List<String> getAnswerTexts(WareDetailAdapter adapter) {
        return adapter.answerTexts;
    }

    public static List<String> getSelectedTexts(WareDetailAdapter adapter) {
        return adapter.selectedTexts;
    }

    public static List<Boolean> getCheckedList(WareDetailAdapter adapter) {
        return adapter.checkedList;
    }

    /**
     * Null until a type-110 row is bound, and also null when MediaPlayer.create could not open the
     * source.
     */
    public static MediaPlayer getMediaPlayer(WareDetailAdapter adapter) {
        return adapter.mediaPlayer;
    }

    public static AppCompatTextView getActionView(WareDetailAdapter adapter) {
        return adapter.actionView;
    }

    /**
     * Null until a type-135 row has been bound.
     */
    public static TextView getNoteTextView(WareDetailAdapter adapter) {
        return adapter.noteTextView;
    }

    public static LinearLayout getNoteContainer(WareDetailAdapter adapter) {
        return adapter.noteContainer;
    }

    public static LinearLayout getNoteEditContainer(WareDetailAdapter adapter) {
        return adapter.noteEditContainer;
    }

    public static Runnable getHideRunnable(WareDetailAdapter adapter) {
        return adapter.hideRunnable;
    }

    public static SimpleDateFormat getTimeFormat(WareDetailAdapter adapter) {
        return adapter.timeFormat;
    }

    /**
     * Null until a type-110 row has been bound; the same holds for getElapsedView.
     */
    public static AppCompatSeekBar getSeekBar(WareDetailAdapter adapter) {
        return adapter.seekBar;
    }

    public static AppCompatTextView getElapsedView(WareDetailAdapter adapter) {
        return adapter.elapsedView;
    }

    @Override
    public void convert(final BaseViewHolder holder, Object e) {
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final DataMap map = (DataMap) e;
        super.convert(viewHolder, map);

        switch (viewHolder.getItemViewType()) {
            case 120: {
                // Card style gives the row a white background; otherwise the list background shows
                // through.
                if (activity.isCardStyle()) {
                    viewHolder.itemView.setBackgroundColor(Color.WHITE);
                } else {
                    viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                }
                activity.setNoteEnabled(true);
                // OPTIONTYPE is a string here ("textOption" or "imageOption"), DESC the question
                // text and LIST the options, each with an answer flag and an option label.
                String optionType = (String) map.get2(DataKey.OPTIONTYPE);
                final String text = (String) map.get2(DataKey.DESC);
                JSONArray list = (JSONArray) map.get2(DataKey.LIST);
                MyListView listView = (MyListView) viewHolder.getView(2131296786);
                LinearLayoutCompat resultLayout = (LinearLayoutCompat) viewHolder.getView(2131296760);
                AppCompatTextView resultView = (AppCompatTextView) viewHolder.getView(2131296918);
                AppCompatTextView resultDetailView = (AppCompatTextView) viewHolder.getView(2131296453);
                AppCompatTextView errorView = (AppCompatTextView) viewHolder.getView(2131296814);
                AppCompatTextView textView = (AppCompatTextView) viewHolder.getView(2131297392);
                textView.setText(text);

                List<ChooseOptionBean> optionList = new ArrayList<>();
                List<Boolean> answerList = new ArrayList<>();
                // answerList only ever receives true values, so its size is the number of correct
                // options.
                for (int i = 0; i < list.size(); i++) {
                    JSONObject object = list.getJSONObject(i);
                    boolean answer = object.getBoolean("answer");
                    String option = object.getString("option");
                    if (answer) {
                        answerTexts.add(option);
                        answerList.add(answer);
                    }

                    // A text option without zhPys is shown as plain text; otherwise character h is
                    // paired with pinyin h, so zhPys must have at least as many entries as
                    // textCharArray.
                    if (optionType.equals("textOption")) {
                        String optionText = object.getString("text");
                        JSONArray textCharArray = object.getJSONArray("textCharArray");
                        JSONArray zhPysArray = object.getJSONArray("zhPys");
                        if (zhPysArray == null) {
                            optionList.add(new ChooseOptionBean(option, answer, optionText, optionType));
                        } else {
                            List<ChineseBean> chineseBeans = new ArrayList<>();
                            for (int h = 0; h < textCharArray.size(); h++) {
                                ChineseBean chineseBean = new ChineseBean(zhPysArray.getString(h), textCharArray.getString(h));
                                chineseBeans.add(chineseBean);
                            }
                            optionList.add(new ChooseOptionBean(option, answer, optionText, optionType, chineseBeans));
                        }

                        // The list adapter and click listener are rebuilt on every loop pass with
                        // the growing optionList, and the last pass leaves them covering every
                        // option.
                        ChooseOptionListAdapter optionAdapter = new ChooseOptionListAdapter(activity, optionList, listView);
                        listView.setAdapter(optionAdapter);
                        optionAdapter.notifyDataSetChanged();
                        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                        listView.setOnItemClickListener(new OptionResultClickListener(this, optionAdapter, answerList, optionList, resultLayout, resultView, resultDetailView, errorView));
                    } else if (optionType.equals("imageOption")) {
                        // Image options carry their picture URL in place of text and use their own
                        // click listener.
                        String imageLink = object.getString("imageUrl");
                        optionList.add(new ChooseOptionBean(option, answer, imageLink, optionType));

                        ChooseOptionListAdapter optionAdapter = new ChooseOptionListAdapter(activity, optionList, listView);
                        listView.setAdapter(optionAdapter);
                        optionAdapter.notifyDataSetChanged();
                        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                        listView.setOnItemClickListener(new WareImageOptionClickListener(this, optionAdapter, answerList, optionList, resultLayout, resultView, resultDetailView, errorView));
                    }
                }

                // With two or more correct options the activity's optionLayout is shown; with one
                // or none it is hidden. Two true answers give size 2 and VISIBLE.
                if (answerList.size() > 1) {
                    optionLayout.setVisibility(View.VISIBLE);
                } else {
                    optionLayout.setVisibility(View.GONE);
                }

                // Each type-120 bind replaces this handler, so the shared action view reports on
                // the result views of the most recently bound question row.
                actionView.setOnClickListener(new ResultClickListener(this, resultLayout, resultView, resultDetailView, errorView));
                // In card style without dividers the divider container is collapsed to zero
                // height; the other media cases repeat this with their own container.
                if (activity.isCardStyle() && !activity.isDividerVisible()) {
                    LinearLayoutCompat vh2 = (LinearLayoutCompat) viewHolder.getView(2131296717);
                    ViewGroup.LayoutParams layoutParams = vh2.getLayoutParams();
                    layoutParams.height = 0;
                    vh2.setLayoutParams(layoutParams);
                }
                break;
            }
            case 103: {
                activity.setNoteEnabled(true);
                List<String> imagelist1 = new ArrayList<>();
                final ItemViewHolder vh1 = viewHolder;
                // RESVALUE holds the image URL; it goes into a one-element list for the photo
                // viewer opened on tap.
                String url1 = (String) map.get2(DataKey.RESVALUE);
                ImageView imageView1 = (ImageView) vh1.getView(2131296651);
                imagelist1.add(url1);
                // The bitmap is loaded asynchronously and delivered to ImageViewTarget, which
                // receives this adapter and the target view.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(activity).asBitmap();
                requestBuilder.load(url1);
                requestBuilder.into(new ImageViewTarget(this, imageView1));
                imageView1.setOnClickListener(new PhotoClickListener(this, imagelist1));

                if (activity.isCardStyle() && !activity.isDividerVisible()) {
                    FrameLayout vh2 = (FrameLayout) vh1.getView(2131296718);
                    ViewGroup.LayoutParams layoutParams = vh2.getLayoutParams();
                    layoutParams.height = 0;
                    vh2.setLayoutParams(layoutParams);
                }
                break;
            }
            case 102: {
                activity.setNoteEnabled(true);
                if (activity.isCardStyle()) {
                    viewHolder.itemView.setBackgroundColor(Color.WHITE);
                } else {
                    viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                }
                String pinyin = (String) map.get2(DataKey.TEXT);
                // Pinyin and characters are parallel arrays: entry h of each forms one
                // ChineseBean, so pyArray must be at least as long as charArray.
                JSONArray pyArray = (JSONArray) map.get2(DataKey.TEXTPYARRAY);
                JSONArray charArray = (JSONArray) map.get2(DataKey.TEXTCHARARRAY);
                List<ChineseBean> chineseList = new ArrayList<>();
                for (int h = 0; h < charArray.size(); h++) {
                    ChineseBean chineseBean = new ChineseBean(pyArray.getString(h), charArray.getString(h));
                    chineseList.add(chineseBean);
                }
                RecyclerView rvPhonetic = (RecyclerView) viewHolder.getView(2131297200);
                // Flexbox rows that wrap let the character cells flow onto new lines.
                FlexboxLayoutManager phoneticLayoutManager = new FlexboxLayoutManager(rvPhonetic.getContext());
                phoneticLayoutManager.setFlexDirection(FlexDirection.ROW);
                phoneticLayoutManager.setFlexWrap(FlexWrap.WRAP);
                phoneticLayoutManager.setJustifyContent(0);
                rvPhonetic.setLayoutManager(phoneticLayoutManager);
                ChineseAdapter chineseAdapter = new ChineseAdapter(2131493083, chineseList);
                rvPhonetic.setAdapter(chineseAdapter);
                if (activity.isCardStyle() && !activity.isDividerVisible()) {
                    FrameLayout frameLayout = (FrameLayout) viewHolder.getView(2131296719);
                    ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                    layoutParams.height = 0;
                    frameLayout.setLayoutParams(layoutParams);
                }
                break;
            }
            case 104: {
                activity.setNoteEnabled(true);
                String url3 = (String) map.get2(DataKey.RESVALUE);
                // The video player is prepared with the URL from RESVALUE and an empty title.
                JCVideoPlayerStandard vh = (JCVideoPlayerStandard) viewHolder.getView(2131297527);
                vh.setUp(url3, 0, "");
                if (activity.isCardStyle() && !activity.isDividerVisible()) {
                    FrameLayout vh2 = (FrameLayout) viewHolder.getView(2131296720);
                    ViewGroup.LayoutParams layoutParams = vh2.getLayoutParams();
                    layoutParams.height = 0;
                    vh2.setLayoutParams(layoutParams);
                }
                break;
            }
            case 110: {
                activity.setNoteEnabled(true);
                final ItemViewHolder vh12 = viewHolder;
                ArrayList<String> imagelist5 = new ArrayList<>();
                String url5 = (String) map.get2(DataKey.RESVALUE);
                imagelist5.add(url5);
                playButton = (AppCompatImageView) vh12.getView(2131296654);
                seekBar = (AppCompatSeekBar) vh12.getView(2131297065);
                elapsedView = (AppCompatTextView) vh12.getView(2131296504);
                durationView = (AppCompatTextView) vh12.getView(2131297215);
                // Only one player is kept: the previous one is released before a new one is
                // created for this row.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                // MediaPlayer.create returns null when the source cannot be prepared; the seek bar
                // maximum is then left as it was.
                mediaPlayer = MediaPlayer.create(activity, Uri.parse(url5));
                if (mediaPlayer != null) {
                    seekBar.setMax(mediaPlayer.getDuration());
                }
                int duration = mediaPlayer != null ? mediaPlayer.getDuration() : -1;
                // Duration is shown as minutes:seconds without zero padding: 125000 ms gives 125
                // s, shown as "2:5"; a missing player shows "00:00".
                durationView.setText(duration == -1 ? "00:00" : duration / 1000 / 60 + ":" + duration / 1000 % 60);
                playButton.setOnClickListener(new PlayClickListener(this, imagelist5));
                if (activity.isCardStyle() && !activity.isDividerVisible()) {
                    RelativeLayout vh2 = (RelativeLayout) vh12.getView(2131296877);
                    ViewGroup.LayoutParams layoutParams = vh2.getLayoutParams();
                    layoutParams.height = 0;
                    vh2.setLayoutParams(layoutParams);
                }
                break;
            }
            case 132: {
                activity.setNoteEnabled(false);
                // CHOICE_FILL_ARRAY holds the words to pick from and ANSWER_FILL_ARRAY the
                // expected order as index strings.
                final AppCompatTextView rule = (AppCompatTextView) viewHolder.getView(2131297388);
                RecyclerView rvCollection = (RecyclerView) viewHolder.getView(2131296997);
                RecyclerView rvContrast = (RecyclerView) viewHolder.getView(2131297013);
                LinearLayoutCompat resultLayout = (LinearLayoutCompat) viewHolder.getView(2131296760);
                AppCompatTextView resultView = (AppCompatTextView) viewHolder.getView(2131296918);
                AppCompatTextView resultDetailView = (AppCompatTextView) viewHolder.getView(2131296453);
                // This local action view belongs to the row and hides the shared actionView field
                // inside this case.
                AppCompatTextView actionView = (AppCompatTextView) viewHolder.getView(2131297273);
                FlexboxLayoutManager collectionLayoutManager = new FlexboxLayoutManager(activity);
                collectionLayoutManager.setFlexDirection(FlexDirection.ROW);
                collectionLayoutManager.setFlexWrap(FlexWrap.WRAP);
                collectionLayoutManager.setJustifyContent(0);
                rvCollection.setLayoutManager(collectionLayoutManager);
                FlexboxLayoutManager contrastLayoutManager = new FlexboxLayoutManager(activity);
                contrastLayoutManager.setFlexDirection(FlexDirection.ROW);
                contrastLayoutManager.setFlexWrap(FlexWrap.WRAP);
                contrastLayoutManager.setJustifyContent(0);
                rvContrast.setLayoutManager(contrastLayoutManager);
                JSONArray choiceFillArray = (JSONArray) map.get2(DataKey.CHOICE_FILL_ARRAY);
                JSONArray answerFillArray = (JSONArray) map.get2(DataKey.ANSWER_FILL_ARRAY);
                rule.setText((String) map.get2(DataKey.TEXT_FILL));

                List<String> davList = new ArrayList<>();
                for (int h = 0; h < choiceFillArray.size(); h++) {
                    davList.add(choiceFillArray.getString(h));
                }
                List<String> answerList1 = new ArrayList<>();
                for (int h = 0; h < answerFillArray.size(); h++) {
                    answerList1.add(answerFillArray.getString(h));
                }

                TagAdapter tagAdapter = new TagAdapter(davList);
                rvContrast.setAdapter(tagAdapter);
                List<Integer> positionList1 = new ArrayList<>();
                List<String> textList1 = new ArrayList<>();
                SelectedWordTagAdapter tagAdapter2 = new SelectedWordTagAdapter(textList1);
                rvCollection.setAdapter(tagAdapter2);

                // A tap on a word tag records its index and text, refreshes the picked-words strip
                // and blanks the tapped tag.
                tagAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == 2131297492) {
                        AppCompatTextView textView1 = (AppCompatTextView) view.findViewById(2131297492);
                        positionList1.add(position);
                        textList1.add(davList.get(position));
                        tagAdapter2.notifyDataSetChanged();
                        textView1.setText("");
                        textView1.setBackgroundResource(2131230842);
                    }
                });

                actionView.setOnClickListener(view -> {
                    actionView.setVisibility(View.GONE);
                    resultLayout.setVisibility(View.VISIBLE);
                    // Integer and String lists are compared through toString: picks [2, 0] print
                    // as "[2, 0]", matching answers ["2", "0"], so order matters and an extra pick
                    // fails.
                    if (positionList1.toString().equals(answerList1.toString())) {
                        resultView.setText(activity.getResources().getString(2131755073));
                        resultView.setTextColor(Color.parseColor("#66D397"));

                        // Both outcomes show the correct sentence, built from the answer indices;
                        // with words a, b, c and answers "2","0" it reads "ca".
                        StringBuilder answer = new StringBuilder();
                        for (int i = 0; i < answerList1.size(); i++) {
                            answer.append(davList.get(Integer.parseInt(answerList1.get(i))));
                        }
                        resultDetailView.setText(answer);
                    } else {
                        resultView.setText(activity.getResources().getString(2131755074));
                        resultView.setTextColor(Color.parseColor("#F48676"));

                        StringBuilder answer = new StringBuilder();
                        for (int i = 0; i < answerList1.size(); i++) {
                            answer.append(davList.get(Integer.parseInt(answerList1.get(i))));
                        }
                        resultDetailView.setText(answer);
                    }
                });
                break;
            }
            case 135: {
                activity.setNoteEnabled(false);
                // IMAGE_WRITTING holds the prompt picture URL and KEYWORD the prompt text; an
                // empty URL hides the picture.
                ImageView ivImage = (ImageView) viewHolder.getView(2131296679);
                TextView tvAsk = (TextView) viewHolder.getView(2131297500);
                // The note views are stored in fields so the dialog listeners can update them
                // after input.
                noteContainer = (LinearLayout) viewHolder.getView(2131296753);
                TextView tvAdd = (TextView) viewHolder.getView(2131297499);
                noteEditContainer = (LinearLayout) viewHolder.getView(2131296770);
                ImageView ivReplace = (ImageView) viewHolder.getView(2131296680);
                noteTextView = (TextView) viewHolder.getView(2131297501);
                String imageUrl = (String) map.get2(DataKey.IMAGE_WRITTING);
                String keyword = (String) map.get2(DataKey.KEYWORD);
                if (imageUrl.isEmpty()) {
                    ivImage.setVisibility(View.GONE);
                } else {
                    ivImage.setVisibility(View.VISIBLE);
                    RequestBuilder requestBuilder = Glide.with(activity).asDrawable();
                    requestBuilder.load(imageUrl);
                    requestBuilder.into(ivImage);
                }
                tvAsk.setText(keyword);
                // The add button and the replace icon both open the same input dialog style but
                // hand it different listeners for the entered text.
                tvAdd.setOnClickListener(view -> {
                    noteDialog = new InputDialog(activity, 2131820743, new DialogDismissListener(this));
                    noteDialog.show();
                });
                ivReplace.setOnClickListener(view -> {
                    noteDialog = new InputDialog(activity, 2131820743, new AppendTextClickListener(this));
                    noteDialog.show();
                });
                break;
            }
            case 134: {
                activity.setNoteEnabled(false);
                MyListView listView1 = (MyListView) viewHolder.getView(2131296793);
                RecyclerView rvContrast1 = (RecyclerView) viewHolder.getView(2131296998);
                LinearLayoutCompat resultLayout1 = (LinearLayoutCompat) viewHolder.getView(2131296760);
                AppCompatTextView resultView1 = (AppCompatTextView) viewHolder.getView(2131296918);
                AppCompatTextView resultDetailView1 = (AppCompatTextView) viewHolder.getView(2131296453);
                JSONArray choiceFillWordArray = (JSONArray) map.get2(DataKey.CHOICE_FILL_WORD_ARRAY);
                JSONArray answerFillWordArray = (JSONArray) map.get2(DataKey.ANSWER_FILL_WORD_ARRAY);
                JSONArray questionFillWordArray = (JSONArray) map.get2(DataKey.QUESTION_FILL_WORD_ARRAY);
                // The expected answers are kept as strings for ChoiceItemClickListener to compare
                // against.
                List<String> answerList2 = new ArrayList<>();
                for (int h = 0; h < answerFillWordArray.size(); h++) {
                    answerList2.add(answerFillWordArray.getString(h));
                }

                List<OptionTextBean> choiceFillWordList = new ArrayList<>();
                // Choices are labelled by position from A to G, so the choice array may hold at
                // most seven entries.
                String[] options = new String[]{"A", "B", "C", "D", "E", "F", "G"};
                for (int h = 0; h < choiceFillWordArray.size(); h++) {
                    String option = choiceFillWordArray.getString(h);
                    OptionTextBean optionTextBean = new OptionTextBean(options[h], option);
                    choiceFillWordList.add(optionTextBean);
                }
                // 将对象集合传递进ListView的Adapter中
                OptionTextAdapter optionTextAdapter = new OptionTextAdapter(activity, choiceFillWordList, listView1);
                // 给ListView设置Adapter
                listView1.setAdapter(optionTextAdapter);
                // ListView数据更新
                optionTextAdapter.notifyDataSetChanged();

                // Every blank in the question starts with an empty filled-in word, to be set by
                // the item click listener.
                List<ChoiceWordsBean> questionFillWordList = new ArrayList<>();
                for (int h = 0; h < questionFillWordArray.size(); h++) {
                    String option = questionFillWordArray.getString(h);
                    ChoiceWordsBean choiceWordsBean = new ChoiceWordsBean(option, "");
                    questionFillWordList.add(choiceWordsBean);
                }
                ChoiceWordsAdapter choiceWordsAdapter = new ChoiceWordsAdapter(2131493084, questionFillWordList);
                rvContrast1.setAdapter(choiceWordsAdapter);
                List<String> textList2 = new ArrayList<>();
                // The listener gets the choices, blanks, their adapter, the answers and the result
                // views, and collects picked texts in textList2.
                listView1.setOnItemClickListener(new ChoiceItemClickListener(this, textList2, choiceFillWordList, questionFillWordList, choiceWordsAdapter, resultLayout1, answerList2, resultView1, resultDetailView1));
                break;
            }
            case 133: {
                activity.setNoteEnabled(false);
                RecyclerView rvSort = (RecyclerView) viewHolder.getView(2131297014);
                MyListView listView2 = (MyListView) viewHolder.getView(2131296793);
                LinearLayoutCompat resultLayout2 = (LinearLayoutCompat) viewHolder.getView(2131296760);
                AppCompatTextView resultView2 = (AppCompatTextView) viewHolder.getView(2131296918);
                AppCompatTextView resultDetailView2 = (AppCompatTextView) viewHolder.getView(2131296453);
                LinearLayoutManager wordLayoutManager = new LinearLayoutManager(activity);
                wordLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvSort.setLayoutManager(wordLayoutManager);
                // TEXT_SORT is read but not shown; the choice array supplies the words and
                // ANSWER_SORT_ARRAY the expected order.
                JSONArray choiceWordArray = (JSONArray) map.get2(DataKey.CHOICE_SORT_ARRAY);
                JSONArray answerWordArray = (JSONArray) map.get2(DataKey.ANSWER_SORT_ARRAY);
                String rule2 = (String) map.get2(DataKey.TEXT_SORT);
                List<String> answerList3 = new ArrayList<>();
                for (int h = 0; h < answerWordArray.size(); h++) {
                    answerList3.add(answerWordArray.getString(h));
                }

                List<String> mList = new ArrayList<>();
                List<OptionTextBean> choiceWordList = new ArrayList<>();
                // As in case 134, labels run A to G, and one empty slot per choice is added to
                // mList for the sorted sentence.
                String[] options2 = new String[]{"A", "B", "C", "D", "E", "F", "G"};
                for (int h = 0; h < choiceWordArray.size(); h++) {
                    String option = choiceWordArray.getString(h);
                    OptionTextBean optionTextBean = new OptionTextBean(options2[h], option);
                    choiceWordList.add(optionTextBean);
                    mList.add("");
                }
                OptionTextAdapter optionTextAdapter1 = new OptionTextAdapter(activity, choiceWordList, listView2);
                listView2.setAdapter(optionTextAdapter1);
                optionTextAdapter1.notifyDataSetChanged();

                TextItemAdapter textItemAdapter = new TextItemAdapter(2131493122, mList);
                rvSort.setAdapter(textItemAdapter);
                // Tapping a choice fills mList through OptionItemClickListener, which also owns
                // the result check for this row.
                listView2.setOnItemClickListener(new OptionItemClickListener(this, choiceWordList, mList, textItemAdapter, resultLayout2, answerList3, resultView2, resultDetailView2));
                break;
            }
            case 128: {
                // 编辑模式下显示笔记入口
                View noteView = viewHolder.getView(2131296405);
                if (inEditMode) {
                    // For note rows OPTIONTYPE holds an Integer; rows tagged 120 never show the
                    // note entry, even in edit mode.
                    if (120 == ((Integer) map.get2(DataKey.OPTIONTYPE)).intValue()) {
                        noteView.setVisibility(View.INVISIBLE);
                        noteView.setOnClickListener(null);
                    } else {
                        noteView.setVisibility(View.VISIBLE);
                        noteView.setOnClickListener(v -> {
                            // Opening a note ends edit mode first, which through the constructor's
                            // listener rebinds every type-128 row with the entry hidden.
                            activity.setEditMode(false);
                            // Item index is half the layout position: a tap on the row at position
                            // 5 yields item 2.
                            int itemIndex = viewHolder.getLayoutPosition() / 2;
                            long wareId = activity.getWareId();
                            long unitId = activity.getUnitId();
                            int moduleId = courseId;
                            String wareName = activity.getWareType();
                            NoteEditor notePopup = wareNotePopup;
                            notePopup.activity = activity;
                            notePopup.courseId = activity.getCourseId();
                            notePopup.itemIndex = itemIndex;
                            notePopup.wareId = wareId;
                            notePopup.unitId = unitId;
                            notePopup.moduleIndex = moduleId;
                            notePopup.wareType = wareName;
                            // The dialog is created once, anchored to the bottom, full width and
                            // resized for the soft keyboard; later clicks reuse it with the new
                            // fields.
                            if (notePopup.dialog == null) {
                                notePopup.dialog = new Dialog(notePopup.activity, 2131821089);
                                notePopup.dialog.setCanceledOnTouchOutside(true);
                                notePopup.dialog.setCancelable(true);
                                Window window = notePopup.dialog.getWindow();
                                window.setGravity(Gravity.BOTTOM);
                                View contentView = View.inflate(notePopup.activity, 2131493044, null);
                                notePopup.displayLayout = (RelativeLayout) contentView.findViewById(2131296721);
                                notePopup.displayText = (TextView) contentView.findViewById(2131297171);
                                contentView.findViewById(2131296402).setOnClickListener(closeView -> notePopup.openEditor(closeView));
                                notePopup.editLayout = (LinearLayout) contentView.findViewById(2131296722);
                                notePopup.editText = (EditText) contentView.findViewById(2131296526);
                                notePopup.editText.addTextChangedListener(new InputWatcher(notePopup));
                                notePopup.saveButton = (TextView) contentView.findViewById(2131296403);
                                notePopup.saveButton.setOnClickListener(clickedView -> notePopup.checkVipAndEdit(clickedView));
                                window.setContentView(contentView);
                                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                            // Without login only a toast appears; otherwise the loading indicator
                            // shows and the note info for wareId is posted, with the reply going
                            // to onNotesLoaded.
                            if (!AppUtils.isLoggedIn(notePopup.activity)) {
                                WareActivity popupActivity = notePopup.activity;
                                Toast.makeText(popupActivity, popupActivity.getResources().getString(2131755397), Toast.LENGTH_LONG).show();
                            } else {
                                notePopup.activity.showLoading();
                                WeakHashMap params = new WeakHashMap<>();
                                String url = new StringBuilder("/api/1/course/note/info/").append(notePopup.wareId).toString();
                                SuccessCallback callback = result -> notePopup.onNotesLoaded(result);
                                new ApiRequest(url, params, null, null, null, callback, null, null, null, null, null).post();
                            }
                        });
                    }
                } else {
                    noteView.setVisibility(View.INVISIBLE);
                    noteView.setOnClickListener(null);
                }
                break;
            }
            case 129: {
                LinearLayout noteShowLayout = (LinearLayout) viewHolder.getView(2131296725);
                ExpandableTextView expandableTextView = (ExpandableTextView) viewHolder.getView(2131297170);
                ImageView ivEdit = (ImageView) viewHolder.getView(2131296402);
                LinearLayout noteEditLayout = (LinearLayout) viewHolder.getView(2131296716);
                EditText etNote = (EditText) viewHolder.getView(2131296526);
                TextView tvSave = (TextView) viewHolder.getView(2131296403);
                String note = (String) map.get2(DataKey.TEXT);
                // An empty note hides both the display and the edit layouts, leaving the row
                // blank.
                if (TextUtils.isEmpty(note)) {
                    noteShowLayout.setVisibility(View.GONE);
                    noteEditLayout.setVisibility(View.GONE);
                } else {
                    // The position is captured at bind time and used by the save and edit handlers
                    // below.
                    int position = viewHolder.getLayoutPosition();
                    // 已进入编辑的位置显示输入框，否则显示笔记内容
                    if (editedPositions.contains("" + position)) {
                        noteShowLayout.setVisibility(View.GONE);
                        noteEditLayout.setVisibility(View.VISIBLE);
                        etNote.setText(note);
                        etNote.setSelection(note.length());
                        etNote.addTextChangedListener(new TextChangeWatcher(this, etNote, note, tvSave));
                        // Save parses the bean stored as JSON in DESC; if it cannot be parsed the
                        // tap is logged and ignored.
                        tvSave.setOnClickListener(v -> {
                            String noteDesc = (String) map.get2(DataKey.DESC);
                            WareItemNoteDetailBean noteBean = AppUtils.fromJson(noteDesc, WareItemNoteDetailBean.class);
                            if (noteBean == null) {
                                Log.e(BaseQuickAdapter.TAG, " btnSend ****** ; noteDesc = " + noteDesc);
                                return;
                            }
                            String newNote = etNote.getText().toString();
                            etNote.setSelection(newNote.length());
                            activity.showLoading();
                            if (!AppUtils.isLoggedIn(activity)) {
                                Toast.makeText(activity, activity.getResources().getString(2131755397), Toast.LENGTH_LONG).show();
                                activity.dismissLoading();
                            } else {
                                WeakHashMap params = new WeakHashMap<>();
                                // 会员未过期才保存笔记
                                SuccessCallback callback = result -> {
                                    try {
                                        // memberEndTime is read as epoch seconds; a null or blank
                                        // value counts as 0, so the member is treated as expired.
                                        String memberEndTime = JSON.parseObject(result).getJSONObject("data")
                                                .getString("memberEndTime");
                                        long endTime = memberEndTime != null && !TextUtils.isEmpty(memberEndTime.trim())
                                                ? Long.parseLong(memberEndTime) : 0L;
                                        // Current time is converted to seconds before comparing:
                                        // an end of 500 with now at 400 saves the note, otherwise
                                        // the subscribe screen opens.
                                        if (System.currentTimeMillis() / 1000L < endTime) {
                                            saveNote(position, newNote, noteBean);
                                        } else {
                                            activity.dismissLoading();
                                            SubscribeActivity.start((Activity) activity);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        activity.dismissLoading();
                                    }
                                };
                                new ApiRequest("/api/1/user/usercharge", params, null, null, null, callback, null, null,
                                        null, null, null).get();
                            }
                        });
                    } else {
                        // 屏幕宽度减去 5dp
                        expandableTextView.initWidth(activity.getWindowManager().getDefaultDisplay().getWidth()
                                - (int) (activity.getResources().getDisplayMetrics().density * 5.0F + 0.5F));
                        // Collapsed the note shows two lines; the expand and collapse suffixes
                        // share one colour.
                        expandableTextView.setMaxLines(2);
                        expandableTextView.setHasAnimation(true);
                        expandableTextView.setCloseInNewLine(true);
                        expandableTextView.setOpenSuffixColor(activity.getResources().getColor(2131099702));
                        expandableTextView.setCloseSuffixColor(activity.getResources().getColor(2131099702));
                        expandableTextView.setOriginalText(note);
                        ivEdit.setOnClickListener(v -> {
                            // Marking the position and rebinding that single row makes the bind
                            // above take the edit branch.
                            editedPositions.add("" + position);
                            notifyItemRangeChanged(position, 1);
                        });
                        noteShowLayout.setVisibility(View.VISIBLE);
                        noteEditLayout.setVisibility(View.GONE);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Replaces the row at position with a fresh type-129 map carrying the bean's note and the bean
     * itself as JSON, then rebinds that row.
     */
    public final void updateItem(int position, WareItemNoteDetailBean wareItemNoteDetailBean) {
        DataMapBuilder builder = new DataMapBuilder();
        // Values are put into the static DataMapBuilder.params before build() is called.
        DataMapBuilder.params.put(DataKey.ITEM_TYPE, 129);
        DataMapBuilder.params.put(DataKey.TEXT, wareItemNoteDetailBean.getNote());
        DataMapBuilder.params.put(DataKey.DESC, AppUtils.getInstance().toJson(wareItemNoteDetailBean));
        DataMap map = builder.build();
        getData().set(position, map);
        notifyItemRangeChanged(position, 1);
    }

    /**
     * Sends the note for the row at position: an empty note removes the server copy by bean id,
     * any other text saves it together with the bean's course, ware, unit and index ids.
     */
    public final void saveNote(int position, String note, WareItemNoteDetailBean bean) {
        // Without login only a toast appears and nothing is sent.
        if (!AppUtils.isLoggedIn(activity)) {
            Toast.makeText(activity, activity.getResources().getString(2131755397), Toast.LENGTH_LONG).show();
            return;
        }
        // 笔记为空则删除，否则保存
        if (TextUtils.isEmpty(note)) {
            WeakHashMap params = new WeakHashMap<>();
            String url = new StringBuilder("/api/1/course/note/remove/").append(bean.getId()).toString();
            SuccessCallback callback = result -> {
                activity.dismissLoading();
                JSONObject resultObject = JSON.parseObject(result);
                if (resultObject.getString("code").equals("200")) {
                    AppCompatActivity context = activity;
                    MessageDialogs.show(context, context.getResources().getString(2131755410));
                    // The position is dropped from editedPositions before updateItem, so the
                    // rebind shows the display branch; an empty note then hides the row's note
                    // layouts.
                    editedPositions.remove("" + position);
                    bean.setNote(note);
                    updateItem(position, bean);
                } else {
                    // Any code other than "200" shows the server's message and leaves the row in
                    // edit state.
                    MessageDialogs.show(activity, resultObject.getString("msg"));
                }
            };
            new ApiRequest(url, params, null, null, null, callback, null, null, null, null, null).post();
        } else {
            JSONObject object = new JSONObject();
            object.put("courseId", Long.valueOf(bean.getCourseId()));
            object.put("id", Long.valueOf(bean.getId()));
            object.put("itemIndex", Integer.valueOf(bean.getItemIndex()));
            object.put("moduleIndex", Integer.valueOf(bean.getModuleIndex()));
            object.put("unitId", Long.valueOf(bean.getUnitId()));
            object.put("wareId", Long.valueOf(bean.getWareId()));
            object.put("note", note);
            WeakHashMap params = new WeakHashMap<>();
            String json = object.toString();
            // The save call sends its fields as a UTF-8 JSON body instead of form parameters.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
            SuccessCallback callback = result -> {
                activity.dismissLoading();
                JSONObject resultObject = JSON.parseObject(result);
                if (resultObject.getString("code").equals("200")) {
                    AppCompatActivity context = activity;
                    MessageDialogs.show(context, context.getResources().getString(2131755410));
                    // Same order as the remove branch: leave edit state, store the new text in the
                    // bean, then replace and rebind the row.
                    editedPositions.remove("" + position);
                    bean.setNote(note);
                    updateItem(position, bean);
                } else {
                    MessageDialogs.show(activity, resultObject.getString("msg"));
                }
            };
            new ApiRequest("/api/1/course/note/save", params, null, null, null, callback, null, null, requestBody, null, null).post();
        }
    }

}
