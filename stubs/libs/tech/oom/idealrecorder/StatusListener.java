// Stand-in for IdealRecorder's StatusListener (tech.oom.idealrecorder): recording events, all
// called on the recording thread.
package tech.oom.idealrecorder;

public abstract class StatusListener {
    public void onStartRecording() {}
    public void onRecordData(short[] data, int length) {}
    public void onVoiceVolume(int volume) {}
    public void onRecordError(int code, String errorMsg) {}
    public void onFileSaveFailed(String error) {}
    public void onFileSaveSuccess(String fileUri) {}
    public void onStopRecording() {}
}
