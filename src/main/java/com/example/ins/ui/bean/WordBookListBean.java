/*
 * Models a response envelope (code, msg, time) whose data is a list of classifications; each
 * classification holds books, and each book holds itemizations. The nested levels DataBean,
 * BookListBean and ItemizeListBean implement Parcelable, so a classification or a book can travel
 * between Android components. Each level writes its scalar fields first and its child list last
 * with writeList. Its Parcel constructor reads in the same order, allocating a fresh ArrayList and
 * filling it with readList using the child class's loader. The outer envelope is not Parcelable.
 */
package com.example.ins.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class WordBookListBean {

    public int code;
    public String msg;
    public int time;
    /**
     * Java default is null until assigned; getData returns the list as stored.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }



    /**
     * One classification with its id, name, sort order, status and its books.
     */
    public static class DataBean implements Parcelable{

        public String classifyId;
        public String classifyName;
        public int sortId;
        public int status;
        public List<BookListBean> bookList;

        public List<BookListBean> getBookList() {
            return bookList;
        }

        public String getClassifyName() {
            return classifyName;
        }



        /**
         * One book entry with its counts, a liked flag and its itemizations.
         */
        public static class BookListBean implements Parcelable{

            public String classifyId;
            public String coverImg;
            public int createTime;
            public String id;
            public String introduction;
            public int itemizeCount;
            public boolean liked;
            public int likesCount;
            public String name;
            public int sortId;
            public int status;
            public int wordCount;
            public List<ItemizeListBean> itemizeList;

            public String getCoverImg() {
                return coverImg;
            }

            public String getId() {
                return id;
            }

            public String getIntroduction() {
                return introduction;
            }

            public List<ItemizeListBean> getItemizeList() {
                return itemizeList;
            }

            public int getLikesCount() {
                return likesCount;
            }

            public String getName() {
                return name;
            }

            public int getWordCount() {
                return wordCount;
            }

            public boolean isLiked() {
                return liked;
            }

            /**
             * Returning 0 declares that the parcel carries no special objects such as file
             * descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * liked is written as a byte, 1 or 0. writeList records each element's class, so
             * readList can later find ItemizeListBean's CREATOR. Reordering any write here
             * corrupts every field read after it.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.classifyId);
                dest.writeString(this.coverImg);
                dest.writeInt(this.createTime);
                dest.writeString(this.id);
                dest.writeString(this.introduction);
                dest.writeInt(this.itemizeCount);
                dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
                dest.writeInt(this.likesCount);
                dest.writeString(this.name);
                dest.writeInt(this.sortId);
                dest.writeInt(this.status);
                dest.writeInt(this.wordCount);
                dest.writeList(this.itemizeList);
            }

            /**
             * Leaves every field at its Java default (null, 0, false) for callers that fill
             * instances field by field.
             */
            public BookListBean() {
            }

            /**
             * itemizeList is allocated before readList fills it, so an unparceled book always
             * holds a non-null list, possibly an empty one. The class loader passed in lets the
             * Parcel resolve the element class.
             */
            public BookListBean(Parcel in) {
                this.classifyId = in.readString();
                this.coverImg = in.readString();
                this.createTime = in.readInt();
                this.id = in.readString();
                this.introduction = in.readString();
                this.itemizeCount = in.readInt();
                this.liked = in.readByte() != 0;
                this.likesCount = in.readInt();
                this.name = in.readString();
                this.sortId = in.readInt();
                this.status = in.readInt();
                this.wordCount = in.readInt();
                this.itemizeList = new ArrayList<ItemizeListBean>();
                in.readList(this.itemizeList, ItemizeListBean.class.getClassLoader());
            }

            /**
             * Rebuilds books through the Parcel constructor; DataBean's readList reaches it when
             * it restores a bookList.
             */
            public static final Parcelable.Creator<BookListBean> CREATOR = new Parcelable.Creator<BookListBean>() {
                @Override
                public BookListBean createFromParcel(Parcel source) {
                    return new BookListBean(source);
                }

                @Override
                public BookListBean[] newArray(int size) {
                    return new BookListBean[size];
                }
            };

            /**
             * One itemization within a book. It has no child list, so its parcel form is four ints
             * and two strings.
             */
            public static class ItemizeListBean implements Parcelable{

                public int createTime;
                public String itemizeId;
                public String name;
                public int sortId;
                public int status;
                public int wordCount;

                public String getItemizeId() {
                    return itemizeId;
                }

                public String getName() {
                    return name;
                }

                public int getWordCount() {
                    return wordCount;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes int, string, string, int, int, int; ItemizeListBean(Parcel) must read the
                 * same sequence.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.createTime);
                    dest.writeString(this.itemizeId);
                    dest.writeString(this.name);
                    dest.writeInt(this.sortId);
                    dest.writeInt(this.status);
                    dest.writeInt(this.wordCount);
                }

                public ItemizeListBean() {
                }

                /**
                 * Mirrors writeToParcel field for field; nothing here checks that the data is
                 * valid.
                 */
                public ItemizeListBean(Parcel in) {
                    this.createTime = in.readInt();
                    this.itemizeId = in.readString();
                    this.name = in.readString();
                    this.sortId = in.readInt();
                    this.status = in.readInt();
                    this.wordCount = in.readInt();
                }

                public static final Creator<ItemizeListBean> CREATOR = new Creator<ItemizeListBean>() {
                    @Override
                    public ItemizeListBean createFromParcel(Parcel source) {
                        return new ItemizeListBean(source);
                    }

                    @Override
                    public ItemizeListBean[] newArray(int size) {
                        return new ItemizeListBean[size];
                    }
                };
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeList serializes each BookListBean through its own writeToParcel, which in turn
         * writes its itemizeList, so one call serializes the whole classification tree.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.classifyId);
            dest.writeString(this.classifyName);
            dest.writeInt(this.sortId);
            dest.writeInt(this.status);
            dest.writeList(this.bookList);
        }

        public DataBean() {
        }

        /**
         * As in BookListBean, the list is created before readList, so bookList is non-null after
         * unparceling.
         */
        public DataBean(Parcel in) {
            this.classifyId = in.readString();
            this.classifyName = in.readString();
            this.sortId = in.readInt();
            this.status = in.readInt();
            this.bookList = new ArrayList<BookListBean>();
            in.readList(this.bookList, BookListBean.class.getClassLoader());
        }

        /**
         * Entry point Android uses to rebuild a DataBean; it delegates to the Parcel constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
