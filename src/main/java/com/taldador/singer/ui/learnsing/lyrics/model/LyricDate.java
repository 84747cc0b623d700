/*
 * Gson target for a paged lyrics response: LyricDate wraps a list of ListDTO song entries and a
 * PageDTO of paging counts. Each ListDTO keeps the raw lyric text in content and per-character
 * entries in extraContent. Its helpers turn these into display forms. getLyricContent splits
 * content at commas, and getSingleWordBean pairs each non-space character of content with the
 * extraContent entry at the same index. isLikeState turns the integer isLike flag into a boolean.
 */
package com.taldador.singer.ui.learnsing.lyrics.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 歌曲歌词的实体类
 */
public class LyricDate implements Serializable {

    @SerializedName("list")
    public List<ListDTO> list;
    @SerializedName("page")
    public PageDTO page;

    @Override
    public String toString() {
        return "LyricDate{" +
                "list=" + list +
                ", page=" + page +
                '}';
    }

    public static class ListDTO implements Serializable {

        @SerializedName("chapterName")
        public String chapterName;
        @SerializedName("content")
        public String content;
        @SerializedName("contentName")
        public String contentName;
        @SerializedName("createAccount")
        public String createAccount;
        @SerializedName("createName")
        public String createName;
        @SerializedName("createTime")
        public long createTime;
        @SerializedName("dataType")
        public String dataType;
        /**
         * Read by getSingleWordBean, where each element's toString() becomes a word's pinyin. With
         * Object as the element type, Gson stores whatever JSON type arrives.
         */
        @SerializedName("extraContent")
        public ArrayList<Object> extraContent;
        @SerializedName("hasCommit")
        public String hasCommit;
        @SerializedName("id")
        public int id;
        @SerializedName("isLike")
        public int isLike;
        @SerializedName("modifyTime")
        public long modifyTime;
        @SerializedName("pictureUrl")
        public String pictureUrl;
        @SerializedName("playVoiceUrl")
        public String playVoiceUrl;  //歌曲链接
        @SerializedName("videoUrl")
        public String videoUrl;  //视频链接

        //返回收藏状态
        public boolean isLikeState() {
            // Only the value 1 counts as liked; 0 or any other number gives false.
            if (isLike == 1) {
                return true;
            } else {
                return false;
            }
        }

        //返回以段为单位的歌词
        public ArrayList<String> getLyricContent() {
            // split(",") drops trailing empty strings but keeps inner ones, so "a,b,,c," becomes
            // ["a", "b", "", "c"]. A null or empty content gives an empty list, not null.
            ArrayList<String> lists = new ArrayList<>();
            if (!TextUtils.isEmpty(content)) {
                String[] lyricStr = content.split(",");
                for (int i = 0; i < lyricStr.length; i++) {
                    lists.add(lyricStr[i]);
                }
            }
            return lists;
        }

        //返回以每个字为单位的实体类和拼音
        public ArrayList<SingleWordBean> getSingleWordBean() {
            ArrayList<SingleWordBean> lists = new ArrayList<>();
            // Returns an empty list unless extraContent has entries and content is non-empty.
            if (extraContent!=null && extraContent.size()>0 && !TextUtils.isEmpty(content)) {
                // Spaces are removed so that character positions line up with extraContent. The
                // loop runs over extraContent's size and pairs charArray[i] with entry i. For
                // example, content "你 好" becomes ['你','好'] and pairs with ["ni3","hao3"] at
                // indexes 0 and 1.
                char[] charArray = content.replace(" ", "").toCharArray();
                for (int i = 0; i < extraContent.size(); i++) {
                    if (!TextUtils.isEmpty(String.valueOf(charArray[i]))) {
                        SingleWordBean singleWordBean = new SingleWordBean();
                        singleWordBean.setWord(String.valueOf(charArray[i]));
                        singleWordBean.setPinyin(extraContent.get(i).toString());
                        lists.add(singleWordBean);
                    }
                }
            }
            return lists;
        }


        @Override
        public String toString() {
            return "ListDTO{" +
                    "chapterName='" + chapterName + '\'' +
                    ", content='" + content + '\'' +
                    ", contentName='" + contentName + '\'' +
                    ", createAccount='" + createAccount + '\'' +
                    ", createName='" + createName + '\'' +
                    ", createTime=" + createTime +
                    ", dataType='" + dataType + '\'' +
                    ", extraContent=" + extraContent +
                    ", hasCommit='" + hasCommit + '\'' +
                    ", id=" + id +
                    ", isLike=" + isLike +
                    ", modifyTime=" + modifyTime +
                    ", pictureUrl='" + pictureUrl + '\'' +
                    ", playVoiceUrl='" + playVoiceUrl + '\'' +
                    ", videoUrl='" + videoUrl + '\'' +
                    '}';
        }

    }

    /**
     * Paging counters are stored as received and are not checked against the size of list here.
     */
    public static class PageDTO implements Serializable {

        @SerializedName("pageIndex")
        public int pageIndex;
        @SerializedName("pageSize")
        public int pageSize;
        @SerializedName("totalItem")
        public int totalItem;
        @SerializedName("totalPage")
        public int totalPage;

        @Override
        public String toString() {
            return "PageDTO{" +
                    "pageIndex=" + pageIndex +
                    ", pageSize=" + pageSize +
                    ", totalItem=" + totalItem +
                    ", totalPage=" + totalPage +
                    '}';
        }
    }
}
