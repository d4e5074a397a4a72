// Stand-in for a download of Baijiayun's video download SDK (not served by any registry); the code
// only holds one.
package com.baijiayun.download;

public class DownloadModel {
}
