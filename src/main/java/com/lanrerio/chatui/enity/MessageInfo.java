/*
 * Holds one chat message as sent to and received from the chat server, plus local display state:
 * send state, side, local file path and attached object. The server's two-digit contentType code
 * and the name in fileType are converted both ways through the FILE_TYPES positions.
 */
package com.lanrerio.chatui.enity;

import android.webkit.MimeTypeMap;

import java.util.Arrays;
import java.util.List;

/**
 * One chat message: the Gson target of the chat server's JSON and the row of the chat list.
 * contentType is the server's code ("00" text, "01" image, ...); fileType the same kind by name.
 */
public class MessageInfo {

    /**
     * A type's position in this list is its server code, so the order must match the server:
     * "text" is 00 and "link" is 05.
     */
    private static final List<String> FILE_TYPES = Arrays.asList("text", "image", "voice", "video", "file", "link");

    public int dialogueId;
    public int classId;
    public int studentId;
    public int teacherId;
    public int voiceDuration;
    public int imgWidth;
    public int imgHeight;
    public String version;
    public String chatContent;
    public String teacherName;
    public String patriarchName;
    public String headImg;
    public String createTime;
    public String contentType;

    private String fileType;
    private String filepath;
    private String header;
    private String time;
    private String name;
    private long voiceTime;
    private int sendState;
    private int type;
    private Object object;

    /** The server's content type: the code of fileType when it is set, else contentType. */
    public String getMsgType() {
        // "image" has index 1 and gives "01". An unknown or null fileType falls back to
        // contentType as received.
        int index = fileType == null ? -1 : FILE_TYPES.indexOf(fileType);
        return index < 0 ? contentType : "0" + index;
    }

    /** The name of the server's content type, as fileType holds it. */
    public String getContentTypeStr() {
        // "01" parses to 1 and gives "image". A null code gives "text", and so does an
        // out-of-range number such as "09". A non-numeric code makes parseInt throw
        // NumberFormatException.
        int index = contentType == null ? 0 : Integer.parseInt(contentType);
        return index >= 0 && index < FILE_TYPES.size() ? FILE_TYPES.get(index) : FILE_TYPES.get(0);
    }

    public String getMimeType() {
        String extension = MimeTypeMap.getFileExtensionFromUrl(filepath == null ? "" : filepath);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mimeType == null ? "*/*" : mimeType;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getContent() {
        return chatContent;
    }

    public void setContent(String content) {
        chatContent = content;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public long getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(long voiceTime) {
        this.voiceTime = voiceTime;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getObject() {
        return object;
    }
}
