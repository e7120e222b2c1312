/*
 * Gives a ViewPager one prebuilt page per word record, taking the View at the same index from
 * pages. instantiateItem attaches that view, fills its text from the record and wires the play and
 * speak buttons with listeners given this adapter and the record. The view fields are overwritten
 * on each call, so they refer to the page instantiated last.
 */
package app.ui.adapter;

import androidx.viewpager.widget.PagerAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;
import com.example.ins.ui.bean.MyWordsListBean;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizer;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerListener;
import com.youdao.speechsynthesizer.online.YoudaoSpeechSynthesizerParameters;

import java.util.List;

/**
 * 用于单词翻页器的设置
 */
public class WordPagerAdapter extends PagerAdapter {
    public List<MyWordsListBean.DataBean.RecordsBean> words;
    public List<View> pages;
    public AppCompatImageView speakButton;
    public AppCompatImageView playButton;
    public AppCompatTextView phoneticView;
    public AppCompatTextView sentenceView;
    public AppCompatTextView meaningView;
    public AppCompatTextView wordView;
    public AppCompatTextView indexView;
    public int count;//单词总数，用于显示序号
    public String audioUrl=null;
    public YoudaoSpeechSynthesizerParameters speechParams;
    public YoudaoSpeechSynthesizer synthesizer;
    public YoudaoSpeechSynthesizerListener speechListener=new SpeechSynthesizerListener(this);

    public WordPagerAdapter(List<MyWordsListBean.DataBean.RecordsBean> words, List<View> pages){
        this.words=words;
        this.pages=pages;
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity comparison matches a view to
        // its key.
        return view==object;
    }

    @Override
    public int getItemPosition(Object object) {
        // -1 is PagerAdapter.POSITION_UNCHANGED, so notifyDataSetChanged keeps existing pages in
        // place instead of recreating them.
        return -1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // pages needs at least as many entries as words, because getCount uses words.size() while
        // this indexes pages by the same position.
        MyWordsListBean.DataBean.RecordsBean records=words.get(position);
        StringBuilder stringBuilder=new StringBuilder();
        List<String> list=records.getZhPy();
        for (int i=0;i<list.size();i++)
        {

            stringBuilder.append(list.get(i));
        }
        StringBuilder exampleStringBuilder=new StringBuilder();
        exampleStringBuilder.append(records.getZhWord()+" ");
        // Four or more getZhPy entries put a line break between the word and the joined entries;
        // with fewer, both stay on one line.
        if(list.size()>=4)
            exampleStringBuilder.append("\n");
        for(int i=0;i<list.size();i++)
        {
            exampleStringBuilder.append(list.get(i));
        }
        View view = pages.get(position);
        container.addView(view);
        wordView=view.findViewById(R.id.word);
        meaningView=view.findViewById(R.id.meaning);
        sentenceView=view.findViewById(R.id.sentence);
        indexView=view.findViewById(R.id.index);
        phoneticView=view.findViewById(R.id.phonetic);
        playButton=view.findViewById(R.id.play);
        speakButton=view.findViewById(R.id.speak);

        wordView.setText(records.getZhWord());

        meaningView.setText(stringBuilder);
        sentenceView.setText(exampleStringBuilder);
        phoneticView.setText(words.get(position).getExplainText());
        // position + 1 is added before the string is joined, so position 2 with count 10 shows
        // 3/10. While count is 0 the index view is left as it was.
        if(count!=0)
            indexView.setText(position+1+"/"+count);
        playButton.setOnClickListener(new SpeechPlayClickListener(this,records));
        speakButton.setOnClickListener(new SpeakClickListener(this,records));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Removes the view by position; it stays in pages and can be added again when the page is
        // instantiated later.
        container.removeView(pages.get(position));
    }
}
