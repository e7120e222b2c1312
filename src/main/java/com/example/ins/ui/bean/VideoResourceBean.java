/*
 * Plain holder for one video resource record, with public fields and no behaviour; categoryIds
 * holds numeric ids.
 */
package com.example.ins.ui.bean;

import java.util.List;

public class VideoResourceBean {

    public String coverImg;
    public long createTime;
    public String description;
    public long id;
    public String manageName;
    public String resType;
    public String resValue;
    public String title;
    public String videoId;
    public List<Long> categoryIds;

}
