// Stand-in for the constants of Baijiayun's live SDK (not served by any registry): only the media
// type the code names, with none of its values (the code uses none).
package com.baijiayun.livecore.context;

public class LPConstants {
    public enum LPMediaType {
    }
}
