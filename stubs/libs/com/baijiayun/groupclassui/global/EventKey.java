// Stand-in for the event keys of Baijiayun's group-class UI SDK (not served by any registry):
// only the key the code uses.
package com.baijiayun.groupclassui.global;

public enum EventKey {
    CloseDialog
}
