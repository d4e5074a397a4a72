// Stand-in for Umeng push's ITagManager (com.umeng.message.common.inter): the tag call result.
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
        public String status, msg;

        public Result(String status, String msg) {
            this.status = status;
            this.msg = msg;
        }
    }
}
