// Stand-in for the router of Baijiayun's group-class UI SDK (not served by any registry): the
// windows' events by key and the live room.
package com.baijiayun.groupclassui.global;

import com.baijiayun.livecore.context.LiveRoom;

import io.reactivex.subjects.Subject;

public interface IRouter {
    Subject<Object> getSubjectByKey(EventKey key);

    LiveRoom getLiveRoom();
}
