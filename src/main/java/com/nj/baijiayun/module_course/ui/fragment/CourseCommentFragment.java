/*
 * Shows a course's comment page in a web view and reloads it when a comment-success event for the
 * same course arrives. loadUrlByCourseId sets the course id; until then loadUrl does nothing.
 * Three flags coordinate a font-size script. It runs only once the page has finished loading and
 * the web view is attached, in either order, and at most once per load.
 */
package com.nj.baijiayun.module_course.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.nj.baijiayun.basic.utils.LiveDataBus;
import com.nj.baijiayun.logger.core.Logger;
import com.nj.baijiayun.module_public.config.H5UrlConfig;
import com.nj.baijiayun.module_public.temple.BaseWebFragment;
import com.tencent.smtt.sdk.WebView;

import java.util.Map;

public class CourseCommentFragment  extends BaseWebFragment {
    /**
     * Kept as a string so it can be compared with bus events and sent as a request parameter; null
     * until loadUrlByCourseId is called.
     */
    private String courseId;

    private boolean sizeApplied=false;
    private boolean pageFinished=false;
    private boolean attachedToWindow=false;

    @Override
    public Map<String, String> addParams(Map<String, String> map) {
        map.put("id", courseId);
        super.addParams(map);
        return map;
    }

    @Override
    public String getUrl() {
        return H5UrlConfig.getCourseCommentUrl();
    }


    @Override
    public void observeCommentStatus() {
        super.observeCommentStatus();
        LiveDataBus.get().with("comment_status_success", Integer.class).observe(this, key -> {
            // The event value is compared as text, so an event carrying 42 reloads only when
            // courseId is "42"; null events are ignored.
            if (key != null && String.valueOf(key).equals(courseId)) {
                loadUrl();
            }
        });
    }

    public void loadUrlByCourseId(int courseId) {
        Logger.log("loadUrlByCourseId webViewPageFinished");
        this.courseId = String.valueOf(courseId);
        loadUrl();
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        // Attach state is tracked because the script must not be posted while detached. If the
        // page already finished, attaching triggers the injection here.
        getWebView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                Logger.log("getWebView onViewAttachedToWindow");
                attachedToWindow=true;
                applyPadWebViewSize();

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                Logger.log("getWebView onViewDetachedFromWindow");

                attachedToWindow=false;
            }
        });
    }

    @Override
    public void loadUrl() {
        if(this.courseId==null){
            return;
        }
        Logger.log("loadUrl webViewPageFinished"+ courseId +"--"+this);
        // Clearing both flags lets the new page get its own injection; otherwise a reload would
        // keep the old page's sizeApplied and skip it.
        sizeApplied=false;
        pageFinished=false;
        super.loadUrl();
    }

    @Override
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getContentView().setBackground(null);

    }



    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // Set before the attempt, so if the view is not yet attached, the later attach callback
        // finds the page finished and injects then.
        pageFinished=true;
        applyPadWebViewSize();
    }

    // Injects the font-size fix once, after the page has loaded and the web view is attached.
    private void applyPadWebViewSize(){
        Logger.log("changePadWebViewSize");
        if(this.sizeApplied){
            return;
        }

        if(!pageFinished){
            return;
        }
        if(!attachedToWindow){
            return;
        }
        Logger.log("changePadWebViewSize real run： "+getWebView());
        if(getWebView()==null)
            return;
        // The script sets html font-size to width/750*75/(width/375), which is 37.5px for any
        // width of 500 or more; e.g. width 750 gives 1*75/2 = 37.5px. Below 500 nothing is applied
        // and retryCaculate tries again every 100 ms.
        getWebView().postDelayed(()->{
            getWebView().evaluateJavascript("javascript:console.info(\"changePadWebViewSize webViewPageFinished\");  var success=false;\n\n" +
                    "   function caculate() {\n" +
                    "    var width = document.documentElement.clientWidth;\n" +
                    "    if (width < 500) {\n" +
                    "      return;\n" +
                    "    }\n" +
                    "    fontSize = width / 750 * 75 / (width / 375) + \"px\";\n" +
                    "    var style = document.createElement(\"style\");\n" +
                    "    style.type = \"text/css\";\n" +
                    "    style.appendChild(document.createTextNode(\"html{font-size:\" + fontSize + \"!important;}\"));\n" +
                    "    document.head.appendChild(style);\n" +
                    "     success=true;\n" +
                    "    }\n" +
                    "    function retryCaculate() {\n" +
                    "      caculate();\n" +
                    "      if(!success){\n" +
                    "        setTimeout(retryCaculate,100);\n" +
                    "      }\n" +
                    " \n" +
                    "    }\n" +
                    "    retryCaculate();",null);
        },200);

        // This is set as soon as the script is posted, not when it runs, so later attach or
        // finish callbacks do not inject it again until loadUrl starts a new page.
        this.sizeApplied=true;
    }

}
