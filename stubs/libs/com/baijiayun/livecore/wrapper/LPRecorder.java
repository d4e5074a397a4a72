// Stand-in for the recorder of Baijiayun's live SDK (not served by any registry): the streams of
// the microphone's and the camera's on/off state.
package com.baijiayun.livecore.wrapper;

import io.reactivex.Observable;

public interface LPRecorder {
    Observable<Boolean> getObservableOfMicOn();

    Observable<Boolean> getObservableOfCameraOn();
}
