// Stand-in for the live room of Baijiayun's live SDK (not served by any registry): its recorder.
package com.baijiayun.livecore.context;

import com.baijiayun.livecore.wrapper.LPRecorder;

public interface LiveRoom {
    LPRecorder getRecorder();
}
