/*
 * A listener told a selected flag through onSelectChanged by its owner.
 */
package com.nj.baijiayun.basic.widget.attrtab;

public interface TabStateListener {

    void onSelectChanged(boolean selected);
}
