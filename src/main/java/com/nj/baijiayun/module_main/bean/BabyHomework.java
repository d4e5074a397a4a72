/*
 * Represents one attachment of a homework task or of its submission, either as a server record or
 * as a local file waiting for upload. The getters fall back to the local paths when the server
 * URLs are empty, and getAdjunctUrl can hand attachments of type "01" through the proxy server
 * from VideoFileHelper.
 */
package com.nj.baijiayun.module_main.bean;

import com.nj.baijiayun.basic.utils.StringUtils2;
import com.nj.baijiayun.module_main.helper.VideoFileHelper;

public class BabyHomework {
    public int homeworkAdjunctId;
    public int homeworkCommitAdjunctId;
    public int homeworkCommitId;
    public int homeworkId;
    public int voiceDuration;
    public String adjunctType;
    public String adjunctUrl;
    public String thumbnailUrl;
    /**
     * A null or empty thumbnailUrl falls back to thumbFilePath, which may itself be null.
     */
    public String getAdjunctThumbUrl(){
        return StringUtils2.isEmpty(thumbnailUrl) ? thumbFilePath : thumbnailUrl;
    }

    /**
     * Same as getAdjunctUrl(false), so type "01" attachments get the proxy URL.
     */
    public String getAdjunctUrl(){
        return getAdjunctUrl(false);
    }

    /**
     * An empty adjunctUrl returns filePath at once. Otherwise type "01" with isOss false gets the
     * proxy URL, and every other case returns adjunctUrl unchanged. adjunctType must be set
     * whenever adjunctUrl is non-empty, because equals is called on it.
     */
    public String getAdjunctUrl(boolean isOss){
        if (StringUtils2.isEmpty(adjunctUrl)) return filePath;
        if (!isOss && adjunctType.equals("01")){
            return VideoFileHelper.getProxyCacheServer().getProxyUrl(adjunctUrl,true);
        }
        return adjunctUrl;
    }

    /**
     * Local-only paths, left out of serialization by transient.
     */
    transient public String filePath;
    transient public String thumbFilePath;

    public BabyHomework(){}

    public BabyHomework(String filePath,String adjunctType){
        this.filePath = filePath;
        this.adjunctType = adjunctType;
    }

    public BabyHomework(String filePath,String adjunctUrl,String adjunctType){
        this.filePath = filePath;
        this.adjunctUrl = adjunctUrl;
        this.adjunctType = adjunctType;
    }
}
