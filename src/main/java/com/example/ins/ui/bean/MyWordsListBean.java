/*
 * Models a response whose data holds a total and a list of vocabulary records, each with voice,
 * video, pinyin, a module of explanation rows, attached resources and example sentences.
 * RecordsBean and every class nested in it implement Parcelable, while the outer two classes do
 * not, so a single record, not the whole response, can be written to a Parcel and rebuilt. Each
 * Parcelable writes its fields in a fixed order in writeToParcel, and its Parcel constructor reads
 * them back in that same order. Its CREATOR hands that constructor to the framework, and nested
 * beans are written by their parent and rebuilt through their own CREATOR.
 */
package com.example.ins.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MyWordsListBean {

    /**
     * Status code returned beside data; getData hands data back without looking at it, so callers
     * decide what a given code means.
     */
    public int code;
    public DataBean data;
    public String msg;
    public int time;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The total count is kept as a String, so it must be parsed before any arithmetic; nothing
         * here compares it with records.size().
         */
        public String total;
        public List<RecordsBean> records;

        public String getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One vocabulary entry. Its parcel layout is the fifteen fields in declaration order, from
         * id to vocabularyExamples, and writeToParcel and the Parcel constructor below share that
         * layout.
         */
        public static class RecordsBean implements Parcelable {

            public String id;
            public String zhWord;
            public String zhVoice;
            public String zhVideo;
            public String enWord;
            public String explainText;
            public ModuleJsonBean moduleJson;
            public int createTime;
            public String createBy;
            public int status;
            public int favoriteStatus;
            /**
             * Pinyin strings for the word, carried with writeStringList and createStringArrayList.
             */
            public List<String> zhPy;
            public List<ZhWriteImgsBean> zhWriteImgs;
            /**
             * The ids and the full example beans are parcelled as separate lists; nothing here
             * keeps their lengths or order in step.
             */
            public List<String> exampleIds;
            public List<VocabularyExamplesBean> vocabularyExamples;

            public String getExplainText() {
                return explainText;
            }

            public int getFavoriteStatus() {
                return favoriteStatus;
            }

            public ModuleJsonBean getModuleJson() {
                return moduleJson;
            }

            public List<VocabularyExamplesBean> getVocabularyExamples() {
                return vocabularyExamples;
            }

            public List<String> getZhPy() {
                return zhPy;
            }

            public String getZhVideo() {
                return zhVideo;
            }

            public String getZhVoice() {
                return zhVoice;
            }

            public String getZhWord() {
                return zhWord;
            }

            public List<ZhWriteImgsBean> getZhWriteImgs() {
                return zhWriteImgs;
            }

            /**
             * A resource linked to the record, given as a resType and resValue pair plus title,
             * cover image and description; the record parcels its list of these with writeList.
             */
            public static class ZhWriteImgsBean implements Parcelable {

                public String id;
                public String resType;
                public String resValue;
                public String coverImg;
                public String title;
                public String description;
                public String videoId;
                public int createTime;
                public String manageName;
                /**
                 * The element type is open, so writeList sends each element through
                 * Parcel.writeValue, which throws for values it cannot marshal; on reading they
                 * come back as plain Objects.
                 */
                public List<?> categoryIds;

                public String getResValue() {
                    return resValue;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The order of these ten writes is the wire format: the Parcel constructor
                    // reads them in the same sequence, so adding or moving a field on only one
                    // side shifts every later read onto the wrong value.
                    dest.writeString(this.id);
                    dest.writeString(this.resType);
                    dest.writeString(this.resValue);
                    dest.writeString(this.coverImg);
                    dest.writeString(this.title);
                    dest.writeString(this.description);
                    dest.writeString(this.videoId);
                    dest.writeInt(this.createTime);
                    dest.writeString(this.manageName);
                    dest.writeList(this.categoryIds);
                }

                /**
                 * The no-argument constructor leaves every field at its default, for instances
                 * built without a Parcel.
                 */
                public ZhWriteImgsBean() {
                }

                public ZhWriteImgsBean(Parcel in) {
                    this.id = in.readString();
                    this.resType = in.readString();
                    this.resValue = in.readString();
                    this.coverImg = in.readString();
                    this.title = in.readString();
                    this.description = in.readString();
                    this.videoId = in.readString();
                    this.createTime = in.readInt();
                    this.manageName = in.readString();
                    // readList appends to the list it is given, so a new list is created first;
                    // the class loader resolves any elements written with a class name.
                    this.categoryIds = new ArrayList<Object>();
                    in.readList(this.categoryIds, ZhWriteImgsBean.class.getClassLoader());
                }

                /**
                 * The framework looks up this exact static field to unmarshal the class;
                 * createFromParcel delegates to the Parcel constructor, and newArray sizes arrays
                 * of this type.
                 */
                public static final Parcelable.Creator<ZhWriteImgsBean> CREATOR = new Parcelable.Creator<ZhWriteImgsBean>() {
                    @Override
                    public ZhWriteImgsBean createFromParcel(Parcel source) {
                        return new ZhWriteImgsBean(source);
                    }

                    @Override
                    public ZhWriteImgsBean[] newArray(int size) {
                        return new ZhWriteImgsBean[size];
                    }
                };
            }

            /**
             * A word's module, holding defItem and the rows. The rows are parcelled with
             * writeList, which records each ItemsBean's class name so readList can rebuild it with
             * ItemsBean's class loader.
             */
            public static class ModuleJsonBean implements Parcelable {

                public int defItem;
                public List<ItemsBean> items;

                /**
                 * getItems and getModuleList return the same list object, so a change made through
                 * one is seen through the other.
                 */
                public List<ItemsBean> getItems() {
                    return items;
                }

                /** The word's module rows (items), which LearnWordMessageActivity lists. */
                public List<ItemsBean> getModuleList() {
                    return items;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // defItem goes first and items second; the Parcel constructor reads them in
                    // that order.
                    dest.writeInt(this.defItem);
                    dest.writeList(this.items);
                }

                public ModuleJsonBean() {
                }

                public ModuleJsonBean(Parcel in) {
                    this.defItem = in.readInt();
                    // Created empty before readList fills it, since readList adds to an existing
                    // list rather than returning one.
                    this.items = new ArrayList<ItemsBean>();
                    in.readList(this.items, ItemsBean.class.getClassLoader());
                }

                public static final Parcelable.Creator<ModuleJsonBean> CREATOR = new Parcelable.Creator<ModuleJsonBean>() {
                    @Override
                    public ModuleJsonBean createFromParcel(Parcel source) {
                        return new ModuleJsonBean(source);
                    }

                    @Override
                    public ModuleJsonBean[] newArray(int size) {
                        return new ModuleJsonBean[size];
                    }
                };

                /**
                 * One module row with voice, explanation text and pinyin; its three fields are
                 * written and read as string, string, then string list.
                 */
                public static class ItemsBean implements Parcelable {

                    public String zhVoice;
                    public String explainText;
                    public List<String> zhPy;

                    public String getExplainText() {
                        return explainText;
                    }

                    public List<String> getZhPy() {
                        return zhPy;
                    }

                    public String getZhVoice() {
                        return zhVoice;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.zhVoice);
                        dest.writeString(this.explainText);
                        // writeStringList pairs with createStringArrayList in the constructor,
                        // which gives back null when a null list was written and an ArrayList
                        // otherwise.
                        dest.writeStringList(this.zhPy);
                    }

                    public ItemsBean() {
                    }

                    public ItemsBean(Parcel in) {
                        this.zhVoice = in.readString();
                        this.explainText = in.readString();
                        this.zhPy = in.createStringArrayList();
                    }

                    public static final Parcelable.Creator<ItemsBean> CREATOR = new Parcelable.Creator<ItemsBean>() {
                        @Override
                        public ItemsBean createFromParcel(Parcel source) {
                            return new ItemsBean(source);
                        }

                        @Override
                        public ItemsBean[] newArray(int size) {
                            return new ItemsBean[size];
                        }
                    };
                }
            }

            /**
             * An example sentence for the word: Chinese and English text, voice, and the pinyin
             * list zhPys, whose field name differs from the record's zhPy.
             */
            public static class VocabularyExamplesBean implements Parcelable {

                public String id;
                public String zhWord;
                public String enWord;
                public String zhVoice;
                public List<String> zhPys;

                public String getEnWord() {
                    return enWord;
                }

                public List<String> getZhPys() {
                    return zhPys;
                }

                public String getZhVoice() {
                    return zhVoice;
                }

                public String getZhWord() {
                    return zhWord;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Five writes, read back in the same order: id, zhWord, enWord, zhVoice, then
                    // the zhPys list.
                    dest.writeString(this.id);
                    dest.writeString(this.zhWord);
                    dest.writeString(this.enWord);
                    dest.writeString(this.zhVoice);
                    dest.writeStringList(this.zhPys);
                }

                public VocabularyExamplesBean() {
                }

                public VocabularyExamplesBean(Parcel in) {
                    this.id = in.readString();
                    this.zhWord = in.readString();
                    this.enWord = in.readString();
                    this.zhVoice = in.readString();
                    this.zhPys = in.createStringArrayList();
                }

                public static final Parcelable.Creator<VocabularyExamplesBean> CREATOR = new Parcelable.Creator<VocabularyExamplesBean>() {
                    @Override
                    public VocabularyExamplesBean createFromParcel(Parcel source) {
                        return new VocabularyExamplesBean(source);
                    }

                    @Override
                    public VocabularyExamplesBean[] newArray(int size) {
                        return new VocabularyExamplesBean[size];
                    }
                };
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the record's fifteen fields in declaration order and picks the call by type:
             * writeParcelable for the single moduleJson, writeStringList for string lists, and
             * writeList for lists of nested Parcelables.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.zhWord);
                dest.writeString(this.zhVoice);
                dest.writeString(this.zhVideo);
                dest.writeString(this.enWord);
                dest.writeString(this.explainText);
                // flags are passed on to the nested write unchanged, and the bean's class name is
                // written with it so readParcelable can find ModuleJsonBean's CREATOR.
                dest.writeParcelable(this.moduleJson, flags);
                dest.writeInt(this.createTime);
                dest.writeString(this.createBy);
                dest.writeInt(this.status);
                dest.writeInt(this.favoriteStatus);
                dest.writeStringList(this.zhPy);
                dest.writeList(this.zhWriteImgs);
                dest.writeStringList(this.exampleIds);
                dest.writeList(this.vocabularyExamples);
            }

            public RecordsBean() {
            }

            /**
             * Mirrors writeToParcel line for line; the nested reads need the nested classes'
             * loaders to resolve the class names written with them.
             */
            public RecordsBean(Parcel in) {
                this.id = in.readString();
                this.zhWord = in.readString();
                this.zhVoice = in.readString();
                this.zhVideo = in.readString();
                this.enWord = in.readString();
                this.explainText = in.readString();
                this.moduleJson = in.readParcelable(ModuleJsonBean.class.getClassLoader());
                this.createTime = in.readInt();
                this.createBy = in.readString();
                this.status = in.readInt();
                this.favoriteStatus = in.readInt();
                this.zhPy = in.createStringArrayList();
                // Both Parcelable lists start as new empty ArrayLists, because readList fills a
                // list it is given.
                this.zhWriteImgs = new ArrayList<ZhWriteImgsBean>();
                in.readList(this.zhWriteImgs, ZhWriteImgsBean.class.getClassLoader());
                this.exampleIds = in.createStringArrayList();
                this.vocabularyExamples = new ArrayList<VocabularyExamplesBean>();
                in.readList(this.vocabularyExamples, VocabularyExamplesBean.class.getClassLoader());
            }

            /**
             * The entry point the framework uses whenever a RecordsBean is read from a Parcel.
             */
            public static final Parcelable.Creator<RecordsBean> CREATOR = new Parcelable.Creator<RecordsBean>() {
                @Override
                public RecordsBean createFromParcel(Parcel source) {
                    return new RecordsBean(source);
                }

                @Override
                public RecordsBean[] newArray(int size) {
                    return new RecordsBean[size];
                }
            };
        }
    }
}
