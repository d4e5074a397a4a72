/*
 * Contract for progress after each written chunk and for download failures.
 */
package cn.jzvd.download;

import okhttp3.Call;
import okhttp3.Response;

public interface DownloadListener {

    public void onFailure(Call call, Exception e);

    public void onResponse(Call call, Response response, long totalLength, long currentLength);

}
